/*
 * Checks startup from the launcher, the Home screen's cards and banner, and the interstitial
 * manager's handling of an ad that fails to show. Language lists are compared with
 * AppDriver.languageIndex, which reads R.raw.languages on its own, so the asserts check that the
 * app kept the file's order.
 */
package com.jalririo.translate.languagetranslateapp

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.view.View
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.jalririo.translate.languagetranslateapp.interstitial.interstitial.InterstitialAdsManager
import com.jalririo.translate.languagetranslateapp.interstitial.interstitial.InterstitialShowAndDismissListener
import com.jalririo.translate.languagetranslateapp.ui.activities.CameraTranslator
import com.jalririo.translate.languagetranslateapp.ui.activities.ChatClass
import com.jalririo.translate.languagetranslateapp.ui.activities.HistoryClass
import com.jalririo.translate.languagetranslateapp.ui.activities.HomeActivity
import com.jalririo.translate.languagetranslateapp.ui.activities.MainClass
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class StartTest {
    private val driver = AppDriver()

    @After
    fun tearDown() = driver.close()

    @Test
    fun launcherReachesHomeWithTheLanguagesLoaded() {
        val home = driver.start() as HomeActivity
        // The file is expected to hold 64 languages, and names and values share each index.
        assertEquals(64, home.mViewModel.languageNames.value!!.size)
        assertEquals("English", home.mViewModel.languageNames.value!![driver.languageIndex("English")])
        assertEquals("es", home.mViewModel.languageValues.value!![driver.languageIndex("Spanish")].code)
    }

    @Test
    fun theBannerPlaceholderGoesOnceTheAdLoadFails() {
        driver.start()
        // start settles the main looper, so the banner's load outcome has been handled by now; the
        // placeholder and the ad view are both expected hidden.
        assertEquals(View.GONE, driver.view<View>("loadings_shimar").visibility)
        assertEquals(View.GONE, driver.view<View>("adView").visibility)
    }

    @Test
    fun eachHomeCardOpensItsScreen() {
        val cards = listOf("card_translator" to MainClass::class, "card_voice" to MainClass::class,
            "card_history" to HistoryClass::class, "card_converstion" to ChatClass::class,
            "card_camera" to CameraTranslator::class)
        driver.start()
        for ((card, screen) in cards) {
            driver.click(card)
            assertEquals(card, screen.java, driver.current.javaClass)
            // Drops any intents that this card's screen sent to other apps, so each pass starts
            // with an empty list.
            driver.outside.clear()
            // Back is expected to finish the card's screen; settle then restarts Home beneath it.
            driver.back()
            assertEquals(HomeActivity::class.java, driver.current.javaClass)
        }
    }

    @Test
    fun anInterstitialThatFailsToShowLetsTheFlowGoOnAndIsNotShownAgain() {
        val home = driver.start()
        var shows = 0
        var dismissed = 0
        val manager = InterstitialAdsManager(home, object : InterstitialShowAndDismissListener {
            override fun onInterstitialDismiss() { dismissed++ }
        })
        // A loaded interstitial that has expired: as with AdMob, the outcome comes after show returns.
        manager.mInterstitialAd = object : InterstitialAd() {
            override fun show(activity: Activity) {
                shows++
                Handler(Looper.getMainLooper()).post {
                    // The manager must set fullScreenContentCallback before calling show, or the
                    // !! throws when the posted failure runs.
                    fullScreenContentCallback!!.onAdFailedToShowFullScreenContent(AdError(0, "expired", "test"))
                }
            }
        }
        manager.showInterstitialAd(home)
        // Two seconds of main-looper time run the posted failure and anything the manager
        // schedules after it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals(1 to 1, shows to dismissed)

        // A second request must not call show on the failed ad, yet it must still tell the
        // listener so the flow goes on.
        manager.showInterstitialAd(home)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals(1 to 2, shows to dismissed)
    }
}
