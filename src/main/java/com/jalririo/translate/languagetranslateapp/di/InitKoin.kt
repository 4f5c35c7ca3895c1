/*
 * Starts global Koin with the Application as Android context, Android logging and diModule's
 * definitions.
 */
package com.jalririo.translate.languagetranslateapp.di

import android.app.Application

import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules

class InitKoin (var context: Application){

    fun load(){
        // Call load only once; Koin rejects a second start.
        GlobalContext.startKoin {
            androidContext(context)
            androidLogger()
            loadKoinModules(listOf(diModule))

        }

    }

}
