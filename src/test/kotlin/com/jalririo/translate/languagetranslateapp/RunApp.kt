package com.jalririo.translate.languagetranslateapp

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.provider.MediaStore
import android.speech.RecognizerIntent
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

/**
 * Starts the app from its launcher and plays the steps of -Dapp.steps (separated by ";"), printing
 * the screen's texts and saving a PNG of it after each. Not a test: the README's start command.
 * Steps: click:<view id>, type:<view id>:<text>, select:<spinner id>:<language>, await:<text>,
 * speak:<what the recognizer heard>, photo:<image file the camera took>, allow, deny, back.
 */
@RunWith(RobolectricTestRunner::class)
class RunApp {
    private val driver = AppDriver()
    /**
     * Screenshots go to target/screens unless -Dapp.screens names another folder.
     */
    private val screens = File(System.getProperty("app.screens", "target/screens"))

    @Test
    fun run() {
        screens.mkdirs()
        try {
            driver.start()
            show(0, "start")
            // Blank steps, such as one after a trailing ";", are skipped.
            System.getProperty("app.steps", "").split(";").filter { it.isNotBlank() }
                .forEachIndexed { i, step -> play(step.trim()); pause(); show(i + 1, step.trim()) }
        } finally {
            driver.close()
        }
    }

    private fun play(step: String) {
        // limit = 3 keeps colons inside the text: "type:txtTranslate:a:b" types "a:b".
        val parts = step.split(":", limit = 3)
        when (parts[0]) {
            "click" -> driver.click(parts[1])
            "type" -> driver.type(parts[1], parts[2])
            "select" -> driver.select(parts[1], parts[2])
            "await" -> driver.await { driver.texts().any { parts[1] in it } }
            "speak" -> driver.answer(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, Activity.RESULT_OK,
                Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, arrayListOf(parts[1])))
            "photo" -> driver.answer(MediaStore.ACTION_IMAGE_CAPTURE, Activity.RESULT_OK,
                Intent().setData(Uri.fromFile(File(step.substringAfter(":")).absoluteFile)))
            "allow", "deny" -> driver.answerPermission(parts[0] == "allow")
            "back" -> driver.back()
            else -> error("unknown step: $step")
        }
    }

    /** Gives the app's background work a moment, as a user looking at the screen does. */
    private fun pause() {
        val end = System.currentTimeMillis() + 1500
        // 1.5 s of real time, settling every 20 ms.
        while (System.currentTimeMillis() < end) { driver.settle(); Thread.sleep(20) }
    }

    private fun show(number: Int, step: String) {
        val root = driver.current.window.decorView
        // Uses the decor view's laid-out size; a zero width or height makes createBitmap throw.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // Two-digit numbers keep the files in step order; screen-00.png is the start.
        val png = File(screens, "screen-%02d.png".format(number))
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("== $step -> ${driver.current.javaClass.simpleName} ($png)")
        driver.texts().forEach { println("   $it") }
    }
}
