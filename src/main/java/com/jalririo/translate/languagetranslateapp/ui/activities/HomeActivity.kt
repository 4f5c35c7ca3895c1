/*
 * The home screen routes the user to the feature screens and shows a banner and interstitial ads.
 * Three cards store a destination in requiredClickId and show an interstitial. Their screen is
 * opened only from onInterstitialDismiss, so the ad callback drives navigation. The conversation
 * and camera cards open their screens directly, without an ad. Each resume with a network
 * connection reloads the interstitial and the banner, with a shimmering label shown until the
 * banner loads or fails.
 */
package com.jalririo.translate.languagetranslateapp.ui.activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.romainpiel.shimmer.Shimmer
import com.romainpiel.shimmer.ShimmerTextView
import com.jalririo.translate.languagetranslateapp.Network
import com.jalririo.translate.languagetranslateapp.R
import com.jalririo.translate.languagetranslateapp.databinding.ActivityHomeBinding
import com.jalririo.translate.languagetranslateapp.interstitial.interstitial.InterstitialAdsManager
import com.jalririo.translate.languagetranslateapp.interstitial.interstitial.InterstitialShowAndDismissListener
import com.jalririo.translate.languagetranslateapp.utlis.openActivity

class HomeActivity : BaseClass(), InterstitialShowAndDismissListener {
    private var mActivity: Activity? = null
    private var ads: RelativeLayout? = null
    lateinit var banner: AdView
    lateinit var loadingtext: ShimmerTextView
    lateinit var binding: ActivityHomeBinding
    private var imageActivityLauncher: ActivityResultLauncher<Intent>? = null
    lateinit var title: TextView
    private lateinit var interstitialAdsManager: InterstitialAdsManager
    // Screen picked on click, opened once the interstitial is dismissed
    private var requiredClickId = 0
    private lateinit var network: Network
    private val shimmer = Shimmer()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityHomeBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // These views are looked up by id alongside the binding. banner and loadingtext are
        // lateinit and must be set here before onResume uses them.
        ads = findViewById(R.id.ads_View)
        banner = findViewById(R.id.adView)
        loadingtext = findViewById(R.id.loadings_shimar)
        // The activity passes itself both as the context and as the listener that receives
        // onInterstitialDismiss.
        interstitialAdsManager = InterstitialAdsManager(this, this)
        network = Network()
        mActivity = this

        binding.apply {


            // The id is 1 here, 2 for voice and 3 for history. It is set before the ad is shown,
            // so it is already in place when the dismiss callback reads it.
            cardTranslator.setOnClickListener {
                requiredClickId = 1
                // An UninitializedPropertyAccessException from showing the ad is caught and
                // dropped, and the tap then opens nothing.
                try {
                    interstitialAdsManager.showInterstitialAd(this@HomeActivity)
                } catch (e: UninitializedPropertyAccessException) {
                }

            }
            cardVoice.setOnClickListener {
                requiredClickId = 2
                try {
                    interstitialAdsManager.showInterstitialAd(this@HomeActivity)
                } catch (e: UninitializedPropertyAccessException) {
                }
            }

            cardHistory.setOnClickListener {
                requiredClickId = 3
                try {
                    interstitialAdsManager.showInterstitialAd(this@HomeActivity)
                } catch (e: UninitializedPropertyAccessException) {
                }
            }

            // Unlike the three cards above, these two open their screens immediately, with no
            // interstitial.
            cardConverstion.setOnClickListener {
                openActivity(ChatClass::class.java)
            }

            cardCamera.setOnClickListener {
                openActivity(CameraTranslator::class.java)
            }

        }

    }

    /**
     * The stored id picks the screen: 1 and 2 both open MainClass, 3 opens HistoryClass, and 0 (no
     * card tapped yet) opens nothing. The id is never reset, so a later dismiss opens the last
     * chosen screen again.
     */
    override fun onInterstitialDismiss() {

        if (requiredClickId == 1) {

            openActivity(MainClass::class.java)
        } else if (requiredClickId == 2) {
            openActivity(MainClass::class.java)
        } else if (requiredClickId == 3) {
            openActivity(HistoryClass::class.java)
        }

    }

    override fun onResume() {
        // Ads load only when Network reports a connection. When offline, the banner is hidden and
        // no interstitial load is attempted on this resume.
        if (network.isConnected(this)) {
            // The interstitial is requested again on every connected resume, using the ad unit id
            // from string resources.
            interstitialAdsManager.loadInterstitialAd(
                this, resources.getString(R.string.interstitial_id_admob)
            )
            banner.visibility = View.VISIBLE
            // The shimmer label stands in for the banner until the load succeeds or fails, and
            // both outcomes hide it. The one shimmer keeps running, so a resume starts no second
            // animation.
            loadingtext.visibility = View.VISIBLE
            shimmer.start(loadingtext)
            loadBannerAdAdMob(banner, loadingtext)
        } else {
            banner.visibility = View.GONE
        }
        super.onResume()
    }

    private fun loadBannerAdAdMob(mAdView: AdView, shimmerTextView: ShimmerTextView) {
        // This is a default request with no extra settings.
        val adRequest = AdRequest.Builder().build()
        mAdView.loadAd(adRequest)
        // Only the failure and success callbacks change the UI. Both hide the shimmer label, and
        // the banner stays visible only on success.
        mAdView.adListener = object : AdListener() {
            override fun onAdClicked() {
                // Code to be executed when the user clicks on an ad.
            }

            override fun onAdClosed() {
                // Code to be executed when the user is about to return
                // to the app after tapping on an ad.
            }

            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                // Code to be executed when an ad request fails.
                shimmerTextView.visibility = View.GONE
                mAdView.visibility = View.GONE
            }

            override fun onAdLoaded() {
                mAdView.visibility = View.VISIBLE
                shimmerTextView.visibility = View.GONE
            }

            override fun onAdOpened() {
                // Code to be executed when an ad opens an overlay that
                // covers the screen.
            }
        }
    }

}
