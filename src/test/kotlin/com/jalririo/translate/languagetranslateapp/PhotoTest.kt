/*
 * Drives the photo-to-text path: a camera intent is answered with a generated PNG, the crop screen
 * opens, and cropping is expected to put the recognized words into the translator's input. A blank
 * photo must produce a toast and leave the input empty, and Cancel must close the crop screen.
 */
package com.jalririo.translate.languagetranslateapp

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.net.Uri
import android.provider.MediaStore
import android.widget.TextView
import com.canhub.cropper.CropImageView
import com.jalririo.translate.languagetranslateapp.ui.activities.ImageCropClass
import com.jalririo.translate.languagetranslateapp.ui.activities.MainClass
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(RobolectricTestRunner::class)
class PhotoTest {
    private val driver = AppDriver()

    @After
    fun tearDown() = driver.close()

    /** What the camera took: black words on white, or a blank page. */
    private fun photo(words: String): Uri {
        // A 700 by 160 white page with 48-pixel text at baseline 100; an empty string draws
        // nothing and leaves the page blank.
        val bitmap = Bitmap.createBitmap(700, 160, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.WHITE)
        canvas.drawText(words, 30f, 100f, Paint().apply { color = Color.BLACK; textSize = 48f; isAntiAlias = true })
        val file = File.createTempFile("photo", ".png")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return Uri.fromFile(file)
    }

    private fun takePhoto(words: String) {
        driver.answer(MediaStore.ACTION_IMAGE_CAPTURE, Activity.RESULT_OK, Intent().setData(photo(words)))
        assertEquals(ImageCropClass::class.java, driver.current.javaClass)
        val cropView = driver.view<CropImageView>("cropImageView")
        // The crop view loads the image asynchronously, so the test waits until a cropped bitmap
        // is available before btnCrop is used.
        driver.await { cropView.getCroppedImage() != null }
    }

    @Test
    fun thePhotosTextReachesTheTranslatorsInput() {
        driver.start()
        driver.click("card_camera")
        // Without the permission, the first click is expected to ask for the camera permission
        // alone; single throws if more are asked for.
        assertEquals(Manifest.permission.CAMERA, shadowOf(driver.current).lastRequestedPermission.requestedPermissions.single())
        driver.answerPermission(true)
        takePhoto("hello world from the camera")
        driver.click("btnCrop")
        // Recognition finishes off the main thread, so the wait covers both the return to
        // MainClass and the filled input.
        driver.await { driver.current is MainClass && driver.view<TextView>("txtTranslate").text.isNotEmpty() }
        assertEquals("hello world from the camera", driver.view<TextView>("txtTranslate").text.toString())
    }

    @Test
    fun aPhotoWithoutTextSaysSoAndCancelClosesTheCropScreen() {
        // Granted up front so ivCamera is expected to start the camera intent directly, which
        // takePhoto then answers.
        shadowOf(driver.app).grantPermissions(Manifest.permission.CAMERA)
        driver.start()
        driver.click("card_translator")
        driver.click("ivCamera")
        takePhoto("")
        driver.click("btnCancel")
        assertEquals(MainClass::class.java, driver.current.javaClass)

        driver.click("ivCamera")
        takePhoto("")
        driver.click("btnCrop")
        driver.await { ShadowToast.getTextOfLatestToast() == "Text Not Found" }
        assertEquals(MainClass::class.java, driver.current.javaClass)
        assertEquals("", driver.view<TextView>("txtTranslate").text.toString())
    }
}
