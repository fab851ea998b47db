/*
 * Wraps the ad item layout and exposes its views as final typed fields, so callers reach them
 * without repeated lookups. inflate builds R.layout.itemads_resourcefile and hands the root to
 * bind, and bind alone wraps a root built elsewhere. Either way each child is looked up once, and
 * an absent child stops construction with an exception.
 */
package com.meltarex.livemapapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltarex.livemapapp.R;
import com.meltarex.livemapapp.ads.TemplateView;

public final class ItemadsResourcefileBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TemplateView nativeAdContainer;

  @NonNull
  public final RelativeLayout placeItemClick;

  private ItemadsResourcefileBinding(@NonNull RelativeLayout rootView,
      @NonNull TemplateView nativeAdContainer, @NonNull RelativeLayout placeItemClick) {
    this.rootView = rootView;
    this.nativeAdContainer = nativeAdContainer;
    this.placeItemClick = placeItemClick;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemadsResourcefileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemadsResourcefileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so layout params fit the parent without
    // attaching. Attaching happens below, which is why attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.itemads_resourcefile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemadsResourcefileBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to report its resource name.
    int id;
    missingId: {
      id = R.id.native_ad_container;
      TemplateView nativeAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdContainer == null) {
        break missingId;
      }

      // The clickable item is the root itself, so placeItemClick and getRoot return one
      // RelativeLayout.
      RelativeLayout placeItemClick = (RelativeLayout) rootView;

      return new ItemadsResourcefileBinding((RelativeLayout) rootView, nativeAdContainer,
          placeItemClick);
    }
    // For example, the message names com.meltarex.livemapapp:id/native_ad_container when the
    // TemplateView is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
