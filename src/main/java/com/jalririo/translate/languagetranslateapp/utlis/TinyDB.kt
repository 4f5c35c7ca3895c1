package com.jalririo.translate.languagetranslateapp.utlis

import android.content.Context
import android.preference.PreferenceManager

/** The app's settings, kept in the default shared preferences. */
class TinyDB(context: Context) {

    private val preferences = PreferenceManager.getDefaultSharedPreferences(context)

    fun putBoolean(key: String, value: Boolean) {
        preferences.edit().putBoolean(key, value).apply()
    }
}
