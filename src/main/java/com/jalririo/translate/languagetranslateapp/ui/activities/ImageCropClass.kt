/*
 * Lets the user crop an image and runs on-device text recognition on the cropped area. The image
 * URI is read from the shared view model when the screen is created. Pressing crop shows a
 * progress dialog, starts recognition on the cropped bitmap and finishes the activity at once. The
 * recognizer's callbacks then open MainClass, passing the text under the "Crop" extra when any was
 * found. onDestroy clears the shared URI and dismisses the dialog.
 */
package com.jalririo.translate.languagetranslateapp.ui.activities

import android.app.ProgressDialog
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.text.TextRecognition
import com.google.mlkit.vision.text.TextRecognizer
import com.google.mlkit.vision.text.latin.TextRecognizerOptions
import com.jalririo.translate.languagetranslateapp.databinding.ActivityImageCropBinding
import com.jalririo.translate.languagetranslateapp.utlis.openActivity
import com.jalririo.translate.languagetranslateapp.utlis.showToast

class ImageCropClass : BaseClass() {
    lateinit var binding: ActivityImageCropBinding
    private var elementText: String? = null
    private var recognizer: TextRecognizer? = null
    private lateinit var progressDialog: ProgressDialog
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityImageCropBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The dialog cannot be cancelled by the user, so it closes only through dismiss calls,
        // including the one in onDestroy.
        progressDialog = ProgressDialog(this).apply {
            setMessage("Cropping...")
            setCancelable(false)
        }
        // This is ML Kit's Latin-script recognizer with its default options.
        recognizer = TextRecognition.getClient(TextRecognizerOptions.DEFAULT_OPTIONS)

        getValues()

        binding.apply {
            btnCrop.setOnClickListener {
                // finish() runs as soon as recognition has started, so the result callbacks fire
                // on a finishing activity and start MainClass from that context.
                getCrop()
                finish()
            }
            btnCancel.setOnClickListener { finish() }
        }
    }

    private fun getCrop() {
        binding.apply {
            btnCrop.isEnabled=false
            progressDialog.show()

            val croppedImage = cropImageView.getCroppedImage()

            // When there is no cropped bitmap, recognition is skipped and no screen is opened; the
            // dialog is then closed by onDestroy after finish().
            if (croppedImage != null) {
                recognize(croppedImage)
            }
        }
    }

    private fun getValues() {
        // Nothing is loaded when the view model holds no URI.
        mViewModel.imageUri.value?.let {
            binding.cropImageView.setImageUriAsync(it)
        }
    }

    private fun recognize(bitmap: Bitmap) {
        // A rotation of 0 means the bitmap is read as already upright.
        val image = InputImage.fromBitmap(bitmap, 0)
        recognizer?.let { textRecognizer ->
            textRecognizer.process(image)
                .addOnSuccessListener {
                    elementText = it.text

                    // After the crop button's finish(), isFinishing is true, so this branch is
                    // skipped and onDestroy dismisses the dialog instead.
                    if (!isFinishing && !isDestroyed){
                        binding.btnCrop.isEnabled=true
                        progressDialog.dismiss()
                    }

                    // Only a null or empty string goes to the else branch; any other text,
                    // including whitespace, is passed on as the extra.
                    if (null != elementText && elementText != "") {
                        startActivity(
                            Intent(this, MainClass::class.java).putExtra(
                                "Crop",
                                elementText
                            )
                        )
                    } else {
                        openActivity(MainClass::class.java)
                        showToast("Text Not Found")
                    }
                }
                .addOnFailureListener {
                    // A failed recognition opens MainClass with no "Crop" extra, just as when no
                    // text is found.
                    elementText = ""
                    startActivity(Intent(this, MainClass::class.java))
                    showToast("Text Not Found")
                }
        }
    }

    override fun onDestroy() {

        // Posting null means a later visit to this screen finds no URI in the view model and loads
        // no image.
        mViewModel.imageUri.postValue(null)
        progressDialog.dismiss()

        super.onDestroy()
    }
}
