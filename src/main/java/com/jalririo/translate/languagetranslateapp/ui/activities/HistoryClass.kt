/*
 * Shows the saved translation history in a list and lets the user replay, copy or clear its
 * entries. initViews creates the text-to-speech engine on the shared view model, connects the
 * history LiveData to the adapter, hooks up the adapter's speak and copy callbacks, and then asks
 * the view model for the stored data. Clearing goes through the view model's delete call, and
 * leaving the screen stops any speech.
 */
package com.jalririo.translate.languagetranslateapp.ui.activities

import android.os.Bundle
import android.speech.tts.TextToSpeech
import androidx.recyclerview.widget.LinearLayoutManager
import com.jalririo.translate.languagetranslateapp.databinding.ActivityHistoryBinding
import com.jalririo.translate.languagetranslateapp.utlis.setClipboard

class HistoryClass : BaseClass(), TextToSpeech.OnInitListener {
    lateinit var binding: ActivityHistoryBinding
    private val mAndHistoryAdaptor by lazy { ChatAdapter(this@HistoryClass) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityHistoryBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initViews()
    }

    private fun initViews() {
        // The activity acts as its own init listener, and the engine is stored on the view model
        // rather than in this activity.
        mViewModel.textToSpeak = TextToSpeech(this, this)
        binding.apply {
            btnBack.setOnClickListener { onBackPressed() }
            btnClear.setOnClickListener {
                with(mViewModel) {
                    // This block runs after deleteAllHistory completes. It halts any ongoing
                    // speech, empties the cached list and posts that same emptied list, so the
                    // observer below hands the adapter no rows.
                    deleteAllHistory {
                        val speaker = textToSpeak
                        if (speaker != null && speaker.isSpeaking) { speaker.stop() }
                        mListHistory.clear()
                        mViewModel.liveListHistory.postValue(mListHistory)
                    }
                }
            }
            // Null values are ignored, so the adapter keeps the rows it already has.
            mViewModel.liveListHistory.observe(this@HistoryClass) { histories ->
                if (histories != null) {
                    mAndHistoryAdaptor.setData(histories)
                }
            }
            historyRecycler.layoutManager = LinearLayoutManager(this@HistoryClass)
            historyRecycler.adapter = mAndHistoryAdaptor
            mViewModel.apply {
                mAndHistoryAdaptor.onSpeakClick = { result ->
                    this.speakText(result)
                }
                mAndHistoryAdaptor.onCopy = {
                    setClipboard(it)
                }
            }

            // This request is made only after the observer and adapter are in place.
            mViewModel.getAllData()

        }
    }


    override fun onInit(status: Int) {

    }

    override fun onPause() {
        super.onPause()
        // Stopping here keeps speech from going on after the screen loses focus.
        stopSpeaking()
    }

    private fun stopSpeaking() {
        mViewModel.stopSpeaking()
    }
}
