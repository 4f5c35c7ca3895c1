/*
 * Drives the conversation screen through AppDriver against the translation server from
 * useTranslationServer. Each turn clicks a speaker's mic, checks the language of the recognizer
 * intent it started, answers it with the heard words and waits for the new bubble. The tests then
 * check what each bubble shows, how new bubbles are reported and scrolled to, speaking and copying
 * a bubble, and swapping and clearing.
 */
package com.jalririo.translate.languagetranslateapp

import android.app.Activity
import android.content.ClipboardManager
import android.content.Intent
import android.speech.RecognizerIntent
import android.view.View
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.jalririo.translate.languagetranslateapp.ui.activities.BaseClass
import com.jalririo.translate.languagetranslateapp.ui.activities.HomeActivity
import com.jalririo.translate.languagetranslateapp.utlis.flags
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ChatTest {
    private val driver = AppDriver()
    private val list get() = driver.view<RecyclerView>("conversationRecycler")

    @Before
    fun setUp() {
        useTranslationServer()
        // Granted up front so a mic click is expected to start the recognizer at once; turn reads
        // outside.last() straight after the click.
        shadowOf(driver.app).grantPermissions(android.Manifest.permission.RECORD_AUDIO)
        driver.start()
        driver.click("card_converstion")
    }

    @After
    fun tearDown() = driver.close()

    /** One turn: the speaker's mic, the recognizer hears the words, the translation becomes a bubble. */
    private fun turn(mic: String, language: String, words: String, bubbles: Int) {
        driver.click(mic)
        assertEquals(language, driver.outside.last().second.getStringExtra(RecognizerIntent.EXTRA_LANGUAGE))
        driver.answer(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, Activity.RESULT_OK,
            Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, arrayListOf(words)))
        // Waits for the child count as well as the adapter count, because
        // findViewHolderForAdapterPosition is null until the bubble is laid out and bubble's !!
        // would throw.
        driver.await { list.adapter!!.itemCount == bubbles && list.childCount == bubbles }
    }

    private fun bubble(position: Int) = list.findViewHolderForAdapterPosition(position)!!.itemView
    private fun bubbleTexts(position: Int) = listOf("tvInputNative", "tvInputText", "tvOutputNative", "tvOutputText")
        .map { bubble(position).findViewById<TextView>(driver.id(it)).text.toString() }

    @Test
    fun eachSpeakerIsTranslatedForTheOther() {
        // Checked before any selection, so it pins the spinner's starting position.
        assertEquals(15, driver.view<Spinner>("spinner1").selectedItemPosition)
        assertEquals(View.VISIBLE, driver.view<View>("noConversation").visibility)
        driver.select("spinner1", "English")
        driver.select("spinner2", "Spanish")

        turn("btnMic1", "en", "I like the red house", 1)
        // The observer is added after the first turn, so it sees only the second and third
        // bubbles, expected at positions 1 and 2; a notifyDataSetChanged refresh would report
        // nothing here.
        val inserted = ArrayList<Int>()
        list.adapter!!.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) { inserted.add(positionStart) }
        })
        turn("btnMic2", "es", "La casa es grande", 2)
        turn("btnMic1", "en", "Good morning", 3)
        assertEquals("each new bubble is reported where it stands", listOf(1, 2), inserted)
        // Fields read input native name, input text, output native name, output text; bubble 1
        // came from btnMic2, so Spanish is its input side.
        assertEquals(listOf("English", "I like the red house", "Español", "Me gusta la casa roja"), bubbleTexts(0))
        assertEquals(listOf("Español", "La casa es grande", "English", "The house is big"), bubbleTexts(1))
        assertEquals(listOf("English", "Good morning", "Español", "Buenos días"), bubbleTexts(2))
        assertEquals(View.GONE, driver.view<View>("noConversation").visibility)
        // Position 2 being fully visible means the list scrolled to the newest bubble.
        val newest = (list.layoutManager as androidx.recyclerview.widget.LinearLayoutManager).findLastCompletelyVisibleItemPosition()
        assertEquals(2, newest)

        bubble(1).findViewById<View>(R.id.btnResultSpeak).performClick()
        assertEquals("The house is big", shadowOf((driver.current as BaseClass).mViewModel.textToSpeak!!).lastSpokenText)
        bubble(1).findViewById<View>(R.id.btnCopy).performClick()
        val clipboard = driver.app.getSystemService(ClipboardManager::class.java)
        assertEquals("The house is big", clipboard.primaryClip!!.getItemAt(0).text.toString())
    }

    @Test
    fun swapThenClearEmptiesTheConversation() {
        driver.select("spinner1", "English")
        driver.select("spinner2", "Spanish")
        driver.click("btnSwap")
        assertEquals("Spanish", driver.view<Spinner>("spinner1").selectedItem)
        assertEquals("English", driver.view<Spinner>("spinner2").selectedItem)
        // flags follows the order of R.raw.languages, so the Spanish entry's index picks its flag
        // resource.
        assertEquals(flags[driver.languageIndex("Spanish")], shadowOf(driver.view<android.widget.ImageView>("fromLangIv").drawable).createdFromResId)

        // After the swap, btnMic1 belongs to Spanish, so its recognizer asks for es.
        turn("btnMic1", "es", "La casa es grande", 1)
        driver.click("btnClear")
        assertEquals(0, list.adapter!!.itemCount)
        assertEquals(View.VISIBLE, driver.view<View>("noConversation").visibility)
        assertEquals(View.GONE, list.visibility)
        driver.click("btnBack")
        assertEquals(HomeActivity::class.java, driver.current.javaClass)
    }
}
