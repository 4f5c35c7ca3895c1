/*
 * Starts the Koin container in Application.onCreate, before any activity or test resolves its
 * dependencies.
 */
package com.jalririo.translate.languagetranslateapp

import android.app.Application
import com.jalririo.translate.languagetranslateapp.di.InitKoin

class TranslateApp : Application() {
    override fun onCreate() {
        super.onCreate()
        InitKoin(this).load()
    }
}
