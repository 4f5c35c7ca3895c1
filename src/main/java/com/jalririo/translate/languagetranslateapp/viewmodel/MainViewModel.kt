/*
 * Holds the screen state for translation as LiveData: language lists, target language, translated
 * and cropped text, image URI, conversation and history. Speech goes through an optional
 * TextToSpeech assigned from outside. History reads, inserts and deletes go to the repository
 * inside the Executor's runWorker blocks.
 */
package com.jalririo.translate.languagetranslateapp.viewmodel

import android.app.Application
import android.net.Uri
import android.speech.tts.TextToSpeech
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.jalririo.translate.languagetranslateapp.data.LangModel
import com.jalririo.translate.languagetranslateapp.roomdb.HistoryRepositry
import com.jalririo.translate.languagetranslateapp.roomdb.TranslationEntity
import com.jalririo.translate.languagetranslateapp.utlis.Executor
import com.jalririo.translate.languagetranslateapp.utlis.TinyDB

class MainViewModel(application: Application, val exe: Executor, val tinyDB: TinyDB, val repo: HistoryRepositry):
    AndroidViewModel(application) {

    /**
     * Stays null until assigned, and while null every speech call here does nothing.
     */
    var textToSpeak: TextToSpeech? = null

    var languageValues: MutableLiveData<List<LangModel>> = MutableLiveData()
    var languageNames: MutableLiveData<ArrayList<String>> = MutableLiveData()

    val targetLanguage: MutableLiveData<String> = MutableLiveData()

    val txtTranslate: MutableLiveData<String> = MutableLiveData()
    val cropText: MutableLiveData<String> = MutableLiveData()


    //ConversationTranslation
    var liveConversationValues: MutableLiveData<ArrayList<TranslationEntity>> = MutableLiveData()
    /**
     * Plain list, separate from liveConversationValues; its changes reach observers only when
     * posted to that LiveData.
     */
    var conversationValues: ArrayList<TranslationEntity> = ArrayList()



    val imageUri: MutableLiveData<Uri> = MutableLiveData()

    var mListHistory = ArrayList<TranslationEntity>()
    val liveListHistory = MutableLiveData<ArrayList<TranslationEntity>>()


    private fun isSpeaking(): Boolean {
        return textToSpeak?.isSpeaking ?: false
    }

    fun speakText(text: String) {
        // QUEUE_FLUSH drops any utterance still queued or playing before this text starts.
        textToSpeak?.speak(text, TextToSpeech.QUEUE_FLUSH, null, "")
    }

    fun stopSpeaking() {
        if (isSpeaking()) {
            textToSpeak?.stop()
        }
    }

    //allHistory
    fun getAllData() {
        // The list swap and postValue run on the worker. Observers get a copy, so the worker's
        // clear never empties a list that the main thread still shows.
        exe.runWorker {
            mListHistory.clear()
            // Reassigns to the repository's result, so the clear above only empties the previous
            // list object.
            mListHistory = repo.loadAll()
            liveListHistory.postValue(ArrayList(mListHistory))
        }
    }

    //insertValue

    fun insertValue(value: TranslationEntity) {
        // Does not refresh liveListHistory; observers see the new row only after getAllData runs
        // again.
        exe.runWorker { repo.insertValue(value) }
    }



    /**
     * Passes the caller's action and the repository delete to runWorker as two separate blocks;
     * mListHistory and liveListHistory are left unchanged here.
     */
    fun deleteAllHistory(action: () -> Unit) {
        exe.runWorker(
            { action() },
            { repo.deleteAllHistory() })
    }
}
