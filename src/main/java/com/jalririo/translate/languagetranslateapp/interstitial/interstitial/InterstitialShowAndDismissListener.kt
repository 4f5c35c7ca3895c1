package com.jalririo.translate.languagetranslateapp.interstitial.interstitial

/** Told when an interstitial is over, or when none could be shown, so the screen can go on. */
interface InterstitialShowAndDismissListener {
    /**
     * Called after a shown ad closes and also when showing fails, so the caller's flow goes on.
     */
    fun onInterstitialDismiss()
}
