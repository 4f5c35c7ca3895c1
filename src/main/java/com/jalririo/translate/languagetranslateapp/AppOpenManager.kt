package com.jalririo.translate.languagetranslateapp

/** Records whether an interstitial ad is on screen. */
object AppOpenManager {
    var isInterstitialShowing = false
        private set

    /**
     * The only way to change isInterstitialShowing from outside this object, since its setter is
     * private.
     */
    fun setInterstitialAd(showing: Boolean) {
        isInterstitialShowing = showing
    }
}
