package com.meltarex.livemapapp

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.meltarex.livemapapp.databinding.SlideLayoutBinding

/**
 * The intro pager's three pages, each a slide_layout with its heading, image and text.
 */
class SliderAdapter(private val context: Context) : PagerAdapter() {

    private val headings = intArrayOf(R.string.slide_heading_1, R.string.slide_heading_2, R.string.slide_heading_3)
    private val images = intArrayOf(R.drawable.slide_1, R.drawable.slide_2, R.drawable.slide_3)
    private val texts = intArrayOf(R.string.slide_text_1, R.string.slide_text_2, R.string.slide_text_3)

    override fun getCount(): Int = headings.size

    override fun isViewFromObject(view: View, `object`: Any): Boolean = view === `object`

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val binding = SlideLayoutBinding.inflate(LayoutInflater.from(context), container, false)
        binding.heading.setText(headings[position])
        binding.imageView.setImageResource(images[position])
        binding.textPage.setText(texts[position])
        container.addView(binding.root)
        return binding.root
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }
}
