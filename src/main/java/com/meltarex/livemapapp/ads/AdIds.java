/*
 * Holds ad settings: on/off flags, string ids and an interstitial gap number, read through getters
 * and filled through setters. Nothing is validated or derived; each getter returns exactly what
 * its setter last stored.
 */
package com.meltarex.livemapapp.ads;

public class AdIds {
    /**
     * Unset flags stay false, since Java defaults boolean fields to false.
     */
    private boolean admob_status,nativeOnLiveView,IsNativeIntro;
    /**
     * Starts at 3 and keeps that value until setInterstitialGap replaces it.
     */
    private long interstitialGap=3;
    /**
     * Ids stay null until set, so callers reading them early get null.
     */
    private String interstitial_id,banner_id,native_id,splash_interstitial_id;
    private boolean isBannerRecIntro;

    /**
     * Package-private, so only code in this package can create instances.
     */
    AdIds(){

    }


    public String getBanner_id() {
        return banner_id;
    }

    /**
     * Unlike most setters here, this one and setInterstitial_id are package-private.
     */
    void setBanner_id(String banner_id) {
        this.banner_id = banner_id;
    }

    public String getInterstitial_id() {
        return interstitial_id;
    }

    void setInterstitial_id(String interstitial_id) {
        this.interstitial_id = interstitial_id;
    }

    public boolean isAdmob_status() {
        return admob_status;
    }

    public void setAdmob_status(boolean admob_status) {
        this.admob_status = admob_status;
    }

    public String getNative_id() {
        return native_id;
    }

    public void setNative_id(String native_id) {
        this.native_id = native_id;
    }

    public boolean isNativeOnLiveView() {
        return nativeOnLiveView;
    }

    public void setNativeOnLiveView(boolean nativeOnLiveView) {
        this.nativeOnLiveView = nativeOnLiveView;
    }

    public boolean isNativeIntro() {
        return IsNativeIntro;
    }

    public void setNativeIntro(boolean nativeIntro) {
        IsNativeIntro = nativeIntro;
    }

    public long getInterstitialGap() {
        return interstitialGap;
    }

    public void setInterstitialGap(long interstitialGap) {
        this.interstitialGap = interstitialGap;
    }

    public String getSplash_interstitial_id() {
        return splash_interstitial_id;
    }

    public void setSplash_interstitial_id(String splash_interstitial_id) {
        this.splash_interstitial_id = splash_interstitial_id;
    }

    public boolean isBannerRecIntro() {
        return isBannerRecIntro;
    }

    public void setBannerRecIntro(boolean bannerRecIntro) {
        isBannerRecIntro = bannerRecIntro;
    }
}
