/*
 * Loads a Google Mobile Ads interstitial and, if that load fails, a Facebook Audience Network
 * interstitial as the fallback. When showing, it uses the Google ad if one is held and otherwise a
 * loaded Facebook ad. loadInterstitialAd must run before showInterstitialAd, because it creates
 * fInterstitial and starts the Google load whose callback fills mInterstitialAd. Both show paths
 * put up a LoadingsAdDialog first and show the ad after a delay posted on the calling thread's
 * looper. The caller only hears back through onInterstitialDismiss, sent on dismissal, on a
 * failure to show, on a Facebook error, or at once when no ad is ready.
 */
package com.jalririo.translate.languagetranslateapp.interstitial.interstitial

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.InterstitialAd
import com.facebook.ads.InterstitialAdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.jalririo.translate.languagetranslateapp.AppOpenManager
import com.jalririo.translate.languagetranslateapp.LoadingsAdDialog
import com.jalririo.translate.languagetranslateapp.R

class InterstitialAdsManager(
    var mContext: Context,
    var listener: InterstitialShowAndDismissListener?
) {

    var mInterstitialAd: com.google.android.gms.ads.interstitial.InterstitialAd? = null
    var logTag = "InterstitialAd"
    var fInterstitial: com.facebook.ads.InterstitialAd? = null
    private var interstitialAdId = ""
    private lateinit var loadingsAdDialog: LoadingsAdDialog
    private lateinit var interstitialAdListener: InterstitialAdListener

    fun loadInterstitialAd(context: Context, interstitialId: String) {
        mContext = context
        interstitialAdId = interstitialId

        // The Facebook object is created before the Google request so that the failure callback
        // can call loadAd on it without a null check failing.
        initFacebookInterstitial()

        val adRequest = AdRequest.Builder().build()

        Log.d(logTag, "Interstitial Load Request Sent."+adRequest)

        com.google.android.gms.ads.interstitial.InterstitialAd.load(mContext, interstitialId, adRequest, object : InterstitialAdLoadCallback() {
            override fun onAdLoaded(interstitialAd: com.google.android.gms.ads.interstitial.InterstitialAd) {
                // Holding the ad here is what makes showInterstitialAd take the Google path; until
                // this callback runs, the Facebook path is used.
                mInterstitialAd = interstitialAd

                Log.d(logTag, "Interstitial Loaded.")
            }

            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                Log.d(logTag, "Interstitial Failed to Load." + loadAdError.message)
                mInterstitialAd = null

                // Fall back to the Facebook interstitial
                fInterstitial!!.loadAd()
            }
        })
    }

    fun showInterstitialAd(yourActivity: Activity) {
        if (mInterstitialAd != null) {
            loadingsAdDialog = LoadingsAdDialog(yourActivity)
            if (!yourActivity.isFinishing) {
                loadingsAdDialog.show()
            }
            // Looper.myLooper()!! throws if the calling thread has no looper, so this must be
            // called from the main thread or another looper thread.
            val handler = Handler(Looper.myLooper()!!)
            // The 1000 ms delay keeps the loading dialog visible for a second before the ad covers
            // it.
            handler.postDelayed({
                if (loadingsAdDialog.isShowing) {
                    loadingsAdDialog.dismiss()
                }

                mInterstitialAd!!.show(yourActivity)
                mInterstitialAd!!.fullScreenContentCallback = object : FullScreenContentCallback() {
                    override fun onAdDismissedFullScreenContent() {
                        super.onAdDismissedFullScreenContent()
                        // A shown interstitial cannot be shown again; a new one comes from the next load.
                        mInterstitialAd = null
                        listener?.onInterstitialDismiss()
                        AppOpenManager.setInterstitialAd(false)


                        Log.d(logTag, "Interstitial Closed.")
                    }

                    override fun onAdFailedToShowFullScreenContent(adError: com.google.android.gms.ads.AdError) {
                        super.onAdFailedToShowFullScreenContent(adError)
                        // Clearing the ad here sends the next show call to the Facebook path
                        // unless a new Google load has succeeded.
                        mInterstitialAd = null
                        listener?.onInterstitialDismiss()
                        Log.d(logTag, "Interstitial Closed.")
                    }

                    override fun onAdShowedFullScreenContent() {
                        super.onAdShowedFullScreenContent()
                        // Marks an interstitial as on screen for AppOpenManager; the dismissal
                        // callback sets it back to false.
                        AppOpenManager.setInterstitialAd(true)
                    }
                }

                Log.d(logTag, "Interstitial Shown.")
            }, 1000)
        } else {
            // No Google ad is held: a loaded Facebook ad is shown, and in every other case the
            // listener is called straight away so the caller can go on. For example, if both loads
            // failed, the listener fires immediately.
            if (fInterstitial != null) {
                if (fInterstitial!!.isAdLoaded) {
                    try {
                        loadingsAdDialog = LoadingsAdDialog(yourActivity)
                        loadingsAdDialog.show()
                        val handler = Handler(Looper.myLooper()!!)
                        // The Facebook path waits 500 ms, half the Google delay.
                        handler.postDelayed({
                            if (loadingsAdDialog.isShowing) {
                                loadingsAdDialog.dismiss()
                            }

                            fInterstitial?.show()
                            // The dismiss and error callbacks are attached through a new load
                            // request issued right after show.
                            facebookAdListener()

                        }, 500)
                    } catch (e: NullPointerException) {
                    }

                } else {
                    listener?.onInterstitialDismiss()
                }
            } else {
                listener?.onInterstitialDismiss()
            }
        }
    }

    /**
     * The ad unit comes from the fb_intersticial string resource, not from the interstitialId
     * argument. Each call replaces the previous instance, so a Facebook ad that was already loaded
     * is dropped.
     */
    fun initFacebookInterstitial() {
        fInterstitial =
            com.facebook.ads.InterstitialAd(mContext, mContext.resources.getString(R.string.fb_intersticial))
    }

    private fun facebookAdListener() {
        interstitialAdListener = object : InterstitialAdListener {
            override fun onInterstitialDisplayed(ad: Ad) {}
            // Dismissal notifies the caller and starts the next Facebook load, so a later show can
            // find isAdLoaded true.
            override fun onInterstitialDismissed(ad: Ad) {
                listener?.onInterstitialDismiss()
                fInterstitial?.loadAd()
            }

            override fun onError(ad: Ad, adError: AdError) {
                listener?.onInterstitialDismiss()
            }

            override fun onAdLoaded(ad: Ad) {}
            override fun onAdClicked(ad: Ad) {}
            override fun onLoggingImpression(ad: Ad) {}
        }
        fInterstitial?.loadAd(
            fInterstitial?.buildLoadAdConfig()?.withAdListener(interstitialAdListener)?.build()
        )
    }
}
