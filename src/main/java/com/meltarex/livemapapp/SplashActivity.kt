/*
 * Runs the splash step: it gathers ad consent, then either starts the Mobile Ads SDK and preloads
 * an interstitial, or only runs a countdown, and at the end opens the home or intro screen. Both
 * the consent callback and onCreate can call initializeMobileAdsSdk, and an AtomicBoolean lets
 * only the first call do the work. The interstitial load callbacks and the timer's finish can both
 * lead to continueWithAd. loadAd tells the timer whether a load is in charge. The loaded ad sits
 * in a companion field, and startMainActivity clears it and cancels the timer before leaving.
 */
package com.meltarex.livemapapp

import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.airbnb.lottie.LottieAnimationView
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.firebase.analytics.FirebaseAnalytics
import com.kaopiz.kprogresshud.KProgressHUD
import com.meltarex.livemapapp.ads.GoogleMobileAdsConsentManager
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Length of the splash countdown in seconds; createTimer turns it into 8000 ms with 1000 ms ticks.
 */
private const val COUNTER_TIME = 8L
class SplashActivity : AppCompatActivity() {
    private lateinit var firebaseAnalytics: FirebaseAnalytics
    private lateinit var tinyDB: TinyDB
    private var lottieAnimationView: LottieAnimationView? = null

    private var secondsRemaining: Long = 0
    private var launchEvent: String? = null

    /**
     * Set once the splash has moved on; the load callbacks check it so a late ad result does not
     * run continueWithAd a second time.
     */
    public var adShown = false
    private var timer: CountDownTimer? = null
    /**
     * Stays 0 until preloadInterstitial starts a load, then becomes 1; at 1 the timer's finish
     * leaves the next step to the load callbacks.
     */
    private var loadAd: Int = 0
    /**
     * Guards initializeMobileAdsSdk, which both the consent callback and onCreate can reach, so
     * the SDK setup, the preload and the timer start run at most once per activity.
     */
    private val isMobileAdsInitializeCalled = AtomicBoolean(false)
    private lateinit var googleMobileAdsConsentManager: GoogleMobileAdsConsentManager
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)

        firebaseAnalytics = FirebaseAnalytics.getInstance(this)
        lottieAnimationView = findViewById<LottieAnimationView>(R.id.idAnimSplash)
        tinyDB = TinyDB(this) // passing objects TinyDB context.

        googleMobileAdsConsentManager = GoogleMobileAdsConsentManager.getInstance(applicationContext)
        // Runs after consent gathering ends. With an error it still starts the SDK. With no error
        // and no permission to request ads it only runs the countdown, so the splash still moves
        // on.
        googleMobileAdsConsentManager.gatherConsent(
            this
        ) { consentError ->
            if (consentError != null) {
                // Consent not obtained in current session.
                Log.e("TAG", String.format("%s: %s", consentError.errorCode, consentError.message))
                initializeMobileAdsSdk()
            }
            if (googleMobileAdsConsentManager.canRequestAds) {
                initializeMobileAdsSdk()
            } else if (consentError == null) {
                // Ads may not be requested, so the splash only counts down and goes on.
                createTimer(COUNTER_TIME)
            }
        }

        // Covers consent already granted in an earlier session, so ads can start without waiting
        // for the gather callback.
        if (googleMobileAdsConsentManager.canRequestAds) {
            initializeMobileAdsSdk()
        }
    }

    override fun onDestroy() {
        // Cancelling keeps onFinish from running continueWithAd after the activity is gone.
        timer?.cancel()
        super.onDestroy()
    }

    private fun createTimer(seconds: Long) {
        timer = object : CountDownTimer(seconds * 1000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Only logged; with the 8-second timer, a first tick near 7999 ms gives 7 + 3 =
                // 10.
                secondsRemaining = (millisUntilFinished / 1000) + 3
                Log.e("TAG", "onTick: $secondsRemaining")
            }

            override fun onFinish() {
                secondsRemaining = 0
                launchEvent = "Launch Screen Event"
                // When no load was started, for example when ads may not be requested or an ad was
                // already held, the finish decides: show the held ad or go straight on.
                if (loadAd == 0)
                    continueWithAd()
            }
        }
        timer?.start()
    }


    private fun initializeMobileAdsSdk() {
        // getAndSet returns the old value, so only the first caller sees false and does the work.
        if (isMobileAdsInitializeCalled.getAndSet(true)) {
            Log.e("TAG", "initializeMobileAdsSdk: return true")
            return
        } else {
            Log.e("TAG", "initializeMobileAdsSdk: return false")
            // Initialize the Mobile Ads SDK.
            MobileAds.initialize(this) {}
            preloadInterstitial()
            createTimer(COUNTER_TIME)
        }
    }

    private fun continueWithAd() {
        // With no ad held, or once the splash has already moved on, this goes straight to the next
        // screen.
        if (mInterstitialAd != null && !adShown) {
            val hud = KProgressHUD(this).setStyle(KProgressHUD.Style.SPIN_INDETERMINATE).also {
                it.setLabel("Loading AD!")
                it.setDetailsLabel("Full Screen Ad Will Appear")
                it.setCancellable(true)
                it.setAnimationSpeed(2)
                it.setDimAmount(0.5f)
            }.show()
            // The ad is shown 500 ms later, after the HUD has appeared; the callback below is
            // attached before that delayed show runs.
            Handler().postDelayed({
                try {
                    hud?.dismiss()
                    mInterstitialAd?.show(this@SplashActivity)
                } catch (e: Exception) {

                }
            }, 500)
            // Whether the ad is closed or fails to show, the ad is dropped and the next screen
            // opens.
            mInterstitialAd?.fullScreenContentCallback = object : FullScreenContentCallback() {
                override fun onAdDismissedFullScreenContent() {
                    mInterstitialAd = null
                    adShown = true
                    startMainActivity()
                }
                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                    super.onAdFailedToShowFullScreenContent(adError)
                    mInterstitialAd = null
                    adShown = true
                    startMainActivity()
                }
                override fun onAdImpression() {
                }
                override fun onAdClicked() {
                }
                override fun onAdShowedFullScreenContent() {

                }
            }
        } else {
            startMainActivity()
        }
    }

    /**
     * Marking the splash done and cancelling the timer means neither the load callbacks nor
     * onFinish can start a second navigation.
     */
    private fun startMainActivity() {
        Log.e("TAG", "startMainActivity: ")
        adShown = true
        mInterstitialAd = null
        timer?.cancel()
        // The stored "introDone" flag picks HomeActivity, otherwise IntroActivity; finish takes
        // the splash off the back stack.
        if (tinyDB.getBoolean("introDone"))
            startActivity(Intent(this@SplashActivity, HomeActivity::class.java)).also {
                finish()
            }
        else
            startActivity(Intent(this, IntroActivity::class.java)).also {
                finish()
            }

    }

    companion object {
        /**
         * Lives in the companion, so a loaded ad outlives this activity instance and is shared by
         * every instance.
         */
        var mInterstitialAd: InterstitialAd? = null
    }

    private fun preloadInterstitial() {
        val adRequestBuilder = AdRequest.Builder()
        // Build the ad request
        val adRequest = adRequestBuilder.build()
        Log.e("TAG", "preloadInterstitial: ")
        // With an ad already held, no load starts and loadAd stays 0, which leaves the timer's
        // finish to show it.
        if (mInterstitialAd == null) {
            loadAd = 1
            InterstitialAd.load(this@SplashActivity, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX",
                adRequest,
                object : InterstitialAdLoadCallback() {
                    // continueWithAd then finds no ad and opens the next screen without waiting
                    // for the timer.
                    override fun onAdFailedToLoad(adError: LoadAdError) {
                        mInterstitialAd = null
                        Log.e("TAG", "onAdFailedToLoad: ")
                        if (!adShown) {
                            continueWithAd()
                        }
                    }

                    // A loaded ad is shown at once rather than at the end of the countdown, after
                    // the loading animation is hidden.
                    override fun onAdLoaded(interstitialAd: InterstitialAd) {
                        Log.e("TAG", " Interstitial onAdLoaded: ")
                        mInterstitialAd = interstitialAd
                        findViewById<LottieAnimationView>(R.id.idAnimLoading).visibility = View.GONE

                        if (!adShown) {
                            continueWithAd()
                        }
                    }
                })
        }
    }
}
