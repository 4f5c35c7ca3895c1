/*
 * One stored translation row: both texts, both language names and both flags.
 */
package com.jalririo.translate.languagetranslateapp.roomdb

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class TranslationEntity(
    var InputFlag:String?,
    var OutputFlag:String?,
    var InputText:String?,
    var OutputText:String?,
    var InputNativeName: String?,
    var OutputNativeName: String?


    ) {


    /**
     * Left as 0 so that Room assigns the next ID on insert.
     */
    @PrimaryKey(autoGenerate = true)
    var ID = 0

}
