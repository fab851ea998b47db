/*
 * Wraps R.layout.no_internet_resourcefile, a RelativeLayout root that also serves as
 * resourceLayout, with two MaterialButtons, a LottieAnimationView and two TextViews as final
 * fields. inflate builds the layout and hands the root to bind, which also wraps roots inflated
 * elsewhere. bind resolves every child once, so a binding carries all six views or is not created
 * at all.
 */
package com.meltarex.livemapapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.meltarex.livemapapp.R;

public final class NoInternetResourcefileBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btnDontShow;

  @NonNull
  public final MaterialButton btnGo;

  @NonNull
  public final LottieAnimationView lavNointernet;

  @NonNull
  public final RelativeLayout resourceLayout;

  @NonNull
  public final TextView tvBody;

  @NonNull
  public final TextView tvHeader;

  private NoInternetResourcefileBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton btnDontShow, @NonNull MaterialButton btnGo,
      @NonNull LottieAnimationView lavNointernet, @NonNull RelativeLayout resourceLayout,
      @NonNull TextView tvBody, @NonNull TextView tvHeader) {
    this.rootView = rootView;
    this.btnDontShow = btnDontShow;
    this.btnGo = btnGo;
    this.lavNointernet = lavNointernet;
    this.resourceLayout = resourceLayout;
    this.tvBody = tvBody;
    this.tvHeader = tvHeader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoInternetResourcefileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoInternetResourcefileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the parent only supplies layout params. attachToParent true then adds
    // the root itself and needs a non-null parent.
    View root = inflater.inflate(R.layout.no_internet_resourcefile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoInternetResourcefileBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to report its resource name.
    int id;
    missingId: {
      // Each lookup records its id first, so after a break id names the first child that was not
      // found.
      id = R.id.btn_dont_show;
      MaterialButton btnDontShow = ViewBindings.findChildViewById(rootView, id);
      if (btnDontShow == null) {
        break missingId;
      }

      id = R.id.btn_go;
      MaterialButton btnGo = ViewBindings.findChildViewById(rootView, id);
      if (btnGo == null) {
        break missingId;
      }

      id = R.id.lav_nointernet;
      LottieAnimationView lavNointernet = ViewBindings.findChildViewById(rootView, id);
      if (lavNointernet == null) {
        break missingId;
      }

      // Cast rather than looked up, since findChildViewById searches only below rootView. Because
      // this sits after three lookups, a root that is another ViewGroup fails with
      // ClassCastException only once those three views were found.
      RelativeLayout resourceLayout = (RelativeLayout) rootView;

      id = R.id.tv_body;
      TextView tvBody = ViewBindings.findChildViewById(rootView, id);
      if (tvBody == null) {
        break missingId;
      }

      id = R.id.tv_header;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      // resourceLayout and rootView are the same object, so getRoot and resourceLayout both give
      // the root.
      return new NoInternetResourcefileBinding((RelativeLayout) rootView, btnDontShow, btnGo,
          lavNointernet, resourceLayout, tvBody, tvHeader);
    }
    // For example, the message names com.meltarex.livemapapp:id/lav_nointernet when the animation
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
