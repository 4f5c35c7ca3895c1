/*
 * Stand-in for AdMob's interstitial ads (not served here): with no ad server, every load fails,
 * asynchronously, through the load callback, so no InterstitialAd is ever handed out.
 */
package com.google.android.gms.ads.interstitial

import android.app.Activity
import android.content.Context
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.mainHandler
import com.google.android.gms.ads.noAdServer

abstract class InterstitialAd {
    var fullScreenContentCallback: FullScreenContentCallback? = null

    abstract fun show(activity: Activity)

    companion object {
        @JvmStatic
        fun load(context: Context, adUnitId: String, adRequest: AdRequest, loadCallback: InterstitialAdLoadCallback) {
            // Always fails here, while AdMob hands a loaded ad to onAdLoaded.
            mainHandler.post { loadCallback.onAdFailedToLoad(noAdServer()) }
        }
    }
}

abstract class InterstitialAdLoadCallback {
    open fun onAdLoaded(interstitialAd: InterstitialAd) {}
    open fun onAdFailedToLoad(loadAdError: LoadAdError) {}
}
