/*
 * Stand-in for Google AdMob (com.google.android.gms.ads), which is not served here. No ad server
 * exists on this machine: every banner load fails, asynchronously, through the AdListener.
 */
package com.google.android.gms.ads

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.widget.FrameLayout

class AdRequest private constructor() {
    class Builder {
        fun build() = AdRequest()
    }
}

open class AdError(val code: Int, val message: String, val domain: String)

class LoadAdError(code: Int, message: String, domain: String) : AdError(code, message, domain)

/** The error every load gets here. */
internal fun noAdServer() = LoadAdError(3, "No ad server on this machine", "com.google.android.gms.ads")

internal val mainHandler = Handler(Looper.getMainLooper())

abstract class AdListener {
    open fun onAdLoaded() {}
    open fun onAdFailedToLoad(loadAdError: LoadAdError) {}
    open fun onAdOpened() {}
    open fun onAdClicked() {}
    open fun onAdClosed() {}
}

abstract class FullScreenContentCallback {
    open fun onAdDismissedFullScreenContent() {}
    open fun onAdFailedToShowFullScreenContent(adError: AdError) {}
    open fun onAdShowedFullScreenContent() {}
}

/** A banner: its load reports failure on the main thread, after the caller has set its listener. */
class AdView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    var adListener: AdListener? = null

    fun loadAd(adRequest: AdRequest) {
        // Always fails in this stub, while AdMob calls onAdLoaded when an ad is served.
        mainHandler.post { adListener?.onAdFailedToLoad(noAdServer()) }
    }
}
