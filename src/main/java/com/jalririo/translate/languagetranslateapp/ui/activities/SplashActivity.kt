/*
 * Launcher screen that parses R.raw.languages into two index-aligned lists on the view model, then
 * opens Home and finishes itself so Back from Home does not return here.
 */
package com.jalririo.translate.languagetranslateapp.ui.activities

import android.os.Bundle
import com.jalririo.translate.languagetranslateapp.R
import com.jalririo.translate.languagetranslateapp.data.LangModel
import com.jalririo.translate.languagetranslateapp.databinding.ActivitySplashBinding
import com.jalririo.translate.languagetranslateapp.utlis.openActivity
import org.json.JSONArray

/** Launcher: loads the languages into the shared view model, then opens Home. */
class SplashActivity : BaseClass() {
    lateinit var binding: ActivitySplashBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySplashBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Runs before openActivity, so the lists are set by the time Home reads them.
        loadLanguages()
        openActivity(HomeActivity::class.java)
        finish()
    }

    /** R.raw.languages holds one object per language, in the order of flags. */
    private fun loadLanguages() {
        val json = resources.openRawResource(R.raw.languages).bufferedReader().use { it.readText() }
        val languages = JSONArray(json)
        val values = ArrayList<LangModel>()
        val names = ArrayList<String>()
        // Entry i fills both names[i] and values[i], so a position picked from the names list
        // finds its code at the same index; a missing key throws and stops the launch.
        for (i in 0 until languages.length()) {
            val language = languages.getJSONObject(i)
            names.add(language.getString("name"))
            values.add(LangModel(language.getString("code"), language.getString("nativeName")))
        }
        mViewModel.languageValues.value = values
        mViewModel.languageNames.value = names
    }
}
