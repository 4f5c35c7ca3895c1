/*
 * Shows the loading-ad layout as a dialog that the user cannot cancel, over a transparent window
 * background.
 */
package com.jalririo.translate.languagetranslateapp

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import com.jalririo.translate.languagetranslateapp.databinding.DialogLoadingsAdBinding

/** The "Loading Ad" dialog shown for a moment before an interstitial. */
class LoadingsAdDialog(activity: Activity) : Dialog(activity) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(DialogLoadingsAdBinding.inflate(layoutInflater).root)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Back presses and outside touches no longer dismiss it, so the code that shows it has to
        // call dismiss itself.
        setCancelable(false)
    }
}
