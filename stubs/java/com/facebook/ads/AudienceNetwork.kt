/*
 * Stand-in for Meta Audience Network (com.facebook.ads), which is not served here. No ad server
 * exists on this machine: an interstitial never reports loaded, and a load made with a listener
 * reports its error to it on the main thread.
 */
package com.facebook.ads

import android.content.Context
import android.os.Handler
import android.os.Looper

interface Ad

class AdError(val errorCode: Int, val errorMessage: String)

interface InterstitialAdListener {
    fun onInterstitialDisplayed(ad: Ad)
    fun onInterstitialDismissed(ad: Ad)
    fun onError(ad: Ad, adError: AdError)
    fun onAdLoaded(ad: Ad)
    fun onAdClicked(ad: Ad)
    fun onLoggingImpression(ad: Ad)
}

class InterstitialAd(context: Context, placementId: String) : Ad {
    /**
     * Always false in this stub, unlike Audience Network, where it turns true once a load
     * succeeds.
     */
    val isAdLoaded: Boolean = false

    fun loadAd() {}

    fun loadAd(config: InterstitialLoadAdConfig?) {
        val listener = config?.listener ?: return
        Handler(Looper.getMainLooper()).post { listener.onError(this, AdError(1000, "No ad server on this machine")) }
    }

    /** Nothing is loaded, so nothing is shown. */
    fun show(): Boolean = false

    fun buildLoadAdConfig() = InterstitialAdLoadConfigBuilder()

    class InterstitialAdLoadConfigBuilder {
        private var listener: InterstitialAdListener? = null

        fun withAdListener(listener: InterstitialAdListener): InterstitialAdLoadConfigBuilder {
            this.listener = listener
            return this
        }

        fun build() = InterstitialLoadAdConfig(listener)
    }

    class InterstitialLoadAdConfig(val listener: InterstitialAdListener?)
}
