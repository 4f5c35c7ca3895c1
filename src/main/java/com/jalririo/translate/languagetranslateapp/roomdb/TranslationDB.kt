/*
 * Room database holding only the translation history table, at schema version 1.
 */
package com.jalririo.translate.languagetranslateapp.roomdb

import androidx.room.Database
import androidx.room.RoomDatabase

@Database(entities = [TranslationEntity::class], version = 1)
abstract class TranslationDB: RoomDatabase() {

    abstract fun tDao(): HistoryDao
}
