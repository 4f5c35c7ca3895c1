/*
 * Declares one shared instance per type; Koin resolves each get() by the parameter type it must
 * fill.
 */
package com.jalririo.translate.languagetranslateapp.di

import com.jalririo.translate.languagetranslateapp.roomdb.HistoryRepositry
import com.jalririo.translate.languagetranslateapp.utlis.Executor
import com.jalririo.translate.languagetranslateapp.utlis.TinyDB
import com.jalririo.translate.languagetranslateapp.viewmodel.MainViewModel

import org.koin.dsl.module

val diModule = module {

    single { Executor() }
    single { HistoryRepositry(get()) }
    single { TinyDB(get()) }
    // Registered as single, so every injection shares one MainViewModel.
    single {
        MainViewModel(
            get(),get(),get(),get())
    }
}
