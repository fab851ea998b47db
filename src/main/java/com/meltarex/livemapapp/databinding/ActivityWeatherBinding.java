/*
 * Wraps the activity_weather layout so callers reach its views through typed fields instead of
 * repeated id lookups. The inflate overloads build the view tree from R.layout.activity_weather
 * and pass its root to bind. bind resolves each required child id in a fixed order, throws on the
 * first one it cannot find, and only then calls the private constructor. Every public field
 * therefore holds a view that existed under the root when bind ran, and getRoot returns the root
 * that the whole tree hangs from. The binding only holds these references; no method here changes,
 * configures or refreshes the views after construction.
 */
package com.meltarex.livemapapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.meltarex.livemapapp.R;
import com.meltarex.livemapapp.ads.TemplateView;

/**
 * View binding for the activity_weather layout.
 */
public final class ActivityWeatherBinding implements ViewBinding {
    /**
     * Root of the bound tree: the same object passed to bind, cast to ConstraintLayout there and
     * exposed only through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;
    /**
     * Card found under R.id.air_qualitycontainer, the first id that bind resolves, so its absence
     * is the first failure reported.
     */
    @NonNull
    public final MaterialCardView airQualitycontainer;
    /**
     * Has the same ConstraintLayout type as rootView but is a separate descendant found under
     * R.id.cl_header, because findChildViewById never returns the root itself.
     */
    @NonNull
    public final ConstraintLayout clHeader;
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final MaterialCardView currentExtrasLayout;
    /**
     * RecyclerView found under R.id.dailyrecview; the binding sets no adapter or layout manager,
     * so the code using this binding must attach both before the list shows anything.
     */
    @NonNull
    public final RecyclerView dailyrecview;
    /**
     * Second RecyclerView, found under R.id.hourlyrecview; it is a distinct instance from
     * dailyrecview, and like it, it receives no adapter or layout manager here.
     */
    @NonNull
    public final RecyclerView hourlyrecview;
    @NonNull
    public final ImageView icn;
    @NonNull
    public final ImageView icnHumidity;
    @NonNull
    public final ImageView icnRain;
    @NonNull
    public final ImageView icnSo2;
    @NonNull
    public final ImageView icnSunrise;
    @NonNull
    public final ImageView icnSunset;
    @NonNull
    public final ImageView icnUv;
    @NonNull
    public final ImageView icnVisibility;
    /**
     * View of the app's TemplateView type from its ads package, found under R.id.idTemplateView;
     * bind only checks that it is present and loads nothing into it.
     */
    @NonNull
    public final TemplateView idTemplateView;
    /**
     * Another ConstraintLayout descendant, found under R.id.idToolbar; it is distinct from both
     * rootView and clHeader.
     */
    @NonNull
    public final ConstraintLayout idToolbar;
    @NonNull
    public final ImageView imgWeatherIcon;
    @NonNull
    public final LinearLayout linearRise;
    @NonNull
    public final LinearLayout linearSet;
    @NonNull
    public final LinearLayout progressLayout;
    @NonNull
    public final ScrollView scrolllayout;
    @NonNull
    public final LinearLayout sunsetContainer;
    /**
     * SwipeRefreshLayout found under R.id.swiperefresh_layout; no refresh listener is set here, so
     * pull-to-refresh does nothing until a caller wires one.
     */
    @NonNull
    public final SwipeRefreshLayout swiperefreshLayout;
    @NonNull
    public final TextView titleHumidity;
    @NonNull
    public final TextView titleRain;
    @NonNull
    public final TextView titleSo2;
    @NonNull
    public final TextView titleVisibility;
    @NonNull
    public final TextView tvAirquality;
    @NonNull
    public final TextView tvAirqualityIndex;
    @NonNull
    public final TextView tvArea;
    @NonNull
    public final TextView tvCurrTemp;
    @NonNull
    public final TextView tvDailyTitle;
    @NonNull
    public final TextView tvDatetime;
    @NonNull
    public final TextView tvDewValue;
    @NonNull
    public final TextView tvFeelsValues;
    @NonNull
    public final TextView tvHourlyTitle;
    @NonNull
    public final TextView tvHumidityValue;
    @NonNull
    public final TextView tvRainChance;
    @NonNull
    public final TextView tvRefresh;
    @NonNull
    public final TextView tvSunrise;
    @NonNull
    public final TextView tvSunriseTime;
    @NonNull
    public final TextView tvSunset;
    @NonNull
    public final TextView tvSunsetTime;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvUv;
    @NonNull
    public final TextView tvUvindexValue;
    @NonNull
    public final TextView tvVisibilityValue;
    @NonNull
    public final TextView tvWeatherDesc;
    @NonNull
    public final TextView tvWindSpeed;

    /**
     * Only bind calls this, and only after every lookup has succeeded, so no argument arrives
     * null. Each reference is copied into its same-named final field with no further checks, and
     * the fields can never be reassigned afterwards.
     */
    private ActivityWeatherBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull MaterialCardView airQualitycontainer,
            @NonNull ConstraintLayout clHeader,
            @NonNull FrameLayout container,
            @NonNull MaterialCardView currentExtrasLayout,
            @NonNull RecyclerView dailyrecview,
            @NonNull RecyclerView hourlyrecview,
            @NonNull ImageView icn,
            @NonNull ImageView icnHumidity,
            @NonNull ImageView icnRain,
            @NonNull ImageView icnSo2,
            @NonNull ImageView icnSunrise,
            @NonNull ImageView icnSunset,
            @NonNull ImageView icnUv,
            @NonNull ImageView icnVisibility,
            @NonNull TemplateView idTemplateView,
            @NonNull ConstraintLayout idToolbar,
            @NonNull ImageView imgWeatherIcon,
            @NonNull LinearLayout linearRise,
            @NonNull LinearLayout linearSet,
            @NonNull LinearLayout progressLayout,
            @NonNull ScrollView scrolllayout,
            @NonNull LinearLayout sunsetContainer,
            @NonNull SwipeRefreshLayout swiperefreshLayout,
            @NonNull TextView titleHumidity,
            @NonNull TextView titleRain,
            @NonNull TextView titleSo2,
            @NonNull TextView titleVisibility,
            @NonNull TextView tvAirquality,
            @NonNull TextView tvAirqualityIndex,
            @NonNull TextView tvArea,
            @NonNull TextView tvCurrTemp,
            @NonNull TextView tvDailyTitle,
            @NonNull TextView tvDatetime,
            @NonNull TextView tvDewValue,
            @NonNull TextView tvFeelsValues,
            @NonNull TextView tvHourlyTitle,
            @NonNull TextView tvHumidityValue,
            @NonNull TextView tvRainChance,
            @NonNull TextView tvRefresh,
            @NonNull TextView tvSunrise,
            @NonNull TextView tvSunriseTime,
            @NonNull TextView tvSunset,
            @NonNull TextView tvSunsetTime,
            @NonNull TextView tvTitle,
            @NonNull TextView tvUv,
            @NonNull TextView tvUvindexValue,
            @NonNull TextView tvVisibilityValue,
            @NonNull TextView tvWeatherDesc,
            @NonNull TextView tvWindSpeed) {
        // The root is stored apart from the children because it is the one argument bind casts
        // instead of looking up by id.
        this.rootView = rootView;
        this.airQualitycontainer = airQualitycontainer;
        this.clHeader = clHeader;
        this.container = container;
        this.currentExtrasLayout = currentExtrasLayout;
        this.dailyrecview = dailyrecview;
        this.hourlyrecview = hourlyrecview;
        this.icn = icn;
        this.icnHumidity = icnHumidity;
        this.icnRain = icnRain;
        this.icnSo2 = icnSo2;
        this.icnSunrise = icnSunrise;
        this.icnSunset = icnSunset;
        this.icnUv = icnUv;
        this.icnVisibility = icnVisibility;
        this.idTemplateView = idTemplateView;
        this.idToolbar = idToolbar;
        this.imgWeatherIcon = imgWeatherIcon;
        this.linearRise = linearRise;
        this.linearSet = linearSet;
        this.progressLayout = progressLayout;
        this.scrolllayout = scrolllayout;
        this.sunsetContainer = sunsetContainer;
        this.swiperefreshLayout = swiperefreshLayout;
        this.titleHumidity = titleHumidity;
        this.titleRain = titleRain;
        this.titleSo2 = titleSo2;
        this.titleVisibility = titleVisibility;
        this.tvAirquality = tvAirquality;
        this.tvAirqualityIndex = tvAirqualityIndex;
        this.tvArea = tvArea;
        this.tvCurrTemp = tvCurrTemp;
        this.tvDailyTitle = tvDailyTitle;
        this.tvDatetime = tvDatetime;
        this.tvDewValue = tvDewValue;
        this.tvFeelsValues = tvFeelsValues;
        this.tvHourlyTitle = tvHourlyTitle;
        this.tvHumidityValue = tvHumidityValue;
        this.tvRainChance = tvRainChance;
        this.tvRefresh = tvRefresh;
        this.tvSunrise = tvSunrise;
        this.tvSunriseTime = tvSunriseTime;
        this.tvSunset = tvSunset;
        this.tvSunsetTime = tvSunsetTime;
        this.tvTitle = tvTitle;
        this.tvUv = tvUv;
        this.tvUvindexValue = tvUvindexValue;
        this.tvVisibilityValue = tvVisibilityValue;
        this.tvWeatherDesc = tvWeatherDesc;
        this.tvWindSpeed = tvWindSpeed;
    }

    /**
     * Returns the exact view given to bind; for the inflate overloads this is the top view of
     * R.layout.activity_weather, not any parent it was added to.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so LayoutInflater ignores the root's layout_ attributes and leaves
     * it detached; the caller must place getRoot() somewhere itself, for example through an
     * activity's setContentView.
     */
    @NonNull
    public static ActivityWeatherBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout, optionally measured against a parent. When attachToParent is true,
     * parent must be non-null because addView is called on it directly.
     */
    @NonNull
    public static ActivityWeatherBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed so LayoutInflater can build layout params for that container, but
        // attachToRoot is always false. Passing true would make inflate return the parent instead
        // of the layout's own root, and bind would then search and cast the wrong view.
        View root = inflater.inflate(R.layout.activity_weather, parent, false);
        if (attachToParent) {
            // Adds the root as the last child of parent, using the layout params the inflation
            // step already created.
            parent.addView(root);
        }
        // bind receives the layout's own root in both branches, whether or not it was just added
        // to parent.
        return bind(root);
    }

    /**
     * Looks up each required id among rootView's descendants, in the same order as the fields, and
     * throws from missing at the first id not found, so a partly matching tree never produces a
     * binding. rootView itself must be a ConstraintLayout, but that cast happens in the
     * constructor call, only after every lookup has passed.
     */
    @NonNull
    public static ActivityWeatherBinding bind(@NonNull View rootView) {
        // One id variable is reused for every step, so the throw after each null check reports
        // exactly the id that failed; for example, if R.id.cl_header were absent, missing would
        // receive that id and the message would name it.
        int id = R.id.air_qualitycontainer;
        // findChildViewById searches the children of rootView and their subtrees, not rootView
        // itself. The generic result is cast to the local's type, so a view of a different class
        // under this id fails with ClassCastException instead of returning null.
        @Nullable MaterialCardView airQualitycontainer = ViewBindings.findChildViewById(rootView, id);
        if (airQualitycontainer == null) {
            throw missing(rootView, id);
        }
        // The remaining lookups follow the same pattern. Adding a view means adding a step here, a
        // field, a constructor parameter and a constructor argument, all in matching positions.
        id = R.id.cl_header;
        ConstraintLayout clHeader = ViewBindings.findChildViewById(rootView, id);
        if (clHeader == null) {
            throw missing(rootView, id);
        }
        id = R.id.container;
        FrameLayout container = ViewBindings.findChildViewById(rootView, id);
        if (container == null) {
            throw missing(rootView, id);
        }
        id = R.id.current_extras_layout;
        // This local is marked @Nullable like the air quality card, but the check that follows
        // ensures only a non-null value reaches the constructor.
        @Nullable MaterialCardView currentExtrasLayout = ViewBindings.findChildViewById(rootView, id);
        if (currentExtrasLayout == null) {
            throw missing(rootView, id);
        }
        id = R.id.dailyrecview;
        RecyclerView dailyrecview = ViewBindings.findChildViewById(rootView, id);
        if (dailyrecview == null) {
            throw missing(rootView, id);
        }
        id = R.id.hourlyrecview;
        RecyclerView hourlyrecview = ViewBindings.findChildViewById(rootView, id);
        if (hourlyrecview == null) {
            throw missing(rootView, id);
        }
        id = R.id.icn;
        ImageView icn = ViewBindings.findChildViewById(rootView, id);
        if (icn == null) {
            throw missing(rootView, id);
        }
        id = R.id.icn_humidity;
        ImageView icnHumidity = ViewBindings.findChildViewById(rootView, id);
        if (icnHumidity == null) {
            throw missing(rootView, id);
        }
        id = R.id.icn_rain;
        ImageView icnRain = ViewBindings.findChildViewById(rootView, id);
        if (icnRain == null) {
            throw missing(rootView, id);
        }
        id = R.id.icn_so2;
        ImageView icnSo2 = ViewBindings.findChildViewById(rootView, id);
        if (icnSo2 == null) {
            throw missing(rootView, id);
        }
        id = R.id.icn_sunrise;
        ImageView icnSunrise = ViewBindings.findChildViewById(rootView, id);
        if (icnSunrise == null) {
            throw missing(rootView, id);
        }
        id = R.id.icn_sunset;
        ImageView icnSunset = ViewBindings.findChildViewById(rootView, id);
        if (icnSunset == null) {
            throw missing(rootView, id);
        }
        id = R.id.icn_uv;
        ImageView icnUv = ViewBindings.findChildViewById(rootView, id);
        if (icnUv == null) {
            throw missing(rootView, id);
        }
        id = R.id.icn_visibility;
        ImageView icnVisibility = ViewBindings.findChildViewById(rootView, id);
        if (icnVisibility == null) {
            throw missing(rootView, id);
        }
        // TemplateView is the app's own class and is treated like the framework widgets: its
        // presence is checked, and nothing is configured.
        id = R.id.idTemplateView;
        TemplateView idTemplateView = ViewBindings.findChildViewById(rootView, id);
        if (idTemplateView == null) {
            throw missing(rootView, id);
        }
        id = R.id.idToolbar;
        ConstraintLayout idToolbar = ViewBindings.findChildViewById(rootView, id);
        if (idToolbar == null) {
            throw missing(rootView, id);
        }
        id = R.id.img_weather_icon;
        ImageView imgWeatherIcon = ViewBindings.findChildViewById(rootView, id);
        if (imgWeatherIcon == null) {
            throw missing(rootView, id);
        }
        id = R.id.linear_rise;
        LinearLayout linearRise = ViewBindings.findChildViewById(rootView, id);
        if (linearRise == null) {
            throw missing(rootView, id);
        }
        id = R.id.linear_set;
        LinearLayout linearSet = ViewBindings.findChildViewById(rootView, id);
        if (linearSet == null) {
            throw missing(rootView, id);
        }
        id = R.id.progressLayout;
        LinearLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
        if (progressLayout == null) {
            throw missing(rootView, id);
        }
        id = R.id.scrolllayout;
        ScrollView scrolllayout = ViewBindings.findChildViewById(rootView, id);
        if (scrolllayout == null) {
            throw missing(rootView, id);
        }
        id = R.id.sunset_container;
        LinearLayout sunsetContainer = ViewBindings.findChildViewById(rootView, id);
        if (sunsetContainer == null) {
            throw missing(rootView, id);
        }
        id = R.id.swiperefresh_layout;
        // Lookup order does not follow layout nesting; the refresh container is resolved after
        // views that may sit inside it, since each search starts again from rootView.
        SwipeRefreshLayout swiperefreshLayout = ViewBindings.findChildViewById(rootView, id);
        if (swiperefreshLayout == null) {
            throw missing(rootView, id);
        }
        id = R.id.title_humidity;
        TextView titleHumidity = ViewBindings.findChildViewById(rootView, id);
        if (titleHumidity == null) {
            throw missing(rootView, id);
        }
        id = R.id.title_rain;
        TextView titleRain = ViewBindings.findChildViewById(rootView, id);
        if (titleRain == null) {
            throw missing(rootView, id);
        }
        id = R.id.title_so2;
        TextView titleSo2 = ViewBindings.findChildViewById(rootView, id);
        if (titleSo2 == null) {
            throw missing(rootView, id);
        }
        id = R.id.title_visibility;
        TextView titleVisibility = ViewBindings.findChildViewById(rootView, id);
        if (titleVisibility == null) {
            throw missing(rootView, id);
        }
        id = R.id.tv_airquality;
        TextView tvAirquality = ViewBindings.findChildViewById(rootView, id);
        if (tvAirquality == null) {
            throw missing(rootView, id);
        }
        id = R.id.tv_airquality_index;
        TextView tvAirqualityIndex = ViewBindings.findChildViewById(rootView, id);
        if (tvAirqualityIndex == null) {
            throw missing(rootView, id);
        }
        id = R.id.tv_area;
        TextView tvArea = ViewBindings.findChildViewById(rootView, id);
        if (tvArea == null) {
            throw missing(rootView, id);
        }
        id = R.id.tv_curr_temp;
        TextView tvCurrTemp = ViewBindings.findChildViewById(rootView, id);
        if (tvCurrTemp == null) {
            throw missing(rootView, id);
        }
        id = R.id.tv_daily_title;
        TextView tvDailyTitle = ViewBindings.findChildViewById(rootView, id);
        if (tvDailyTitle == null) {
            throw missing(rootView, id);
        }
        id = R.id.tv_datetime;
        TextView tvDatetime = ViewBindings.findChildViewById(rootView, id);
        if (tvDatetime == null) {
            throw missing(rootView, id);
        }
        id = R.id.tv_dew_value;
        TextView tvDewValue = ViewBindings.findChildViewById(rootView, id);
        if (tvDewValue == null) {
            throw missing(rootView, id);
        }
        id = R.id.tv_feels_values;
        TextView tvFeelsValues = ViewBindings.findChildViewById(rootView, id);
        if (tvFeelsValues == null) {
            throw missing(rootView, id);
        }
        id = R.id.tv_hourly_title;
        TextView tvHourlyTitle = ViewBindings.findChildViewById(rootView, id);
        if (tvHourlyTitle == null) {
            throw missing(rootView, id);
        }
        id = R.id.tv_humidity_value;
        TextView tvHumidityValue = ViewBindings.findChildViewById(rootView, id);
        if (tvHumidityValue == null) {
            throw missing(rootView, id);
        }
        id = R.id.tv_rain_chance;
        TextView tvRainChance = ViewBindings.findChildViewById(rootView, id);
        if (tvRainChance == null) {
            throw missing(rootView, id);
        }
        id = R.id.tv_refresh;
        TextView tvRefresh = ViewBindings.findChildViewById(rootView, id);
        if (tvRefresh == null) {
            throw missing(rootView, id);
        }
        id = R.id.tv_sunrise;
        TextView tvSunrise = ViewBindings.findChildViewById(rootView, id);
        if (tvSunrise == null) {
            throw missing(rootView, id);
        }
        id = R.id.tv_sunrise_time;
        TextView tvSunriseTime = ViewBindings.findChildViewById(rootView, id);
        if (tvSunriseTime == null) {
            throw missing(rootView, id);
        }
        id = R.id.tv_sunset;
        TextView tvSunset = ViewBindings.findChildViewById(rootView, id);
        if (tvSunset == null) {
            throw missing(rootView, id);
        }
        id = R.id.tv_sunset_time;
        TextView tvSunsetTime = ViewBindings.findChildViewById(rootView, id);
        if (tvSunsetTime == null) {
            throw missing(rootView, id);
        }
        id = R.id.tv_title;
        TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
        if (tvTitle == null) {
            throw missing(rootView, id);
        }
        id = R.id.tv_uv;
        TextView tvUv = ViewBindings.findChildViewById(rootView, id);
        if (tvUv == null) {
            throw missing(rootView, id);
        }
        id = R.id.tv_uvindex_value;
        TextView tvUvindexValue = ViewBindings.findChildViewById(rootView, id);
        if (tvUvindexValue == null) {
            throw missing(rootView, id);
        }
        id = R.id.tv_visibility_value;
        TextView tvVisibilityValue = ViewBindings.findChildViewById(rootView, id);
        if (tvVisibilityValue == null) {
            throw missing(rootView, id);
        }
        id = R.id.tv_weather_desc;
        TextView tvWeatherDesc = ViewBindings.findChildViewById(rootView, id);
        if (tvWeatherDesc == null) {
            throw missing(rootView, id);
        }
        id = R.id.tv_wind_speed;
        TextView tvWindSpeed = ViewBindings.findChildViewById(rootView, id);
        if (tvWindSpeed == null) {
            throw missing(rootView, id);
        }
        // Reached only when every lookup has passed. The root cast comes first and the children
        // follow in parameter order, which must stay aligned: many parameters share the TextView
        // or ImageView type, so a swapped pair would still compile but bind the wrong views.
        return new ActivityWeatherBinding(
                (ConstraintLayout) rootView,
                airQualitycontainer,
                clHeader,
                container,
                currentExtrasLayout,
                dailyrecview,
                hourlyrecview,
                icn,
                icnHumidity,
                icnRain,
                icnSo2,
                icnSunrise,
                icnSunset,
                icnUv,
                icnVisibility,
                idTemplateView,
                idToolbar,
                imgWeatherIcon,
                linearRise,
                linearSet,
                progressLayout,
                scrolllayout,
                sunsetContainer,
                swiperefreshLayout,
                titleHumidity,
                titleRain,
                titleSo2,
                titleVisibility,
                tvAirquality,
                tvAirqualityIndex,
                tvArea,
                tvCurrTemp,
                tvDailyTitle,
                tvDatetime,
                tvDewValue,
                tvFeelsValues,
                tvHourlyTitle,
                tvHumidityValue,
                tvRainChance,
                tvRefresh,
                tvSunrise,
                tvSunriseTime,
                tvSunset,
                tvSunsetTime,
                tvTitle,
                tvUv,
                tvUvindexValue,
                tvVisibilityValue,
                tvWeatherDesc,
                tvWindSpeed
        );
    }

    /**
     * Builds the exception without throwing it, so each call site writes throw missing(...) and
     * the compiler treats that branch as ending there.
     */
    @NonNull
    private static NullPointerException missing(@NonNull View rootView, int id) {
        // Converts the integer id to its full resource name, in the package:type/entry form, so
        // the message names the view instead of showing a raw number.
        String resourceName = rootView.getResources().getResourceName(id);
        // Absent views surface as a NullPointerException from bind or inflate at binding time, not
        // as a null field later when the view is used.
        return new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
