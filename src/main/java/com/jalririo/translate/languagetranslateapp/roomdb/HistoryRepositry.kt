/*
 * Builds the Room history database once per instance and forwards each call straight to its DAO,
 * synchronously on the calling thread.
 */
package com.jalririo.translate.languagetranslateapp.roomdb

import android.content.Context
import androidx.room.Room

class HistoryRepositry(val context: Context) {

    /**
     * On a schema version change with no migration, the tables are recreated and stored history is
     * lost.
     */
    private var translationDB: TranslationDB = Room.databaseBuilder(
        context,
        TranslationDB::class.java, "TranslationDb"
    )
        .fallbackToDestructiveMigration()
        .build()


    fun loadAll(): ArrayList<TranslationEntity> {
        return translationDB.tDao().getAll() as ArrayList<TranslationEntity>
    }

    fun insertValue(value: TranslationEntity) {
        translationDB.tDao().insert(value)
    }

    fun deleteValue(rollNo: Int) {
        translationDB.tDao().delete(rollNo)
    }

    fun deleteAllHistory() {
        translationDB.tDao().deleteAll()
    }

}
