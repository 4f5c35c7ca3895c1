/*
 * Runs the main translation screen. Source text arrives by typing, by speech recognition, or from
 * a camera image that is cropped and returned as a "Crop" extra. Two spinners share one adapter,
 * and their positions index the language list and the flags array together. Translate sends the
 * trimmed text and both language codes to Translation. The answer comes back through
 * returnTranslatedText, is published in mViewModel.targetLanguage for display and is saved to
 * history. onResume loads a banner ad and an interstitial, and the interstitial's dismissal opens
 * the chat screen.
 */
package com.jalririo.translate.languagetranslateapp.ui.activities

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.speech.RecognizerIntent
import android.speech.tts.TextToSpeech
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.AdapterView
import android.widget.AdapterView.OnItemSelectedListener
import android.widget.ArrayAdapter
import android.widget.RelativeLayout
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.github.dhaval2404.imagepicker.ImagePicker
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.romainpiel.shimmer.Shimmer
import com.romainpiel.shimmer.ShimmerTextView
import com.jalririo.translate.languagetranslateapp.Network
import com.jalririo.translate.languagetranslateapp.R
import com.jalririo.translate.languagetranslateapp.databinding.ActivityMainBinding
import com.jalririo.translate.languagetranslateapp.interstitial.interstitial.InterstitialAdsManager
import com.jalririo.translate.languagetranslateapp.interstitial.interstitial.InterstitialShowAndDismissListener
import com.jalririo.translate.languagetranslateapp.roomdb.TranslationEntity
import com.jalririo.translate.languagetranslateapp.utlis.Translation
import com.jalririo.translate.languagetranslateapp.utlis.audioRequestPermission
import com.jalririo.translate.languagetranslateapp.utlis.audioRequestResult
import com.jalririo.translate.languagetranslateapp.utlis.cameraRequestPermission
import com.jalririo.translate.languagetranslateapp.utlis.cameraRequestResult
import com.jalririo.translate.languagetranslateapp.utlis.checkAudioPermission
import com.jalririo.translate.languagetranslateapp.utlis.checkCameraPermission
import com.jalririo.translate.languagetranslateapp.utlis.flags
import com.jalririo.translate.languagetranslateapp.utlis.hideKeyBoard
import com.jalririo.translate.languagetranslateapp.utlis.isInternetAvailable
import com.jalririo.translate.languagetranslateapp.utlis.openActivity
import com.jalririo.translate.languagetranslateapp.utlis.setClipboard
import com.jalririo.translate.languagetranslateapp.utlis.showToast
import kotlin.UninitializedPropertyAccessException

class MainClass : BaseClass(), Translation.ITranslate, TextToSpeech.OnInitListener, InterstitialShowAndDismissListener {

    /**
     * Assigned first thing in onCreate; every listener and helper below reads views through it, so
     * none may run before onCreate.
     */
    lateinit var binding: ActivityMainBinding

    /**
     * Target language code, set by the toSpinner listener; while it or inputCode is null,
     * letsTranslate requests no translation.
     */
    private var outputCode: String? = null
    /**
     * Source language code, set by the fromSpinner listener and also passed to the speech
     * recognizer as its language.
     */
    private var inputCode: String? = null
    private var storageActivityLauncher: ActivityResultLauncher<Intent>? = null
    private var audioActivityLauncher: ActivityResultLauncher<Intent>? = null
    private var imageActivityLauncher: ActivityResultLauncher<Intent>? = null
    /**
     * Flag drawable ids kept as strings only so insertData can store them in the history entity.
     */
    private var fromFlagCode: String? = null
    private var toFlagCode: String? = null
    /**
     * -1 until the first onItemSelected for that spinner; afterwards always the index shared by
     * the adapter, languageValues and flags.
     */
    private var fromPosition = -1
    private var toPosition = -1
    private var translation: Translation? = null
    /**
     * Trimmed input of the latest translate request, saved by insertData together with the result.
     */
    private var mTxtTranslate: String? = null
    /**
     * Latest translated text, or the failure string when translation fails; cleared by
     * clearResult.
     */
    private var result: String? = null
    private var inputNativeName: String? = null
    private var outputNativeName: String? = null
    private lateinit var spinnerAdaptor: ArrayAdapter<String>
    var mActivity: Activity? = null
    /**
     * Set to 1 by the chat button and 2 by the translate button; only 1 makes
     * onInterstitialDismiss open the chat screen.
     */
    private var requiredClickId = 0
    private lateinit var interstitialAdsManager: InterstitialAdsManager
    private lateinit var network: Network
    private lateinit var ads: RelativeLayout
    lateinit var banner: AdView
    lateinit var loadingtext: ShimmerTextView
    private val shimmer = Shimmer()

    /**
     * interstitialAdsManager and network must exist before any click or onResume uses them, and
     * initViews must run here because it registers activity-result launchers, which must happen
     * before the activity starts.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        interstitialAdsManager = InterstitialAdsManager(this, this)
        network = Network()
        mActivity = this
        initViews()
        ads = findViewById(R.id.ads_View)
        banner = findViewById(R.id.adView)
        loadingtext = findViewById(R.id.loadings_shimar)

    }


    /**
     * Takes a cropped-text result from the intent that launched the activity; with no "Crop" extra
     * it does nothing. postValue hands the text to cropText, whose observer copies it into
     * txtTranslate.
     */
    private fun getValueFromCamera() {
        val intent = intent
        val bundle = intent?.extras
        val message: String = bundle?.getString("Crop") ?: return
        mViewModel.cropText.postValue(message)

    }



    /**
     * Speech is stopped here so it does not keep talking after the screen leaves the foreground.
     */
    override fun onPause() {
        super.onPause()
        mViewModel.stopSpeaking()
        hideKeyBoard()
    }

    /**
     * Same handling as getValueFromCamera, for a crop result delivered to the already running
     * instance.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        val bundle = intent?.extras
        val message: String = bundle?.getString("Crop") ?: return
        mViewModel.cropText.postValue(message)
    }

    /**
     * On RESULT_OK with a data Uri, stores the Uri for the crop screen and opens ImageCropClass; a
     * cancelled result or one without a Uri does nothing.
     */
    private fun storageActivityResult() {
        storageActivityLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult())
            { result ->
                if (result.resultCode == Activity.RESULT_OK) {
                    val data: Intent? = result.data
                    val filePath = data?.data ?: return@registerForActivityResult
                    mViewModel.imageUri.postValue(filePath)

                    openActivity(ImageCropClass::class.java)
                }

            }
    }

    /**
     * Wires every view. TextToSpeech is created with this activity as its init listener, and all
     * launchers and permission callbacks are registered here during onCreate.
     */
    private fun initViews() {
        translation = Translation(this, this)
        mViewModel.textToSpeak = TextToSpeech(this, this)
        getValueFromCamera()
        storageActivityResult()

        binding.ivHistory.setOnClickListener {
            openActivity(HistoryClass::class.java)
        }
        // Navigation is not done here. The flag is set first, and onInterstitialDismiss opens
        // ChatClass later. If showInterstitialAd throws UninitializedPropertyAccessException, the
        // tap does nothing.
        binding.ivChat.setOnClickListener {
            requiredClickId = 1

            try {
                interstitialAdsManager.showInterstitialAd(this)

            } catch (e: UninitializedPropertyAccessException) {
            }
        }
        // The camera opens at once when permission is held; otherwise the request is made, and
        // cameraRequestResult below is given cameraIntent as its callback.
        binding.ivCamera.setOnClickListener {
            if (checkCameraPermission() == PackageManager.PERMISSION_GRANTED) {
                cameraIntent()

            } else {
                cameraRequestPermission()
            }
        }
        // Receives the ImagePicker result from cameraIntent and routes it like the storage
        // launcher: Uri to the view model, then the crop screen.
        imageActivityLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult())
            { result ->
                if (result.resultCode == Activity.RESULT_OK) {
                    val data: Intent? = result.data
                    val filePath = data?.data ?: return@registerForActivityResult
                    mViewModel.imageUri.postValue(filePath)

                    openActivity(ImageCropClass::class.java)

                }

            }

        // letsRecord and cameraIntent are handed to the permission-result helpers as their
        // callbacks.
        audioRequestResult {
            letsRecord()
        }
        cameraRequestResult {
            cameraIntent()
        }

        audioActivityResult()
        observer()
        // Checks run in order: connectivity, then empty input, then length. Whitespace-only text
        // counts as empty, and a trimmed length of 5000 or more only shows a toast.
        binding.btnTranslate.setOnClickListener {
            if (isInternetAvailable()) {
                if (isTextNull()) {
                    binding.txtTranslate.error = "Required field..."
                } else if (isLengthExceed()) {
                    showToast(
                        "Reached on max characters"
                    )
                } else {
                    hideKeyBoard()
                    requiredClickId = 2
                    letsTranslate()
                }
            } else {

                showToast(
                    "Internet is not connected..!!"

                )
            }
        }

        binding.btnSwap.setOnClickListener {
            // setSelection fires each spinner's onItemSelected. That listener updates the
            // positions, codes, names and flags, so the swap needs nothing more. Both positions
            // are read before either call, as a listener may run inside setSelection.
            val (from, to) = fromPosition to toPosition
            binding.toSpinner.setSelection(from)
            binding.fromSpinner.setSelection(to)
        }
        binding.btnClear.setOnClickListener {
            clearAll()
        }
        binding.btnClose.setOnClickListener {
            clearAll()
        }
        binding.btnSpeak.setOnClickListener {
            speakText()
        }
        binding.btnMic.setOnClickListener {
            recordVoice()
        }
        binding.btnCopy.setOnClickListener {
            copyResult()
        }
        binding.btnResultSpeak.setOnClickListener {
            speakResultText()
        }
        // Changing the target clears the old result, since it belongs to the previous language.
        // Code and native name come from languageValues at the same index as flags, so both lists
        // must line up with the adapter's names. The !! throws if languageValues is still null.
        binding.toSpinner.onItemSelectedListener = object : OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                clearResult()
                toPosition = position
                outputCode = mViewModel.languageValues.value!![toPosition].code
                outputNativeName = mViewModel.languageValues.value!![toPosition].nativeName
                binding.tvOutputNative.text = outputNativeName
                toFlagCode = flags[toPosition].toString()
                val convertFlag = flags[toPosition]
                binding.resultImgFlag.setImageResource(convertFlag)
                binding.OpLang.setImageResource(convertFlag)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }

        // Unlike the target spinner, this listener leaves an existing result on screen.
        binding.fromSpinner.onItemSelectedListener = object : OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                fromPosition = position
                inputCode = mViewModel.languageValues.value!![fromPosition].code
                inputNativeName = mViewModel.languageValues.value!![fromPosition].nativeName
                binding.tvInputNative.text = inputNativeName
                fromFlagCode = flags[fromPosition].toString()
                val convertFlag = flags[fromPosition]
                binding.imgFlag.setImageResource(convertFlag)
                binding.IpLang.setImageResource(convertFlag)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
        // Empty text hides the clear button and calls clearAll. Because the field is already
        // empty, clearAll skips resetting txtTranslate and only clears the result, so the watcher
        // does not set the text again. Over-length text only toasts and leaves the clear button as
        // it was.
        binding.txtTranslate.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
                if (charSequence == null || charSequence.isEmpty()) {
                    binding.btnClear.visibility = View.GONE
                    clearAll()
                } else {
                    if (isLengthExceed()) {
                        showToast(
                            "Reached on max characters"
                        )
                    } else {
                        binding.btnClear.visibility = View.VISIBLE

                    }
                }
            }

            override fun afterTextChanged(editable: Editable?) {}
            override fun beforeTextChanged(
                charSequence: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }
        })
        // The flag images open the matching spinner's dropdown.
        binding.IpLang.setOnClickListener {
            binding.fromSpinner.performClick()
        }
        binding.OpLang.setOnClickListener {
            binding.toSpinner.performClick()
        }
    }

    /**
     * Called only after a non-null, non-failure result; builds the history row from the fields
     * stored at translate and selection time.
     */
    private fun insertData() {

        mViewModel.insertValue(
            TranslationEntity(
                fromFlagCode, toFlagCode,
                mTxtTranslate,
                result,
                inputNativeName, outputNativeName
            )
        )

    }



    /**
     * ImagePicker builds a camera-only intent, and its result arrives in imageActivityLauncher.
     */
    private fun cameraIntent() {
        ImagePicker.with(this).cameraOnly()
            .createIntent { intent ->
                imageActivityLauncher?.launch(intent)
            }
    }

    /**
     * Speaks the currently shown translation; does nothing while no result is set.
     */
    private fun speakResultText() {
        val result = mViewModel.targetLanguage.value

        result?.let {
            mViewModel.speakText(result)
        }
    }

    /**
     * With empty input the prompt string R.string.request_for_enter is spoken instead, so the
     * button always gives audible feedback.
     */
    private fun speakText() {
        if (isTextNull()) {
            val requestForEnter = getString(R.string.request_for_enter)
            mViewModel.speakText(requestForEnter)
        } else {
            val textToTranslate = binding.txtTranslate.text.toString().trim()
            mViewModel.speakText(textToTranslate)
        }
    }

    private fun copyResult() {
        val result = mViewModel.targetLanguage.value
        result?.let { setClipboard(it) }
    }

    /**
     * The same permission pattern as the camera button, with audioRequestResult given letsRecord.
     */
    private fun recordVoice() {
        if (checkAudioPermission() == PackageManager.PERMISSION_GRANTED) {
            letsRecord()
        } else {
            audioRequestPermission()
        }
    }

    /**
     * ActivityNotFoundException is thrown by launch when no app handles ACTION_RECOGNIZE_SPEECH. A
     * null inputCode means no language extra is set.
     */
    private fun letsRecord() {
        try {
            val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
            intent.putExtra(
                RecognizerIntent.EXTRA_LANGUAGE,
                inputCode
            )

            audioActivityLauncher?.launch(intent)

        } catch (ae: ActivityNotFoundException) {
            showToast("No Activity Can Perform This Action")
        }
    }

    /**
     * Only the first recognition candidate is used; posting it to txtTranslate lets the observer
     * write it into the input field.
     */
    private fun audioActivityResult() {
        audioActivityLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult())
            {
                if (it.resultCode == Activity.RESULT_OK) {
                    val result = it?.data?.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)
                    mViewModel.txtTranslate.postValue(result?.get(0))
                }
            }
    }

    /**
     * Uses the trimmed length: 4999 characters pass, and 5000 counts as exceeded.
     */
    internal fun isLengthExceed(): Boolean {
        val textLength = binding.txtTranslate.text.toString().trim().length
        return textLength >= 5000
    }

    /**
     * Shows the progress bar and hides both the button and the old result until
     * returnTranslatedText or the targetLanguage observer restores them. The trimmed text is
     * posted back so the field shows what was sent. runTranslation receives the text, then the
     * target code, then the source code.
     */
    private fun letsTranslate() {
        binding.mProgress.visibility = View.VISIBLE
        binding.btnTranslate.visibility = View.GONE
        binding.layoutTranslate.visibility = View.GONE
        mTxtTranslate = binding.txtTranslate.text.toString().trim()
        mViewModel.txtTranslate.postValue(mTxtTranslate)
        binding.txtTranslate.clearFocus()
        inputCode?.let {
            outputCode?.let { it1 ->
                translation?.runTranslation(
                    mTxtTranslate!!,
                    it1, it
                )
            }
        }

    }


    /**
     * value is set directly, not posted, so the change happens before clearResult runs. Setting
     * txtTranslate to null makes its observer empty the field, and the TextWatcher then fires
     * again.
     */
    internal fun clearAll() {
        if (!isTextNull()) {
            mViewModel.txtTranslate.value = null
            if (mViewModel.cropText.value != null)
                mViewModel.cropText.value = null
        }
        clearResult()
    }

    /**
     * Result state is reset only while the result layout is visible, but speech is stopped on
     * every call.
     */
    private fun clearResult() {
        if (binding.layoutTranslate.visibility == View.VISIBLE) {
            binding.layoutTranslate.visibility = View.GONE
            binding.btnTranslate.visibility = View.VISIBLE
            result = null
            mViewModel.targetLanguage.value = null
            mViewModel.cropText.value =null
        }
        mViewModel.stopSpeaking()
    }

    /**
     * Failure is recognised only by the text equalling R.string.fail_to_translate. On success the
     * observer of targetLanguage swaps the progress bar for the result. On failure the button
     * returns, while the result layout stays hidden.
     */
    override fun returnTranslatedText(translatedText: String?) {
        result = translatedText
        if (translatedText != this.getString(R.string.fail_to_translate)) {
            mViewModel.targetLanguage.postValue(result)
            if (result != null)
                insertData()

        } else {
            showToast(this@MainClass.getString(R.string.fail_to_translate))
            if (binding.mProgress.visibility == View.VISIBLE) {
                binding.mProgress.visibility = View.GONE
            }
            binding.btnTranslate.visibility = View.VISIBLE
        }
    }

    /**
     * TextToSpeech init status is not checked here; speaking goes through mViewModel.
     */
    override fun onInit(status: Int) {}
    /**
     * Whitespace-only input counts as empty because the text is trimmed first.
     */
    private fun isTextNull(): Boolean {
        val textLength = binding.txtTranslate.text.toString().trim().length
        return textLength == 0
    }

    /**
     * txtTranslate updates rewrite the field, which also triggers the TextWatcher; a null value
     * empties it. Null targetLanguage values are ignored, so clearing the result does not redraw
     * it. languageNames is read once here: if it is null now, neither spinner gets an adapter. The
     * from spinner starts at index 15, the to spinner at its default.
     */
    private fun observer() {
        mViewModel.txtTranslate.observe(this) { s ->
            binding.txtTranslate.setText(s)
            binding.txtTranslate.clearFocus()
        }
        mViewModel.targetLanguage.observe(this) {

            it?.let {
                binding.mProgress.visibility = View.GONE
                binding.layoutTranslate.visibility = View.VISIBLE
                binding.btnTranslate.visibility = View.GONE
                binding.targetLanguageResult.text = it
            }
        }
        val languageNames = mViewModel.languageNames.value
        languageNames?.let {
            spinnerAdaptor =
                ArrayAdapter(this@MainClass, R.layout.spinnertextlayout, languageNames)
            spinnerAdaptor.setDropDownViewResource(R.layout.spinnertextlayout)
            binding.toSpinner.adapter = spinnerAdaptor
            binding.fromSpinner.adapter = spinnerAdaptor
            binding.fromSpinner.setSelection(15)

        }

        // Forwarded rather than written directly, so cropped text reaches the field through the
        // same txtTranslate observer as speech input.
        mViewModel.cropText.observe(this) {
            it?.let {
                mViewModel.txtTranslate.postValue(it)
            }
        }

    }

    /**
     * Translate sets the id to 2, so an interstitial dismissed after a translate tap opens
     * nothing.
     */
    override fun onInterstitialDismiss() {
        if (requiredClickId == 1) {
            openActivity(ChatClass::class.java)
        }
    }

    override fun onResume() {
        // A new interstitial and a new banner are requested on every resume while online. The
        // shimmer text stays visible until the banner loads or fails; the one shimmer keeps
        // running, so a resume starts no second animation.
        if (network.isConnected(this)) {
                interstitialAdsManager.loadInterstitialAd(
                    this,
                    resources.getString(R.string.interstitial_id_admob)
                )
                banner.visibility = View.VISIBLE
                loadingtext.visibility = View.VISIBLE
                shimmer.start(loadingtext)

                loadBannerAdAdMob(banner, loadingtext)
        }
        super.onResume()
    }
    /**
     * On success the banner replaces the shimmer placeholder; on failure both are hidden, leaving
     * no ad space. The remaining callbacks are left empty.
     */
    private fun loadBannerAdAdMob(mAdView: AdView, shimmerTextView: ShimmerTextView) {
        val adRequest = AdRequest.Builder().build()
        mAdView.loadAd(adRequest)

        mAdView.adListener = object : AdListener() {
            override fun onAdLoaded() {
                mAdView.visibility = View.VISIBLE
                shimmerTextView.visibility = View.GONE
            }
            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                shimmerTextView.visibility = View.GONE
                mAdView.visibility = View.GONE
            }

            override fun onAdOpened() {}

            override fun onAdClicked() {}
            override fun onAdClosed() {}
        }

    }
}
