/*
 * Stand-in for ML Kit text recognition (com.google.mlkit.vision.text). ML Kit is served, but its
 * engine is native Android code that cannot load in this host, so the recognition is done by
 * Debian's tesseract on the bitmap's real pixels. The task answers on the main thread.
 */
package com.google.mlkit.vision.text

import android.graphics.Bitmap
import android.graphics.Matrix
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.text.latin.TextRecognizerOptions
import java.io.File
import java.util.concurrent.Executors

class Text(val text: String)

interface TextRecognizer {
    fun process(image: InputImage): Task<Text>
}

object TextRecognition {
    @JvmStatic
    fun getClient(options: TextRecognizerOptions): TextRecognizer = TesseractTextRecognizer
}

private object TesseractTextRecognizer : TextRecognizer {
    private val worker = Executors.newSingleThreadExecutor()

    /**
     * Runs the tesseract program in place of ML Kit's recognizer, and the task fails if tesseract
     * exits non-zero.
     */
    override fun process(image: InputImage): Task<Text> = Tasks.call(worker) {
        val upright = Bitmap.createBitmap(image.bitmap, 0, 0, image.bitmap.width, image.bitmap.height,
            Matrix().apply { postRotate(image.rotationDegrees.toFloat()) }, true)
        val png = File.createTempFile("recognize", ".png")
        try {
            png.outputStream().use { upright.compress(Bitmap.CompressFormat.PNG, 100, it) }
            val tesseract = ProcessBuilder("tesseract", png.path, "stdout", "-l", "eng")
                .redirectError(ProcessBuilder.Redirect.DISCARD).start()
            val recognized = tesseract.inputStream.bufferedReader().use { it.readText() }
            check(tesseract.waitFor() == 0) { "tesseract failed" }
            Text(recognized.trim())
        } finally {
            png.delete()
        }
    }
}
