package com.jalririo.translate.languagetranslateapp.utlis

import android.content.Context

/** The app's settings, kept in shared preferences. */
class TinyDB(context: Context) {

    private val preferences = context.getSharedPreferences("TinyDB", Context.MODE_PRIVATE)

    fun putBoolean(key: String, value: Boolean) {
        // apply writes to disk asynchronously; the new value is readable from preferences at once.
        preferences.edit().putBoolean(key, value).apply()
    }
}
