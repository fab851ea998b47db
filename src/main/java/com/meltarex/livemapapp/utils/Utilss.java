/*
 * Shared helpers: two builders for fixed menu lists and four ad loaders. HomeItemList and
 * nearBy_models build a new list on every call, so callers may change it freely. The three banner
 * loaders read the banner unit id from Ads.getIds, hide the given container when that id is null
 * or empty, and otherwise create an AdView that joins the container only after an ad loads, hiding
 * the container if loading fails. They differ in size and request: adaptive width from getAdSize,
 * the same with a collapsible extra, or a fixed medium rectangle. nativeAd instead fills a
 * TemplateView and hides a progress layout once the load resolves.
 */
package com.meltarex.livemapapp.utils;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;
import com.meltarex.livemapapp.R;
import com.meltarex.livemapapp.ads.Ads;
import com.meltarex.livemapapp.ads.TemplateView;
import com.meltarex.livemapapp.model.HomeItem;
import com.meltarex.livemapapp.model.NearBy_Model;

import java.util.ArrayList;

public class Utilss {

    /**
     * Ten home entries, each a label, an icon drawable and a background drawable, in the order
     * added here.
     */
    public static ArrayList<HomeItem> HomeItemList() {
        ArrayList<HomeItem> homeItemList = new ArrayList<>();
        homeItemList.add(new HomeItem("Start Navigation", R.drawable.ic_navigation, R.drawable.my_location_bg));
        homeItemList.add(new HomeItem("My Location", R.drawable.ic_placeholder, R.drawable.my_location_bg));
        homeItemList.add(new HomeItem("Traffic Map", R.drawable.ic_traffic_jam, R.drawable.satellite_bg));
        homeItemList.add(new HomeItem("Land Measurement", R.drawable.ic_scale, R.drawable.area_measurment_bg));
        homeItemList.add(new HomeItem("Weather", R.drawable.ic_cloudy, R.drawable.route_finder_bg));
        homeItemList.add(new HomeItem("Nearby Places", R.drawable.ic_nearby, R.drawable.nearby_bg));
        homeItemList.add(new HomeItem("Speed meter", R.drawable.ic_performance, R.drawable.area_measurment_bg));
        homeItemList.add(new HomeItem("Compass", R.drawable.ic_compass_icn, R.drawable.compass_bg));
        homeItemList.add(new HomeItem("World Clock", R.drawable.ic_worldclock_icn, R.drawable.my_location_bg));
        homeItemList.add(new HomeItem("Countries Info", R.drawable.ic_countries_icn, R.drawable.nearby_bg));
        return homeItemList;
    }

    /**
     * Twenty-four place categories, each a label with its icon drawable, in the order added here.
     */
    public static ArrayList<NearBy_Model> nearBy_models() {
        ArrayList<NearBy_Model> nearby_models = new ArrayList<>();
        nearby_models.add(new NearBy_Model("Restaurants", R.drawable.restaurant));
        nearby_models.add(new NearBy_Model("Cafe", R.drawable.cafe));
        nearby_models.add(new NearBy_Model("Gas Station", R.drawable.gasstation));
        nearby_models.add(new NearBy_Model("ATMs", R.drawable.atm));
        nearby_models.add(new NearBy_Model("Pharmacy", R.drawable.pharmacy));
        nearby_models.add(new NearBy_Model("Convenience Store", R.drawable.converniencestore));
        nearby_models.add(new NearBy_Model("Lodging", R.drawable.lodging));
        nearby_models.add(new NearBy_Model("Bars", R.drawable.bars));
        nearby_models.add(new NearBy_Model("Parking", R.drawable.parking));
        nearby_models.add(new NearBy_Model("Grocery Store", R.drawable.grocerystores));
        nearby_models.add(new NearBy_Model("Mail", R.drawable.mail));
        nearby_models.add(new NearBy_Model("Museums", R.drawable.muesums));
        nearby_models.add(new NearBy_Model("Hospital", R.drawable.hospital));
        nearby_models.add(new NearBy_Model("Bus Station", R.drawable.busstations));
        nearby_models.add(new NearBy_Model("Church", R.drawable.church));
        nearby_models.add(new NearBy_Model("Subway Station", R.drawable.subwaystation));
        nearby_models.add(new NearBy_Model("Gym", R.drawable.gym));
        nearby_models.add(new NearBy_Model("Movie Theater", R.drawable.theater));
        nearby_models.add(new NearBy_Model("Park", R.drawable.park));
        nearby_models.add(new NearBy_Model("Airport", R.drawable.airport));
        nearby_models.add(new NearBy_Model("Zoo", R.drawable.zoo));
        nearby_models.add(new NearBy_Model("Police Station", R.drawable.policestation));
        nearby_models.add(new NearBy_Model("Bakery", R.drawable.bakery));
        nearby_models.add(new NearBy_Model("Book Store", R.drawable.bookstore));
        return nearby_models;
    }


    /**
     * Adaptive banner sized to the screen width; the container is left untouched until the load
     * resolves, then either shows the ad or is hidden.
     */
    public static void showBannerAd(Activity activity, FrameLayout add_container) {

        // Both a null and an empty id skip loading, so no request is made without a unit id.
        if (null != Ads.getIds(activity).getBanner_id() && !Ads.getIds(activity).getBanner_id().isEmpty()) {

            AdRequest adRequest = new AdRequest.Builder().build();
            AdView adView = new AdView(activity);
            adView.setAdUnitId(Ads.getIds(activity).getBanner_id());
            // The size is set before loadAd, using the activity's display width at this moment.
            adView.setAdSize(getAdSize(activity));

            adView.setAdListener(new AdListener() {
                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    super.onAdFailedToLoad(loadAdError);
                    // A failed load hides the container so no empty strip stays on screen.
                    add_container.setVisibility(View.GONE);
                }

                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                    // Existing children are removed first so a reused container holds only the
                    // newest ad.
                    add_container.removeAllViews();
                    adView.setForegroundGravity(Gravity.CENTER);
                    add_container.addView(adView);
                    add_container.setVisibility(View.VISIBLE);
                }

            });
            adView.loadAd(adRequest);
        } else {
            add_container.setVisibility(View.GONE);
        }

    }

    /**
     * Converts the display width from pixels to density-independent pixels, the unit the adaptive
     * banner call takes. For example, 1080 px at density 2.75 gives 392.7, truncated to 392 dp;
     * the returned size has that width and a height the SDK picks for the current orientation.
     */
    public static AdSize getAdSize(Activity activity) {
        // Determine the screen width (less decorations) to use for the ad width.
        Display display = activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        float density = outMetrics.density;
        float adWidthPixels = outMetrics.widthPixels;
        int adWidth = (int) (adWidthPixels / density);
        // Get adaptive ad size and return for setting on the ad view.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, adWidth);
    }


    /**
     * Same flow as showBannerAd, except the request passes network extras through the AdMob
     * adapter to ask for a collapsible banner.
     */
    public static void showBannerExpandAd(Activity activity, FrameLayout add_container) {

        if (null != Ads.getIds(activity).getBanner_id() && !Ads.getIds(activity).getBanner_id().isEmpty()) {
            AdView adView = new AdView(activity);
            adView.setAdUnitId(Ads.getIds(activity).getBanner_id());
            adView.setAdSize(getAdSize(activity));

            adView.setAdListener(new AdListener() {
                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    super.onAdFailedToLoad(loadAdError);
                    add_container.setVisibility(View.GONE);
                }

                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                    add_container.removeAllViews();
                    adView.setForegroundGravity(Gravity.CENTER);
                    add_container.addView(adView);
                    add_container.setVisibility(View.VISIBLE);
                }
            });

            Bundle extras = new Bundle();
            // The "collapsible" extra's value names the edge the banner is anchored to, here the
            // bottom.
            extras.putString("collapsible", "bottom");
            AdRequest adRequest = new AdRequest.Builder()
                    .addNetworkExtrasBundle(AdMobAdapter.class, extras)
                    .build();

            adView.loadAd(adRequest);
        } else {
            add_container.setVisibility(View.GONE);
        }

    }


    /**
     * Fixed 300 by 250 dp medium rectangle using the same banner unit id, with the same
     * show-on-load and hide-on-failure handling for recBanner.
     */
    public static void showRecBannerAd(Activity activity, FrameLayout recBanner) {

        if (null != Ads.getIds(activity).getBanner_id() && !Ads.getIds(activity).getBanner_id().isEmpty()) {

            AdRequest adRequest = new AdRequest.Builder().build();
            AdView adView = new AdView(activity);
            adView.setAdUnitId(Ads.getIds(activity).getBanner_id());
            adView.setAdSize(AdSize.MEDIUM_RECTANGLE);

            adView.setAdListener(new AdListener() {
                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    super.onAdFailedToLoad(loadAdError);
                    recBanner.setVisibility(View.GONE);
                }

                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                    recBanner.removeAllViews();
                    adView.setForegroundGravity(Gravity.CENTER);
                    recBanner.addView(adView);
                    recBanner.setVisibility(View.VISIBLE);
                }

            });
            adView.loadAd(adRequest);
        } else {
            recBanner.setVisibility(View.GONE);
        }

    }


    /**
     * Loads one native ad into a TemplateView while adLoaderProgress shows in its place. Unlike
     * the banners, only a null native id skips loading, and when skipped neither view's visibility
     * is changed.
     */
    public static void nativeAd(Context activity, TemplateView template, LinearLayout adLoaderProgress) {
        if (null != Ads.getIds(activity).getNative_id()) {
            AdLoader adLoader = new AdLoader.Builder(activity, Ads.getIds(activity).getNative_id())
                    .forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                        @Override
                        public void onNativeAdLoaded(NativeAd nativeAds) {
                            adLoaderProgress.setVisibility(View.GONE);
                            template.setVisibility(View.VISIBLE);
                            template.setNativeAd(nativeAds);
                            Log.e("TAG", "The ad was loaded.");

                        }
                    })
                    .withAdListener(new AdListener() {
                        @Override
                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                            Log.e("TAG", "The ad was failed to load." + loadAdError.getMessage());
                            adLoaderProgress.setVisibility(View.GONE);
                            // INVISIBLE rather than GONE keeps the template's space in the layout,
                            // so nearby views do not shift when loading fails.
                            template.setVisibility(View.INVISIBLE);
                        }
                    })
                    .build();
            // Nothing changes on screen until this request resolves; one of the two callbacks
            // above then hides the progress view.
            adLoader.loadAd(new AdRequest.Builder().build());
        }
    }

}
