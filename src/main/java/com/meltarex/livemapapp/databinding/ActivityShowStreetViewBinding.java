/*
 * Wraps the activity_show_street_view layout root in a binding that has no child view fields.
 * inflate builds the tree and bind only null-checks the root and casts it to ConstraintLayout.
 * Because no ids are looked up, bind accepts any ConstraintLayout.
 */
package com.meltarex.livemapapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.meltarex.livemapapp.R;

public final class ActivityShowStreetViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityShowStreetViewBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShowStreetViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShowStreetViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_show_street_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShowStreetViewBinding bind(@NonNull View rootView) {
    // With no lookups to fail first, this explicit check is the only null handling, and its
    // exception message is just rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityShowStreetViewBinding((ConstraintLayout) rootView);
  }
}
