/*
 * Runs a two-sided spoken conversation translator: each side picks a language from its spinner,
 * taps its mic and speaks, and the recognized phrase is translated into the other side's language
 * and added to a chat list. A mic tap stores the speaking side in whichButton and starts the
 * system speech recognizer through activityLauncher. The recognizer's result feeds translating,
 * which calls Translation, and the answer comes back through returnTranslatedText. That callback
 * adds a TranslationEntity to the view model's conversationValues and posts the list to
 * liveConversationValues, whose observer drives ChatAdapter and the empty placeholder.
 * whichButton, spokenText and the per-side codes are shared by these steps, so each step reads
 * their values as they stand when it runs.
 */
package com.jalririo.translate.languagetranslateapp.ui.activities

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.speech.RecognizerIntent
import android.speech.tts.TextToSpeech
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.RelativeLayout
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.romainpiel.shimmer.Shimmer
import com.romainpiel.shimmer.ShimmerTextView
import com.jalririo.translate.languagetranslateapp.R
import com.jalririo.translate.languagetranslateapp.databinding.ActivityChatBinding
import com.jalririo.translate.languagetranslateapp.roomdb.TranslationEntity
import com.jalririo.translate.languagetranslateapp.utlis.flags
import com.jalririo.translate.languagetranslateapp.utlis.Translation
import com.jalririo.translate.languagetranslateapp.utlis.audioRequestPermission
import com.jalririo.translate.languagetranslateapp.utlis.audioRequestResult
import com.jalririo.translate.languagetranslateapp.utlis.checkAudioPermission
import com.jalririo.translate.languagetranslateapp.utlis.setClipboard
import com.jalririo.translate.languagetranslateapp.utlis.showToast

/**
 * Serves as the TextToSpeech init listener and as the Translation callback target, so both objects
 * built in initViews report back to this instance.
 */
class ChatClass : BaseClass(), TextToSpeech.OnInitListener, Translation.ITranslate {

    private var spokenText: String? = null
    /**
     * Holds "Left" or "Right" from the mic buttons; any other value, including null, makes
     * letsRecord send no language and makes translating do nothing.
     */
    private var whichButton: String? = null
    private var leftCode: String? = null
    private var rightCode: String? = null
    /**
     * Flag drawable ids kept as decimal strings, because that is the form TranslationEntity
     * receives them in.
     */
    private var leftFlagCode: String? = null
    private var rightFlagCode: String? = null
    private var inputNativeName: String? = null
    private var outputNativeName: String? = null
    /**
     * Stays -1 until the matching spinner listener reports a selection.
     */
    private var leftPosition = -1
    private var rightPosition = -1
    private var mAndHistoryAdaptor: ChatAdapter? = null
    private var spinnerAdaptor: ArrayAdapter<String>? = null
    private var activityLauncher: ActivityResultLauncher<Intent>? = null
    private var translation: Translation? = null

    lateinit var binding: ActivityChatBinding
    private lateinit var ads: RelativeLayout
    lateinit var banner: AdView
    lateinit var loadingtext: ShimmerTextView
    private val shimmer = Shimmer()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityChatBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initViews()
    }

    private fun initViews() {
        ads = findViewById(R.id.ads_View)
        banner = findViewById(R.id.adView)
        loadingtext = findViewById(R.id.loadings_shimar)

        mViewModel.textToSpeak = TextToSpeech(this, this)
        translation = Translation(this, this)

        // Registered while the activity is being created, as activity-result launchers must be
        // registered before the activity starts.
        activityLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
                if (result.resultCode == Activity.RESULT_OK) {
                    // Only the first recognition candidate is used; if the result carries no data,
                    // spokenText becomes null and translating sends nothing.
                    spokenText =
                        result.data?.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)?.get(0)
                    translating()
                }
            }

        // letsRecord is given to audioRequestResult as the action to run for the microphone
        // permission request.
        audioRequestResult { letsRecord() }

        binding.btnBack.setOnClickListener { onBackPressed() }
        binding.btnClear.setOnClickListener {
            clearChat()
        }

        mAndHistoryAdaptor = ChatAdapter(this)
        binding.conversationRecycler.adapter = mAndHistoryAdaptor

        mAndHistoryAdaptor?.onSpeakClick = {
            mViewModel.speakText(it)
        }

        mAndHistoryAdaptor?.onCopy = {
            setClipboard(it)
        }
        // Runs on every post, including the empty list posted by clearChat, which switches back to
        // the placeholder.
        mViewModel.liveConversationValues.observe(this) {
            if (it.isNotEmpty()) {
                ifNotEmpty()

                // One entry means the list is new or was refilled after a clear, so the whole data
                // set is loaded. Longer lists grew by one entry, so only an insertion is signalled
                // and the view scrolls to it; with three entries it scrolls to index 2.
                if (it.size == 1) {
                    binding.conversationRecycler.layoutManager =
                        LinearLayoutManager(this).apply {
                            reverseLayout = false
                            stackFromEnd = true
                        }
                    mAndHistoryAdaptor?.setData(it)
                } else {
                    binding.conversationRecycler.layoutManager =
                        LinearLayoutManager(this).apply {
                            reverseLayout = false
                            stackFromEnd = true
                        }

                    mAndHistoryAdaptor?.itemInserted(it)

                    mAndHistoryAdaptor?.let { adaptor ->
                        binding.conversationRecycler.smoothScrollToPosition(adaptor.itemCount - 1)
                    }
                }
            } else ifEmpty()
        }


        // Runs only if languageNames already has a value at creation. Both spinners share one
        // adapter, so a position means the same language on either side.
        mViewModel.languageNames.value?.let {
            spinnerAdaptor = ArrayAdapter(this, R.layout.spinnertextlayout, it)
            spinnerAdaptor!!.setDropDownViewResource(R.layout.spinnertextlayout)

            binding.spinner1.adapter = spinnerAdaptor
            binding.spinner2.adapter = spinnerAdaptor


            // The left spinner starts at position 15 of the language list, and the right one keeps
            // its first item.
            binding.spinner1.setSelection(15)
        }

        binding.btnMic1.setOnClickListener {
            whichButton = "Left"
            recordVoice()
        }
        binding.btnMic2.setOnClickListener {
            whichButton = "Right"
            recordVoice()
        }

        binding.spinner1.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                leftPosition = position
                // The position indexes languageValues and flags in parallel, so both lists must
                // follow the order of languageNames.
                leftCode = mViewModel.languageValues.value!![position].code
                inputNativeName = mViewModel.languageValues.value!![position].nativeName
                flags[position].apply {
                    leftFlagCode = this.toString()
                    binding.fromLangIv.setImageResource(this)
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {

            }

        }

        binding.spinner2.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                rightPosition = position
                // Mirrors the left listener for the right side, filling rightCode,
                // outputNativeName and rightFlagCode.
                rightCode = mViewModel.languageValues.value!![position].code
                outputNativeName = mViewModel.languageValues.value!![position].nativeName
                flags[position].apply {
                    rightFlagCode = this.toString()
                    binding.toLangIv.setImageResource(this)
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {

            }
        }

        binding.btnSwap.setOnClickListener {
            // Each setSelection call fires the listener of that spinner, and those listeners swap
            // the codes, names and flags. If nothing has been selected yet, a position is still
            // -1. Both positions are read before either call, as a listener may run inside
            // setSelection.
            val (left, right) = leftPosition to rightPosition
            binding.spinner1.setSelection(right)
            binding.spinner2.setSelection(left)
        }

        binding.fromLangIv.setOnClickListener {
            // Tapping the flag image opens the spinner's drop-down, as if the spinner itself were
            // tapped.
            binding.spinner1.performClick()
        }

        binding.toLangIv.setOnClickListener {
            binding.spinner2.performClick()
        }
    }

    private fun recordVoice() {
        // With the permission held, recording starts at once; otherwise the request is made and
        // the action registered through audioRequestResult takes over.
        if (checkAudioPermission() == PackageManager.PERMISSION_GRANTED) {
            letsRecord()
        } else audioRequestPermission()

    }


    /**
     * The engine status is not checked; speech goes through mViewModel.speakText.
     */
    override fun onInit(status: Int) {
    }


    override fun onPause() {
        super.onPause()
        // Stops any speech still playing so it does not go on while the screen is not in the
        // foreground.
        mViewModel.stopSpeaking()
    }

    private fun letsRecord() {
        try {
            val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
            // The recognizer is told the speaking side's own language, for example leftCode after
            // a tap on the left mic.
            if (whichButton == "Left") {
                intent.putExtra(
                    RecognizerIntent.EXTRA_LANGUAGE,
                    leftCode
                )
            } else if (whichButton == "Right") {
                intent.putExtra(
                    RecognizerIntent.EXTRA_LANGUAGE,
                    rightCode
                )
            }
            activityLauncher?.launch(intent)
        }
        // Thrown when no installed app handles speech recognition
        catch (e: ActivityNotFoundException) {
            showToast("No Activity Can Perform This Action")
        }
    }

    /**
     * Shows the no-conversation message and hides the list; ifNotEmpty does the reverse.
     */
    private fun ifEmpty() {
        binding.noConversation.visibility = View.VISIBLE
        binding.conversationRecycler.visibility = View.GONE
    }


    private fun ifNotEmpty() {
        binding.noConversation.visibility = View.GONE
        binding.conversationRecycler.visibility = View.VISIBLE
    }

    fun clearChat() {
        // The clear runs only inside the textToSpeak block, so it needs the engine created in
        // initViews. Speech is stopped before the list is emptied, and the emptied list is then
        // posted.
        if (mViewModel.conversationValues.size != 0) {
            mViewModel.textToSpeak?.let {
                if (it.isSpeaking) it.stop()
                mViewModel.conversationValues.clear()
                mViewModel.liveConversationValues.postValue(mViewModel.conversationValues)
            }
        }
    }

    private fun translating() {
        // The spoken text goes out with the opposite side's code second and the speaker's code
        // third, so a left tap passes rightCode then leftCode. Missing text or codes skip the
        // call.
        if (whichButton == "Left") {
            spokenText?.let {
                rightCode?.let { it1 ->
                    leftCode?.let { it2 ->
                        translation?.runTranslation(
                            it, it1, it2
                        )
                    }
                }
            }
        } else if (whichButton == "Right") {
            // Mirrors the left case with the codes exchanged.
            spokenText?.let {
                leftCode?.let { it1 ->
                    rightCode?.let { it2 ->
                        translation?.runTranslation(
                            it, it1, it2
                        )
                    }
                }
            }
        }
    }


    private fun loadBannerAdAdMob(mAdView: AdView, shimmerTextView: ShimmerTextView) {
        val adRequest = AdRequest.Builder().build()
        mAdView.loadAd(adRequest)
        // The listener decides what stays on screen: a loaded ad replaces the shimmer, and a
        // failure hides both.
        mAdView.adListener = object : AdListener() {
            override fun onAdLoaded() {
                mAdView.visibility = View.VISIBLE
                shimmerTextView.visibility = View.GONE
            }

            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                shimmerTextView.visibility = View.GONE
                mAdView.visibility = View.GONE
            }

            override fun onAdClicked() {}
            override fun onAdClosed() {}
            override fun onAdOpened() {}
        }
    }


    override fun onResume() {
        // The shimmer placeholder stays visible until the ad listener hides it, whether the ad
        // loads or fails. This runs on every resume, so a new ad is requested each time; the one
        // shimmer keeps running, so a resume starts no second animation.
        banner.visibility = View.VISIBLE
        loadingtext.visibility = View.VISIBLE
        shimmer.start(loadingtext)

        loadBannerAdAdMob(banner, loadingtext)
        super.onResume()
    }

    override fun returnTranslatedText(translatedText: String?) {
        // Of the two blocks passed to runWorker, one adds the new entity to conversationValues and
        // the other posts that list so the observer redraws.
        exe.runWorker({
            mViewModel.liveConversationValues.postValue(mViewModel.conversationValues)
        }, {
            // Entries list the speaking side first. A left turn stores left flag and name, then
            // right; a null translation adds nothing.
            if (whichButton == "Left")
                translatedText?.let {

                    val entity = TranslationEntity(
                        leftFlagCode,
                        rightFlagCode,
                        spokenText,
                        it,
                        inputNativeName,
                        outputNativeName
                    )
                    mViewModel.conversationValues.add(entity)
                }
            else if (whichButton == "Right")
                // A right turn stores rightFlagCode and outputNativeName in the leading slots, so
                // the entry reads from the right speaker's language into the left one.
                translatedText?.let {
                    val entity = TranslationEntity(
                        rightFlagCode,
                        leftFlagCode,
                        spokenText,
                        it,
                        outputNativeName,
                        inputNativeName
                    )
                    mViewModel.conversationValues.add(entity)
                }
        })

    }
}
