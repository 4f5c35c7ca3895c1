/*
 * Room queries over the translation history table: read all rows, upsert one, delete by ID, or
 * clear it.
 */
package com.jalririo.translate.languagetranslateapp.roomdb

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface HistoryDao {

    @Query("SELECT * FROM translationEntity")
    fun getAll(): List<TranslationEntity>

    /**
     * With REPLACE, an entity whose ID already exists overwrites that row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(translationEntity: TranslationEntity)

    @Query("DELETE FROM translationentity where ID==:id")
    fun delete(id: Int)

    @Query("DELETE FROM translationentity")
    fun deleteAll()


}
