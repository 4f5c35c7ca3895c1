/*
 * Base activity that pulls the shared view model, executor and TinyDB from the Koin scope as each
 * subclass instance is constructed, so subclasses can use them directly.
 */
package com.jalririo.translate.languagetranslateapp.ui.activities

import androidx.appcompat.app.AppCompatActivity
import com.jalririo.translate.languagetranslateapp.utlis.Executor
import com.jalririo.translate.languagetranslateapp.utlis.TinyDB
import com.jalririo.translate.languagetranslateapp.viewmodel.MainViewModel
import org.koin.android.ext.android.getKoinScope

open class BaseClass : AppCompatActivity() {
    val mViewModel: MainViewModel = getKoinScope().get()
    val exe: Executor = getKoinScope().get()
    val tinyDB: TinyDB = getKoinScope().get()

}
