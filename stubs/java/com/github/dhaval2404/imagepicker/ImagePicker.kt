/*
 * Stand-in for the ImagePicker library (com.github.dhaval2404.imagepicker), which is not served
 * here. It hands over a camera-capture intent; the camera is a device, so whoever answers that
 * intent returns the image's Uri as the result's data.
 */
package com.github.dhaval2404.imagepicker

import android.app.Activity
import android.content.Intent
import android.provider.MediaStore

object ImagePicker {
    @JvmStatic
    fun with(activity: Activity) = Builder()

    class Builder {
        fun cameraOnly() = this

        fun createIntent(onResult: (Intent) -> Unit) {
            // A plain camera intent, unlike the library's own picker.
            onResult(Intent(MediaStore.ACTION_IMAGE_CAPTURE))
        }
    }
}
