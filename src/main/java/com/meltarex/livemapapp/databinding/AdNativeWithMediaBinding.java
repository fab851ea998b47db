/*
 * Wraps the ad_native_with_media layout, whose root is itself a NativeAdView, and gives typed
 * access to the advertiser, icon, body, call-to-action, headline, media, price, rating, store and
 * star-container views inside it. The inflate overloads inflate the layout and pass its root to
 * bind. bind casts the root first, then resolves the child ids in a fixed order and throws on the
 * first one that is absent. The root ends up in two fields: the private rootView returned by
 * getRoot, and the public DialogNativeId.
 */
package com.meltarex.livemapapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.meltarex.livemapapp.R;

/**
 * View binding for the ad_native_with_media layout.
 */
public final class AdNativeWithMediaBinding implements ViewBinding {
    @NonNull
    private final NativeAdView rootView;
    /**
     * Always the same object as rootView: bind casts the root once and passes it for both
     * parameters, so this is the NativeAdView itself, not a child found by id.
     */
    @NonNull
    public final NativeAdView DialogNativeId;
    @NonNull
    public final TextView adAdvertiser;
    @NonNull
    public final ImageView adAppIcon;
    @NonNull
    public final TextView adBody;
    @NonNull
    public final Button adCallToAction;
    @NonNull
    public final TextView adHeadline;
    @NonNull
    public final MediaView adMedia;
    @NonNull
    public final TextView adPrice;
    @NonNull
    public final RatingBar adStars;
    @NonNull
    public final TextView adStore;
    @NonNull
    public final LinearLayout contentStars;

    private AdNativeWithMediaBinding(
            @NonNull NativeAdView rootView,
            @NonNull NativeAdView DialogNativeId,
            @NonNull TextView adAdvertiser,
            @NonNull ImageView adAppIcon,
            @NonNull TextView adBody,
            @NonNull Button adCallToAction,
            @NonNull TextView adHeadline,
            @NonNull MediaView adMedia,
            @NonNull TextView adPrice,
            @NonNull RatingBar adStars,
            @NonNull TextView adStore,
            @NonNull LinearLayout contentStars) {
        this.rootView = rootView;
        this.DialogNativeId = DialogNativeId;
        this.adAdvertiser = adAdvertiser;
        this.adAppIcon = adAppIcon;
        this.adBody = adBody;
        this.adCallToAction = adCallToAction;
        this.adHeadline = adHeadline;
        this.adMedia = adMedia;
        this.adPrice = adPrice;
        this.adStars = adStars;
        this.adStore = adStore;
        this.contentStars = contentStars;
    }

    @Override
    @NonNull
    public NativeAdView getRoot() {
        return rootView;
    }

    @NonNull
    public static AdNativeWithMediaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true requires a non-null parent, because addView is called on it. The
     * inflater itself never attaches, so bind always receives the layout's own root, which the
     * cast in bind expects.
     */
    @NonNull
    public static AdNativeWithMediaBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.ad_native_with_media, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdNativeWithMediaBinding bind(@NonNull View rootView) {
        // The cast runs before any lookup, so a root that is not a NativeAdView fails with
        // ClassCastException before any missing-view check. Unlike the children, the root is never
        // searched for by id.
        NativeAdView DialogNativeId = (NativeAdView) rootView;
        // Each id is looked up among the root's descendants, and the id variable is reused so the
        // first absent view throws from missing with its own resource name.
        int id = R.id.ad_advertiser;
        TextView adAdvertiser = ViewBindings.findChildViewById(rootView, id);
        if (adAdvertiser == null) {
            throw missing(rootView, id);
        }
        id = R.id.ad_app_icon;
        ImageView adAppIcon = ViewBindings.findChildViewById(rootView, id);
        if (adAppIcon == null) {
            throw missing(rootView, id);
        }
        id = R.id.ad_body;
        TextView adBody = ViewBindings.findChildViewById(rootView, id);
        if (adBody == null) {
            throw missing(rootView, id);
        }
        id = R.id.ad_call_to_action;
        Button adCallToAction = ViewBindings.findChildViewById(rootView, id);
        if (adCallToAction == null) {
            throw missing(rootView, id);
        }
        id = R.id.ad_headline;
        TextView adHeadline = ViewBindings.findChildViewById(rootView, id);
        if (adHeadline == null) {
            throw missing(rootView, id);
        }
        id = R.id.ad_media;
        MediaView adMedia = ViewBindings.findChildViewById(rootView, id);
        if (adMedia == null) {
            throw missing(rootView, id);
        }
        id = R.id.ad_price;
        TextView adPrice = ViewBindings.findChildViewById(rootView, id);
        if (adPrice == null) {
            throw missing(rootView, id);
        }
        id = R.id.ad_stars;
        RatingBar adStars = ViewBindings.findChildViewById(rootView, id);
        if (adStars == null) {
            throw missing(rootView, id);
        }
        id = R.id.ad_store;
        TextView adStore = ViewBindings.findChildViewById(rootView, id);
        if (adStore == null) {
            throw missing(rootView, id);
        }
        id = R.id.content_stars;
        LinearLayout contentStars = ViewBindings.findChildViewById(rootView, id);
        if (contentStars == null) {
            throw missing(rootView, id);
        }
        // The same reference is passed twice, once for rootView and once for DialogNativeId, which
        // is why the constructor's first two arguments repeat.
        return new AdNativeWithMediaBinding(
                DialogNativeId,
                DialogNativeId,
                adAdvertiser,
                adAppIcon,
                adBody,
                adCallToAction,
                adHeadline,
                adMedia,
                adPrice,
                adStars,
                adStore,
                contentStars
        );
    }

    /**
     * Returns the exception rather than throwing it, so each call site can write throw
     * missing(...). The message carries the name from getResourceName, so it matches a layout id
     * by name, not by number.
     */
    @NonNull
    private static NullPointerException missing(@NonNull View rootView, int id) {
        String resourceName = rootView.getResources().getResourceName(id);
        return new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
