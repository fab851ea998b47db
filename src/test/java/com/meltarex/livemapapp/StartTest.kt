package com.meltarex.livemapapp

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class StartTest {
    @Before
    fun setUp() = TestSupport.reset()

    /** With no ad fill, the splash goes on by itself: to the intro first, to home once the intro is done. */
    @Test
    fun splashGoesToIntroThenHome() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        TestSupport.idle(1000)
        assertEquals(IntroActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
        assertTrue(splash.isFinishing)

        TinyDB(TestSupport.app).putBoolean("introDone", true)
        val again = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        TestSupport.idle(1000)
        assertEquals(HomeActivity::class.java.name, shadowOf(again).nextStartedActivity.component!!.className)
    }
}
