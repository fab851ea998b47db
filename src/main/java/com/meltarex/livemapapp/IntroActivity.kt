/*
 * Runs a three-page onboarding pager with a dot indicator and a Next/Finish button, and can show a
 * banner ad above it. Page changes reach the listener, which redraws the dots, records the page
 * and relabels the button. The button either moves the pager forward one page or, on the last
 * page, stores a done flag in TinyDB and opens HomeActivity.
 */
package com.meltarex.livemapapp

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager.widget.ViewPager
import com.google.android.material.button.MaterialButton
import com.meltarex.livemapapp.ads.Ads
import com.meltarex.livemapapp.utils.Utilss

class IntroActivity : AppCompatActivity() {

    private var slideViewPager: ViewPager? = null
    private var dotsLayout: LinearLayout? = null
    private var sliderAdapter: SliderAdapter? = null
    private var nextButton: MaterialButton? = null
    /**
     * The length of this array, not the adapter, sets the dot count and which index the button
     * treats as the last page.
     */
    private var dots: Array<ImageView?> = arrayOfNulls(3)
    private var currentPage = 0
    var bannerAdContainer: FrameLayout? = null
    var tinyDB : TinyDB? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_intro)
        bannerAdContainer = findViewById<FrameLayout>(R.id.bannerAd)
        tinyDB = TinyDB(this)
        // No ad is shown unless isNativeIntro is set; the second flag then picks the rectangular
        // or the standard banner.
        if (Ads.getIds(this).isNativeIntro) {
            bannerAdContainer?.visibility = View.VISIBLE
            if (Ads.getIds(this).isBannerRecIntro) {
                Utilss.showRecBannerAd(this, bannerAdContainer)
            } else {
                Utilss.showBannerAd(this, bannerAdContainer)
            }
        } else {
            bannerAdContainer?.visibility = View.GONE
        }
        slideViewPager = findViewById(R.id.slideViewPager)
        dotsLayout = findViewById(R.id.dots)
        nextButton = findViewById(R.id.nextButton)
        sliderAdapter = SliderAdapter(this)
        slideViewPager!!.adapter = sliderAdapter
        // Draw the dots for page 0 now, because the listener runs only when the page changes.
        addDotsIndicator(0)
        slideViewPager!!.addOnPageChangeListener(viewListener)
        nextButton!!.setOnClickListener {
            // With three dots the last index is 2, so a click on page 2 finishes the intro and
            // clicks on pages 0 and 1 advance.
            if (currentPage==dots.size - 1){
                tinyDB!!.putBoolean("introDone", true)
                startActivity(
                    Intent(
                        this,
                        HomeActivity::class.java
                    ).putExtra("fromIntro", true)
                )
                // Finishing removes the intro from the back stack, so Back from HomeActivity does
                // not return here.
                finish()
            }else{
                slideViewPager!!.currentItem = currentPage + 1
            }
        }
    }

    private fun addDotsIndicator(position: Int) {
        // Clearing the layout first stops each rebuild from adding three more dots.
        dotsLayout!!.removeAllViews()

        for (i in dots.indices) {
            dots[i] = ImageView(this)
            dots[i]!!.setImageResource(R.drawable.dot_unselected)
            dots[i]!!.setPadding(5, 0, 5, 0)
            dotsLayout!!.addView(dots[i])
        }
        // Position must be in 0..2, or indexing the dots array throws.
        if (dots.isNotEmpty()) dots[position]!!.setImageResource(R.drawable.dot_selected)
    }

    private val viewListener: ViewPager.OnPageChangeListener = object : ViewPager.OnPageChangeListener {
        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int
        ) {
        }

        override fun onPageSelected(position: Int) {
            addDotsIndicator(position)
            currentPage = position
            if (currentPage == 0) {
                nextButton!!.isEnabled = true
                nextButton!!.text = resources.getText(R.string.next)
            } else if (position == dots.size - 1) {
                nextButton!!.text = resources.getText(R.string.finish)
            } else {
                nextButton!!.isEnabled = true
                nextButton!!.text = resources.getText(R.string.next)
            }
        }
        override fun onPageScrollStateChanged(state: Int) {
        }
    }
}
