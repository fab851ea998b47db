package com.meltarex.livemapapp.ads

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.google.android.gms.ads.nativead.NativeAd
import com.meltarex.livemapapp.databinding.AdNativeWithMediaBinding

/**
 * Native ad template: inflates ad_native_with_media into itself and fills it from a NativeAd.
 */
class TemplateView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val binding: AdNativeWithMediaBinding =
        AdNativeWithMediaBinding.inflate(LayoutInflater.from(context), this, true)

    /** Texts the ad leaves null are hidden. */
    fun setNativeAd(nativeAd: NativeAd) {
        showText(binding.adHeadline, nativeAd.headline)
        showText(binding.adBody, nativeAd.body)
        showText(binding.adCallToAction, nativeAd.callToAction)
        binding.DialogNativeId.setNativeAd(nativeAd)
    }

    private fun showText(view: TextView, text: String?) {
        view.text = text
        view.visibility = if (text == null) View.GONE else View.VISIBLE
    }
}
