/*
 * Wraps R.layout.no_internet_layout, a MaterialCardView root with two MaterialButtons, a
 * LottieAnimationView named ivGuide and two TextViews, exposed as final fields. inflate builds the
 * layout and passes the root to bind, and bind can wrap a root inflated elsewhere. In both cases
 * the five children are looked up once, and the binding exists only if all are found.
 */
package com.meltarex.livemapapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.meltarex.livemapapp.R;

public final class NoInternetLayoutBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialButton btnDontShow;

  @NonNull
  public final MaterialButton btnGo;

  @NonNull
  public final LottieAnimationView ivGuide;

  @NonNull
  public final TextView tvBody;

  @NonNull
  public final TextView tvHeader;

  private NoInternetLayoutBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialButton btnDontShow, @NonNull MaterialButton btnGo,
      @NonNull LottieAnimationView ivGuide, @NonNull TextView tvBody, @NonNull TextView tvHeader) {
    this.rootView = rootView;
    this.btnDontShow = btnDontShow;
    this.btnGo = btnGo;
    this.ivGuide = ivGuide;
    this.tvBody = tvBody;
    this.tvHeader = tvHeader;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static NoInternetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoInternetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false lets the parent supply layout params without attaching. The
    // addView below therefore needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.no_internet_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoInternetLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to report its resource name.
    int id;
    missingId: {
      // Checking stops at the first absent child. With btn_go and tv_body both missing, id ends at
      // R.id.btn_go and tv_body is never looked up.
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

      id = R.id.iv_guide;
      LottieAnimationView ivGuide = ViewBindings.findChildViewById(rootView, id);
      if (ivGuide == null) {
        break missingId;
      }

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

      // getRoot returns this cast root, and its type is only checked here, after the children are
      // found.
      return new NoInternetLayoutBinding((MaterialCardView) rootView, btnDontShow, btnGo, ivGuide,
          tvBody, tvHeader);
    }
    // The resource name has the form package:id/entry, for example
    // com.meltarex.livemapapp:id/btn_go.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
