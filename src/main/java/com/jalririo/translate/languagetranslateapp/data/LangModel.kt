package com.jalririo.translate.languagetranslateapp.data

/** A language of R.raw.languages: its code for the translation service and its own name for it. */
data class LangModel(val code: String, val nativeName: String)
