/*
 * Runs a translation screen whose input text can be typed, dictated or read from a camera photo
 * that is cropped in another screen. onCreate builds the views, registers the result launchers and
 * listeners in initViews, and then opens the camera picker straight away. A captured image URI
 * goes into mViewModel and ImageCropClass is opened; cropped text comes back as a "Crop" extra,
 * flows cropText → txtTranslate → the edit box. Pressing translate calls
 * Translation.runTranslation, whose answer arrives in returnTranslatedText, is posted to
 * targetLanguage for display and is stored as a history entry. All screen state passes through
 * LiveData on mViewModel, so the observers registered in observer() drive most view updates.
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
import android.widget.ArrayAdapter
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.github.dhaval2404.imagepicker.ImagePicker
import com.jalririo.translate.languagetranslateapp.R
import com.jalririo.translate.languagetranslateapp.databinding.ActivityMainBinding
import com.jalririo.translate.languagetranslateapp.roomdb.TranslationEntity
import com.jalririo.translate.languagetranslateapp.utlis.audioRequestPermission
import com.jalririo.translate.languagetranslateapp.utlis.audioRequestResult
import com.jalririo.translate.languagetranslateapp.utlis.cameraRequestPermission
import com.jalririo.translate.languagetranslateapp.utlis.cameraRequestResult
import com.jalririo.translate.languagetranslateapp.utlis.checkAudioPermission
import com.jalririo.translate.languagetranslateapp.utlis.checkCameraPermission
import com.jalririo.translate.languagetranslateapp.utlis.hideKeyBoard
import com.jalririo.translate.languagetranslateapp.utlis.isInternetAvailable
import com.jalririo.translate.languagetranslateapp.utlis.openActivity
import com.jalririo.translate.languagetranslateapp.utlis.setClipboard
import com.jalririo.translate.languagetranslateapp.utlis.showToast
import com.jalririo.translate.languagetranslateapp.utlis.flags
import com.jalririo.translate.languagetranslateapp.utlis.Translation

/**
 * Implements Translation.ITranslate so it can receive translation results, and
 * TextToSpeech.OnInitListener for the speech engine created in initViews.
 */
class CameraTranslator : BaseClass(), Translation.ITranslate, TextToSpeech.OnInitListener {

    /**
     * Stay -1 until the matching spinner reports a selection; the swap button reads both.
     */
    private var toPosition = -1
    private var fromPosition = -1
    lateinit var binding: ActivityMainBinding
    private var translation: Translation? = null
    /**
     * Trimmed source text captured when translation starts; saved to history with the result.
     */
    private var mTxtTranslate: String? = null
    /**
     * Last translated text; reset by clearResult.
     */
    private var result: String? = null
    private lateinit var spinnerAdaptor: ArrayAdapter<String>
    private var audioActivityLauncher: ActivityResultLauncher<Intent>? = null
    private var storageActivityLauncher: ActivityResultLauncher<Intent>? = null
    private var imageActivityLauncher: ActivityResultLauncher<Intent>? = null
    /**
     * Language codes, flag ids and native names are all set by the spinner listeners; inputCode
     * also sets the speech recognizer language.
     */
    private var inputCode: String? = null
    private var outputCode: String? = null
    private var fromFlagCode: String? = null
    private var toFlagCode: String? = null
    private var inputNativeName: String? = null
    private var outputNativeName: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initViews()
        // initViews must run first, because cameraIntent launches through imageActivityLauncher,
        // which initViews assigns; before that the ?.launch call would do nothing.
        if (checkCameraPermission() == PackageManager.PERMISSION_GRANTED)
            cameraIntent()
        else
            cameraRequestPermission()
    }

    private fun getValueFromCamera() {
        // Cropped text handed to this screen when it is started with the "Crop" extra.
        val returnValue = intent?.extras?.getString("Crop")
        if (returnValue != null) {
            mViewModel.cropText.postValue(returnValue)
        }
    }

    override fun onPause() {
        super.onPause()
        mViewModel.stopSpeaking()
        hideKeyBoard()
    }

    /**
     * Handles a new intent delivered to the running instance; it reads the extra from the
     * parameter, which shadows the activity's own intent.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        val returnValue = intent?.extras?.getString("Crop")
        if (returnValue != null) {
            mViewModel.cropText.postValue(returnValue)
        }

    }

    private fun storageActivityResult() {
        // Same handling as the image launcher: a returned URI is stored and the crop screen is
        // opened.
        storageActivityLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val data: Intent? = result.data
                if (data != null) {
                    val fileUri = data.data
                    if (fileUri != null) {
                        mViewModel.imageUri.postValue(fileUri)
                        openActivity(ImageCropClass::class.java)
                    }
                }
            }
        }
    }

    private fun initViews() {
        // The activity is passed as both context and result callback, since it implements
        // Translation.ITranslate.
        translation = Translation(this, this)
        // This screen is the init listener; the speech engine lives on the view model so
        // stopSpeaking and speakText can reach it.
        mViewModel.textToSpeak = TextToSpeech(this, this)
        getValueFromCamera()
        storageActivityResult()
        binding.apply {
            ivHistory.setOnClickListener {
                openActivity(HistoryClass::class.java)
            }
            ivChat.setOnClickListener {
                openActivity(ChatClass::class.java)
            }
            ivCamera.setOnClickListener {
                if (checkCameraPermission() == PackageManager.PERMISSION_GRANTED)
                    cameraIntent()
                else
                    cameraRequestPermission()
            }
        }

        // Receives the camera photo from cameraIntent; only a RESULT_OK result with a non-null URI
        // leads on to cropping.
        imageActivityLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val data: Intent? = result.data
                if (data != null) {
                    val fileUri = data.data
                    if (fileUri != null) {
                        mViewModel.imageUri.postValue(fileUri)
                        openActivity(ImageCropClass::class.java)
                    }
                }
            }
        }
        // After the user grants the permission, the pending action (recording or camera) continues
        // at once.
        audioRequestResult {
            letsRecord()
        }
        cameraRequestResult {
            cameraIntent()
        }
        audioActivityResult()
        observer()


        binding.apply {

            // Checks run in order: connectivity, then empty input, then length limit; only when
            // all pass is the keyboard hidden and translation started.
            btnTranslate.setOnClickListener {
                if (isInternetAvailable()) {
                    if (isTextNull()) {
                        txtTranslate.error = "Required field..."
                    } else {
                        if (isLengthExceed()) {
                            showToast(
                                "Reached on max characters"
                            )
                        } else {
                            hideKeyBoard()
                            letsTranslate()
                        }
                    }
                } else {
                    showToast(
                        "Internet is not connected..!!"
                    )
                }
            }

            btnSwap.setOnClickListener {
                binding.apply {
                    // Both positions are captured before either setSelection call, since selecting
                    // fires the listeners that overwrite them; with from 3 and to 7, the target
                    // becomes 3 and the source 7.
                    val (from, to) = fromPosition to toPosition
                    toSpinner.setSelection(from)
                    fromSpinner.setSelection(to)
                }
            }

            btnClear.setOnClickListener {
                clearAll()
            }
            btnClose.setOnClickListener {
                clearAll()
            }
            btnSpeak.setOnClickListener {
                speakText()
            }
            btnMic.setOnClickListener {
                recordVoice()
            }
            btnCopy.setOnClickListener {
                copyResult()
            }
            btnResultSpeak.setOnClickListener {
                speakResultText()
            }
            // The position indexes languageValues and flags in parallel, so both lists must follow
            // the spinner adapter's order and be at least as long.
            toSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    // Changing the target language drops any result shown for the old one.
                    clearResult()
                    toPosition = position
                    outputCode =
                        mViewModel.languageValues.value!![position].code
                    outputNativeName =
                        mViewModel.languageValues.value!![position].nativeName
                    tvOutputNative.text = outputNativeName

                    val flagSelected = flags[position]
                    // flags holds drawable resource ids; the id is kept as text for the history
                    // entry.
                    toFlagCode = flagSelected.toString()
                    resultImgFlag.setImageResource(flagSelected)
                    OpLang.setImageResource(flagSelected)

                }

                override fun onNothingSelected(parent: AdapterView<*>?) {

                }
            }
            fromSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    fromPosition = position

                    inputCode =
                        mViewModel.languageValues.value!![position].code
                    inputNativeName =
                        mViewModel.languageValues.value!![position].nativeName
                    tvInputNative.text = inputNativeName

                    val flagSelected = flags[position]
                    fromFlagCode = flagSelected.toString()
                    imgFlag.setImageResource(flagSelected)
                    IpLang.setImageResource(flagSelected)

                }

                override fun onNothingSelected(parent: AdapterView<*>?) {

                }
            }
            txtTranslate.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // Emptying the box hides the clear button and resets input and result state.
                    if (s.isNullOrEmpty()) {
                        binding.btnClear.visibility = View.GONE
                        clearAll()
                    } else {
                        // Uses the same 5000-character check as the translate button.
                        if (isLengthExceed()) {
                            showToast(
                                "Reached on max characters"
                            )
                        } else {
                            binding.btnClear.visibility = View.VISIBLE
                        }
                    }
                }

                override fun afterTextChanged(s: Editable?) {

                }

            })
            // Tapping a flag opens the corresponding spinner's dropdown.
            IpLang.setOnClickListener {
                binding.fromSpinner.performClick()
            }
            OpLang.setOnClickListener {
                binding.toSpinner.performClick()
            }


        }
    }

    private fun insertData() {
        // Arguments are positional, so their order must match TranslationEntity's constructor.
        val data = TranslationEntity(
            fromFlagCode, toFlagCode,
            mTxtTranslate, result, inputNativeName, outputNativeName
        )
        mViewModel.insertValue(data)
    }


    private fun cameraIntent() {
        // Restricts the picker to the camera and hands the built intent to the image launcher.
        ImagePicker.with(this)
            .cameraOnly()
            .createIntent {
                imageActivityLauncher?.launch(it)
            }
    }

    private fun speakResultText() {
        // Reads the current value, so nothing is spoken before a result exists.
        val result = mViewModel.targetLanguage.value
        if (result != null) {
            mViewModel.speakText(result)
        }
    }

    private fun speakText() {
        // Empty input speaks a prompt string instead of silence.
        if (isTextNull()) {
            val speak = getString(R.string.request_for_enter)
            mViewModel.speakText(speak)
        } else {
            val speak = binding.txtTranslate.text.toString().trim()
            mViewModel.speakText(speak)
        }
    }

    private fun copyResult() {
        val result = mViewModel.targetLanguage.value
        if (result != null) {
            setClipboard(result)
        }
    }

    private fun recordVoice() {
        if (checkAudioPermission() == PackageManager.PERMISSION_GRANTED)
            letsRecord()
        else
            audioRequestPermission()
    }

    private fun letsRecord() {
        try {
            val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
            // inputCode is null until the source spinner has reported a selection.
            intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, inputCode)
            // Launching throws ActivityNotFoundException when no speech recognizer is installed,
            // which the catch turns into a toast.
            audioActivityLauncher?.launch(intent)
        } catch (e: ActivityNotFoundException) {
            showToast("No Activity Can Perform This Action")
        }
    }

    private fun audioActivityResult() {
        audioActivityLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val data: Intent? = result.data
                val text: String? =
                    data?.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)?.get(0)
                mViewModel.txtTranslate.postValue(text)
            }
        }
    }

    private fun isLengthExceed(): Boolean {
        // The limit counts trimmed characters and uses >=, so 4999 passes while exactly 5000 is
        // already refused.
        return binding.txtTranslate.text.toString().trim().length >= 5000
    }

    /**
     * Switches to the loading state, snapshots the text and starts translation; it runs only when
     * both language codes and the Translation helper are set.
     */
    private fun letsTranslate() {
        binding.apply {
            mProgress.visibility = View.VISIBLE
            btnTranslate.visibility = View.GONE
            layoutTranslate.visibility = View.GONE
            mTxtTranslate = txtTranslate.text.toString().trim()
            // Posting re-sets the edit box to the trimmed text via the txtTranslate observer.
            mViewModel.txtTranslate.postValue(mTxtTranslate)
            txtTranslate.clearFocus()
            if (inputCode != null && outputCode != null && translation != null) {
                translation!!.runTranslation(mTxtTranslate!!, outputCode!!, inputCode!!)
            }
        }
    }

    private fun clearAll() {
        // Setting txtTranslate to null makes the observer empty the box, which calls onTextChanged
        // and clearAll again; on that second pass the box is empty, so only clearResult runs and
        // the chain stops.
        if (!isTextNull()) {
            mViewModel.txtTranslate.value = null
            if (mViewModel.cropText.value != null) {
                mViewModel.cropText.value = null
            }
        }
        clearResult()
    }

    /**
     * Resets result state only while the result panel is showing, but always stops speech.
     */
    private fun clearResult() {
        binding.apply {
            if (layoutTranslate.visibility == View.VISIBLE) {
                layoutTranslate.visibility = View.GONE
                btnTranslate.visibility = View.VISIBLE
                result = null
                // Direct assignment, unlike postValue, updates observers before the method
                // returns.
                mViewModel.targetLanguage.value = null
                mViewModel.cropText.value = null
            }
        }
        mViewModel.stopSpeaking()
    }

    /**
     * Failure is signalled by the translator returning the fail_to_translate string itself.
     */
    override fun returnTranslatedText(translatedText: String?) {
        result = translatedText
        // A null translatedText is not equal to that string, so it takes this branch, but the
        // targetLanguage observer ignores null and insertData is skipped.
        if (!translatedText.equals(getString(R.string.fail_to_translate))) {
            mViewModel.targetLanguage.postValue(result)
            if (result != null)
                insertData()
        } else {
            showToast(getString(R.string.fail_to_translate))
            // Restores the translate button so the user can try again.
            if (binding.mProgress.visibility == View.VISIBLE) {
                binding.mProgress.visibility = View.GONE
            }
            binding.btnTranslate.visibility = View.VISIBLE
        }
    }

    private fun isTextNull(): Boolean {
        return binding.txtTranslate.text.toString().trim().isEmpty()
    }


    private fun observer() {
        mViewModel.apply {
            // Every change to txtTranslate rewrites the edit box, which in turn runs the
            // TextWatcher.
            txtTranslate.observe(this@CameraTranslator) { value ->
                binding.txtTranslate.setText(value)
                binding.txtTranslate.clearFocus()
            }

            // Null values, used when clearing, leave the views unchanged.
            targetLanguage.observe(this@CameraTranslator) { targetValue ->
                if (targetValue != null) {
                    binding.apply {
                        mProgress.visibility = View.GONE
                        layoutTranslate.visibility = View.VISIBLE
                        btnTranslate.visibility = View.GONE
                        targetLanguageResult.text = targetValue
                    }
                }
            }

            // The language names are read once rather than observed, so the spinners are filled
            // only if the list is already loaded when this runs.
            val receivedLanguageNames = languageNames.value
            if (receivedLanguageNames != null) {
                spinnerAdaptor =
                    ArrayAdapter(this@CameraTranslator, R.layout.spinnertextlayout, receivedLanguageNames)
                spinnerAdaptor.setDropDownViewResource(R.layout.spinnertextlayout)
                binding.apply {
                    toSpinner.adapter = spinnerAdaptor
                    fromSpinner.adapter = spinnerAdaptor
                    // Both spinners share one adapter; only the source gets a starting index, the
                    // target keeps the spinner's default.
                    fromSpinner.setSelection(15)
                }
            }
            // Crop results are routed through txtTranslate so they reach the edit box by the same
            // path as dictated text.
            cropText.observe(this@CameraTranslator) { cropResult ->
                if (cropResult != null) {
                    txtTranslate.postValue(cropResult)
                }
            }

        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    /**
     * The initialization status from TextToSpeech is not acted on here.
     */
    override fun onInit(status: Int) {

    }
}
