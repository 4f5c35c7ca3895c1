/*
 * Drives the translator screen, opened from Home's card_translator, against the translation server
 * from useTranslationServer. The tests pick languages, type or dictate input and translate, then
 * check the result view, the saved history row read on a worker thread, swapping, copying and
 * speaking, the input checks, the failure path, the mic permission flow, the top bar's links and
 * the history screen.
 */
package com.jalririo.translate.languagetranslateapp

import android.Manifest
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.speech.RecognizerIntent
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.jalririo.translate.languagetranslateapp.roomdb.HistoryRepositry
import com.jalririo.translate.languagetranslateapp.roomdb.TranslationEntity
import com.jalririo.translate.languagetranslateapp.ui.activities.BaseClass
import com.jalririo.translate.languagetranslateapp.ui.activities.ChatClass
import com.jalririo.translate.languagetranslateapp.ui.activities.HistoryClass
import com.jalririo.translate.languagetranslateapp.ui.activities.HomeActivity
import com.jalririo.translate.languagetranslateapp.utlis.flags
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.Executors

@RunWith(RobolectricTestRunner::class)
class TranslateTest {
    private val driver = AppDriver()

    @Before
    fun setUp() {
        useTranslationServer()
        driver.start()
        driver.click("card_translator")
    }

    @After
    fun tearDown() = driver.close()

    private fun repo(): HistoryRepositry = GlobalContext.get().get()
    private fun text(name: String) = driver.view<TextView>(name).text.toString()
    private fun visibility(name: String) = driver.view<View>(name).visibility
    private fun spoken() = shadowOf((driver.current as BaseClass).mViewModel.textToSpeak!!).lastSpokenText
    private fun clipboard() = (driver.app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager)
        .primaryClip!!.getItemAt(0).text.toString()

    /**
     * Selects both languages before typing, then clicks translate; the reply arrives later on
     * another thread, so callers await the result view.
     */
    private fun translate(from: String, to: String, input: String) {
        driver.select("fromSpinner", from)
        driver.select("toSpinner", to)
        driver.type("txtTranslate", input)
        driver.click("btnTranslate")
    }

    @Test
    fun englishTextIsTranslatedToSpanishAndSavedToHistory() {
        assertEquals(15, driver.view<Spinner>("fromSpinner").selectedItemPosition)
        translate("English", "Spanish", "I like the red house")
        // Checked right after the click: settle does not wait for the translation thread, so the
        // progress bar is still up.
        assertEquals(View.VISIBLE, visibility("mProgress"))
        driver.await { visibility("layoutTranslate") == View.VISIBLE }
        assertEquals("Me gusta la casa roja", text("targetLanguageResult"))
        assertEquals(View.GONE, visibility("mProgress"))
        assertEquals(View.GONE, visibility("btnTranslate"))
        assertEquals("Español", text("tvOutputNative"))
        val spanishFlag = flags[driver.languageIndex("Spanish")]
        // flags follows the order of R.raw.languages; createdFromResId tells which resource the
        // image was made from.
        assertEquals(spanishFlag, shadowOf(driver.view<ImageView>("resultImgFlag").drawable).createdFromResId)

        val worker = Executors.newSingleThreadExecutor()
        // Room refuses the main thread, so each poll asks a worker for the row count; the row is
        // written asynchronously, hence the await.
        driver.await { worker.submit<Int> { repo().loadAll().size }.get() == 1 }
        val row = worker.submit<TranslationEntity> { repo().loadAll().single() }.get()
        // OutputFlag holds the flag resource id as a string.
        assertEquals(listOf("I like the red house", "Me gusta la casa roja", "English", "Español", spanishFlag.toString()),
            listOf(row.InputText, row.OutputText, row.InputNativeName, row.OutputNativeName, row.OutputFlag))
    }

    @Test
    fun swapExchangesTheLanguages() {
        driver.select("fromSpinner", "English")
        driver.select("toSpinner", "Spanish")
        driver.click("btnSwap")
        assertEquals("Spanish", driver.view<Spinner>("fromSpinner").selectedItem)
        assertEquals("English", driver.view<Spinner>("toSpinner").selectedItem)
        // Swapping also refreshes the input side's native name and flag.
        assertEquals("Español", text("tvInputNative"))
        assertEquals(flags[driver.languageIndex("Spanish")], shadowOf(driver.view<ImageView>("imgFlag").drawable).createdFromResId)
    }

    @Test
    fun theResultIsCopiedSpokenAndClosed() {
        translate("English", "Spanish", "the red house")
        driver.await { visibility("layoutTranslate") == View.VISIBLE }
        driver.click("btnCopy")
        assertEquals("La casa roja", clipboard())
        // btnResultSpeak speaks the output and btnSpeak the input; each is read back from the
        // TextToSpeech shadow.
        driver.click("btnResultSpeak")
        assertEquals("La casa roja", spoken())
        driver.click("btnSpeak")
        assertEquals("the red house", spoken())
        driver.click("btnClose")
        assertEquals(View.GONE, visibility("layoutTranslate"))
        assertEquals(View.VISIBLE, visibility("btnTranslate"))
        assertEquals("", text("txtTranslate"))
    }

    @Test
    fun eachInputErrorStopsTheTranslation() {
        driver.click("btnTranslate")
        // Empty input sets an error on the field instead of translating.
        assertEquals("Required field...", driver.view<EditText>("txtTranslate").error)

        // The checks are taken one at a time: each step makes the previous check pass, so only the
        // next one can stop the translation.
        driver.type("txtTranslate", "a".repeat(5000))
        driver.click("btnTranslate")
        assertEquals("Reached on max characters", ShadowToast.getTextOfLatestToast())
        // The length check stops before the progress bar is shown.
        assertEquals(View.GONE, visibility("mProgress"))

        driver.type("txtTranslate", "hello")
        // Clearing the active network is expected to make the connectivity check fail.
        shadowOf(driver.app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        driver.click("btnTranslate")
        assertEquals("Internet is not connected..!!", ShadowToast.getTextOfLatestToast())
        assertEquals(View.VISIBLE, visibility("btnTranslate"))
    }

    @Test
    fun aFailedTranslationSaysSoAndBringsTheButtonBack() {
        // Translation answers any failure, such as a non-200 reply or an unreadable body, with
        // R.string.fail_to_translate; this English-to-French request is expected to end that way.
        translate("English", "French", "hello")
        driver.await { ShadowToast.getTextOfLatestToast() == driver.app.getString(R.string.fail_to_translate) }
        assertEquals(View.VISIBLE, visibility("btnTranslate"))
        assertEquals(View.GONE, visibility("mProgress"))
        assertEquals(View.GONE, visibility("layoutTranslate"))
    }

    @Test
    fun voiceInputAsksForTheMicThenFillsTheInputWithTheBestMatch() {
        // English is chosen first because the recognizer intent carries the source language code.
        driver.select("fromSpinner", "English")
        driver.click("btnMic")
        assertEquals(Manifest.permission.RECORD_AUDIO, shadowOf(driver.current).lastRequestedPermission.requestedPermissions.single())
        // Nothing has left the app yet: the recognizer starts only once the permission is granted.
        assertTrue(driver.outside.isEmpty())
        driver.answerPermission(true)
        val recognizer = driver.outside.single().second
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, recognizer.action)
        assertEquals("en", recognizer.getStringExtra(RecognizerIntent.EXTRA_LANGUAGE))
        driver.answer(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, android.app.Activity.RESULT_OK, Intent()
            .putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, arrayListOf("good morning", "good mourning")))
        // Of the recognizer's results, only the first, best match goes into the input.
        assertEquals("good morning", text("txtTranslate"))
    }

    @Test
    fun theTopBarOpensTheConversationThroughTheInterstitialAndTheHistory() {
        driver.click("ivChat")
        assertEquals(ChatClass::class.java, driver.current.javaClass)
        // Back returns to the translator, so its history link can be tried from the same screen.
        driver.back()
        driver.click("ivHistory")
        assertEquals(HistoryClass::class.java, driver.current.javaClass)
    }

    @Test
    fun historyShowsSpeaksCopiesAndClearsTheSavedRows() {
        translate("English", "Spanish", "the red house")
        driver.await { visibility("layoutTranslate") == View.VISIBLE }
        // Back leaves the translator for Home, where card_history opens the saved list.
        driver.back()
        driver.click("card_history")
        val list = driver.view<RecyclerView>("historyRecycler")
        // The rows load asynchronously, so the test waits for the one saved row to be laid out.
        driver.await { list.childCount == 1 }
        val row = list.getChildAt(0)
        fun rowText(name: String) = row.findViewById<TextView>(driver.id(name)).text.toString()
        assertEquals(listOf("the red house", "La casa roja", "English", "Español"),
            listOf(rowText("tvInputText"), rowText("tvOutputText"), rowText("tvInputNative"), rowText("tvOutputNative")))
        // Flag images arrive after the texts, so the test waits until both are set.
        driver.await { listOf("imgInputNative", "imgOutputNative").all { row.findViewById<ImageView>(driver.id(it)).drawable != null } }
        row.findViewById<View>(R.id.btnResultSpeak).performClick()
        assertEquals("La casa roja", spoken())
        row.findViewById<View>(R.id.btnCopy).performClick()
        assertEquals("La casa roja", clipboard())

        driver.click("btnClear")
        driver.await { list.adapter!!.itemCount == 0 }
        // The clear must reach the table as well as the adapter, checked off the main thread.
        assertEquals(0, Executors.newSingleThreadExecutor().submit<Int> { repo().loadAll().size }.get())
        driver.click("btnBack")
        assertEquals(HomeActivity::class.java, driver.current.javaClass)
    }
}
