/*
 * Robolectric tests of ad behaviour across the app. They cover banner and native slots with and
 * without ad fill, how often the home grid waits for an interstitial, recovery when an
 * interstitial fails to show, the splash screen's interstitial, and how Ads.getIds reads its
 * settings from the GPSAds preferences. Each test seeds preferences and fill before creating
 * activities, then calls TestSupport.idle so queued ad callbacks run before it asserts.
 */
package com.meltarex.livemapapp

import android.Manifest
import android.content.Context
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.MobileAds
import com.meltarex.livemapapp.ads.Ads
import com.meltarex.livemapapp.ads.TemplateView
import com.meltarex.livemapapp.locservices.MyLocationActivity
import com.meltarex.livemapapp.utils.Utilss
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class AdsTest {
    /**
     * A getter, so each use fetches the preferences again instead of keeping one object.
     */
    private val prefs get() = TestSupport.app.getSharedPreferences("GPSAds", Context.MODE_PRIVATE)

    @Before
    fun setUp() = TestSupport.reset()

    /**
     * A fully set-up IntroActivity serves as the context and parent for the views under test.
     */
    private fun host() = Robolectric.buildActivity(IntroActivity::class.java).setup().get()

    /** With no fill every banner container ends hidden, and the native slot hides its progress and template. */
    @Test
    fun noFillHidesEverySlot() {
        // Ids are stored before the calls below, because an empty banner id makes no request, as
        // the end of the next test shows.
        prefs.edit().putString("banner_id", "banner").putString("native_id", "native").commit()
        val host = host()
        val banners = List(3) { FrameLayout(host) }
        Utilss.showBannerAd(host, banners[0])
        Utilss.showBannerExpandAd(host, banners[1])
        Utilss.showRecBannerAd(host, banners[2])
        val template = TemplateView(host)
        val progress = LinearLayout(host)
        Utilss.nativeAd(host, template, progress)
        // Runs queued work so the failed loads report back before the assertions.
        TestSupport.idle()

        banners.forEach { assertEquals(View.GONE, it.visibility) }
        // The IntroActivity's own banner slot also ends hidden.
        assertEquals(View.GONE, host.findViewById<View>(R.id.bannerAd).visibility)
        assertEquals(View.GONE, progress.visibility)
        // The template is hidden with INVISIBLE, while the progress view uses GONE.
        assertEquals(View.INVISIBLE, template.visibility)
    }

    /** With fill the banners show their AdView and the native template shows the ad; an empty banner id asks for nothing. */
    @Test
    fun fillShowsBannersAndNativeAd() {
        MobileAds.setTestFill(true)
        prefs.edit().putString("banner_id", "banner").putString("native_id", "native").commit()
        val host = host()
        // Idle first, because the intro banner fills only after setup has returned.
        TestSupport.idle()
        val introBanner = host.findViewById<FrameLayout>(R.id.bannerAd)
        assertEquals(View.VISIBLE, introBanner.visibility)
        assertTrue(introBanner.getChildAt(0) is AdView)
        // Slots start GONE, so VISIBLE afterwards proves that the ad load showed them.
        val banners = List(2) { FrameLayout(host).apply { visibility = View.GONE } }
        Utilss.showBannerExpandAd(host, banners[0])
        Utilss.showRecBannerAd(host, banners[1])
        val template = TemplateView(host).apply { visibility = View.GONE }
        val progress = LinearLayout(host)
        Utilss.nativeAd(host, template, progress)
        TestSupport.idle()

        // Each slot has exactly one child, and that child is the AdView.
        banners.forEach { assertEquals(View.VISIBLE, it.visibility); assertEquals(1, it.childCount); assertTrue(it.getChildAt(0) is AdView) }
        assertEquals(View.GONE, progress.visibility)
        assertEquals(View.VISIBLE, template.visibility)
        // The headline, body and button texts are the ones the filled ad carries.
        assertEquals("Test headline", template.findViewById<TextView>(R.id.ad_headline).text.toString())
        assertEquals("Test body", template.findViewById<TextView>(R.id.ad_body).text.toString())
        assertEquals("Install", template.findViewById<Button>(R.id.ad_call_to_action).text.toString())

        // With banner_id set to an empty string, the slot stays hidden and no AdView is added to
        // it.
        prefs.edit().putString("banner_id", "").commit()
        val empty = FrameLayout(host)
        Utilss.showBannerAd(host, empty)
        TestSupport.idle()
        assertEquals(View.GONE, empty.visibility)
        assertEquals(0, empty.childCount)
    }

    /** Home online with an interstitial id and ad fill; native_famousplaces makes it preload its interstitial. */
    private fun homeWithFill(preload: Boolean): HomeActivity {
        prefs.edit().putString("interstitial_id", "inter").putBoolean("native_famousplaces", preload).commit()
        TestSupport.grantLocation()
        TestSupport.network(true)
        MobileAds.setTestFill(true)
        shadowOf(TestSupport.app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // Idles after setup so that work queued during creation finishes before the test taps.
        return Robolectric.buildActivity(HomeActivity::class.java).setup().get().also { TestSupport.idle() }
    }

    /** Home grid: the first tap goes straight on; every third tap after it waits for an interstitial, then goes on. */
    @Test
    @Config(qualifiers = "h2000dp")
    fun homeInterstitialEveryThirdTap() {
        val home = homeWithFill(preload = false)
        val grid = home.findViewById<RecyclerView>(R.id.rv_itmes)
        // Returns true when the tap starts an activity at once. Otherwise a dialog must be
        // showing, idling must close it, and MyLocationActivity must start afterwards.
        fun tapOpensAtOnce(): Boolean {
            grid.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
            // nextStartedActivity also removes the intent it returns, so each tap is judged on its
            // own.
            val direct = shadowOf(home).nextStartedActivity
            if (direct != null) return true
            assertTrue(ShadowDialog.getLatestDialog().isShowing)
            TestSupport.idle()
            assertFalse(ShadowDialog.getLatestDialog().isShowing)
            assertEquals(MyLocationActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
            return false
        }

        // Taps 1 to 5: tap 1 goes straight on, and taps 2 and 5 wait. They are three apart, the
        // same as the default interstitialGap of 3 checked in settingsFromPreferences.
        assertEquals(listOf(true, false, true, true, false), List(5) { tapOpensAtOnce() })
        MobileAds.setTestFill(false)
        // Without fill the count carries on: taps 6 and 7 go straight on, and tap 8, three after
        // tap 5, still shows the dialog before the screen opens.
        assertEquals(listOf(true, true, false), List(3) { tapOpensAtOnce() })
        TestSupport.network(false)
        // Offline, taps 9 to 11 all open at once, including tap 11, which comes three after tap 8.
        assertEquals(listOf(true, true, true), List(3) { tapOpensAtOnce() })
    }

    /** A cached interstitial that fails to show is dropped and the tap still opens its screen. */
    @Test
    @Config(qualifiers = "h2000dp")
    fun homeCachedInterstitialFailingToShowStillOpens() {
        // preload true makes Home hold an interstitial before any tap.
        val home = homeWithFill(preload = true)
        val cell = home.findViewById<RecyclerView>(R.id.rv_itmes).findViewHolderForAdapterPosition(1)!!.itemView
        cell.performClick()
        // Takes the first tap's direct start off the queue.
        shadowOf(home).nextStartedActivity
        cell.performClick()
        // The second tap shows the cached ad instead, so nothing has started yet.
        assertNull(shadowOf(home).nextStartedActivity)
        // Calls the ad's own failure callback, as if showing it had failed.
        home.mInterstitialAd!!.fullScreenContentCallback!!.onAdFailedToShowFullScreenContent(AdError(0, "not ready"))

        // The failed ad is released, and the navigation that was waiting still happens.
        assertNull(home.mInterstitialAd)
        assertEquals(MyLocationActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
    }

    /** With fill the splash shows its interstitial behind a loading HUD and goes on once it is dismissed. */
    @Test
    fun splashWaitsForInterstitial() {
        MobileAds.setTestFill(true)
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        TestSupport.idle()
        // The loading animation is gone while the HUD dialog shows, and nothing has started yet.
        assertEquals(View.GONE, splash.findViewById<View>(R.id.idAnimLoading).visibility)
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        assertNull(shadowOf(splash).nextStartedActivity)

        // After TestSupport.idle(500), the HUD has closed, IntroActivity has started and the
        // splash is finishing.
        TestSupport.idle(500)
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        assertEquals(IntroActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
        assertTrue(splash.isFinishing)
    }

    /** getIds answers what is stored, else the defaults; a failed remote config fetch leaves idloaded false and keeps the values. */
    @Test
    fun settingsFromPreferences() {
        // With nothing stored, getIds returns the defaults: gap 3, isNativeIntro on,
        // isBannerRecIntro off and an empty banner id.
        val defaults = Ads.getIds(TestSupport.app)
        assertEquals(3L, defaults.interstitialGap)
        assertTrue(defaults.isNativeIntro)
        assertFalse(defaults.isBannerRecIntro)
        assertEquals("", defaults.banner_id)
        TestSupport.idle()
        // Reading with a default of true means this passes only if false was actually written
        // after the failed fetch.
        assertFalse(prefs.getBoolean("idloaded", true))

        // The asserts below fix the key-to-field mapping: interstitial_index gives
        // interstitialGap, boarding_ad_admob false gives isNativeIntro false, banner_boarding_rec
        // gives isBannerRecIntro and native_famousplaces gives isNativeOnLiveView.
        prefs.edit().putString("banner_id", "b").putString("native_id", "n").putString("interstitial_id", "i")
            .putLong("interstitial_index", 5).putBoolean("boarding_ad_admob", false)
            .putBoolean("banner_boarding_rec", true).putBoolean("native_famousplaces", true).commit()
        val stored = Ads.getIds(TestSupport.app)
        TestSupport.idle()
        assertEquals(listOf("b", "n", "i"), listOf(stored.banner_id, stored.native_id, stored.interstitial_id))
        assertEquals(5L, stored.interstitialGap)
        assertFalse(stored.isNativeIntro)
        assertTrue(stored.isBannerRecIntro && stored.isNativeOnLiveView)
        // The failed fetch leaves the stored ids as they were.
        assertEquals("b", prefs.getString("banner_id", null))

        // Once idloaded is true, a later getIds call leaves it true.
        prefs.edit().putBoolean("idloaded", true).commit()
        Ads.getIds(TestSupport.app)
        TestSupport.idle()
        assertTrue(prefs.getBoolean("idloaded", false))
    }
}
