/*
 * Wraps the measurement result layout, a LinearLayout root with seven children: a ConstraintLayout
 * named btnSelctUnit, two ImageViews, a FrameLayout, two TextViews and a Spinner. inflate builds
 * R.layout.measurement_result_layout and forwards the root to bind, which also accepts a root
 * inflated elsewhere. bind resolves every child once so callers use the final fields directly.
 * Unlike ItemstreetresourcefileBinding, no field here aliases the root.
 */
package com.meltarex.livemapapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltarex.livemapapp.R;

public final class MeasurementResultLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout btnSelctUnit;

  @NonNull
  public final ImageView clear;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final TextView lineLengthTextView;

  @NonNull
  public final ImageView reset;

  @NonNull
  public final TextView tvH;

  @NonNull
  public final Spinner unit;

  private MeasurementResultLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout btnSelctUnit, @NonNull ImageView clear, @NonNull FrameLayout frame,
      @NonNull TextView lineLengthTextView, @NonNull ImageView reset, @NonNull TextView tvH,
      @NonNull Spinner unit) {
    this.rootView = rootView;
    this.btnSelctUnit = btnSelctUnit;
    this.clear = clear;
    this.frame = frame;
    this.lineLengthTextView = lineLengthTextView;
    this.reset = reset;
    this.tvH = tvH;
    this.unit = unit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeasurementResultLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeasurementResultLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false during inflation, so the parent only supplies layout params. The manual
    // addView then needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.measurement_result_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeasurementResultLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to report its resource name.
    int id;
    missingId: {
      // Each step writes id before searching, so on failure id names the view that was not found.
      // Checks stop at the first miss, so with clear and reset both absent only clear is reported.
      id = R.id.btn_selct_unit;
      ConstraintLayout btnSelctUnit = ViewBindings.findChildViewById(rootView, id);
      if (btnSelctUnit == null) {
        break missingId;
      }

      id = R.id.clear;
      ImageView clear = ViewBindings.findChildViewById(rootView, id);
      if (clear == null) {
        break missingId;
      }

      id = R.id.frame;
      FrameLayout frame = ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      id = R.id.line_length_textView;
      TextView lineLengthTextView = ViewBindings.findChildViewById(rootView, id);
      if (lineLengthTextView == null) {
        break missingId;
      }

      id = R.id.reset;
      ImageView reset = ViewBindings.findChildViewById(rootView, id);
      if (reset == null) {
        break missingId;
      }

      id = R.id.tv_h;
      TextView tvH = ViewBindings.findChildViewById(rootView, id);
      if (tvH == null) {
        break missingId;
      }

      id = R.id.unit;
      Spinner unit = ViewBindings.findChildViewById(rootView, id);
      if (unit == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed. The root is cast here, so a root that is some
      // other ViewGroup passes the lookups and then fails with ClassCastException instead of the
      // missing-view message.
      return new MeasurementResultLayoutBinding((LinearLayout) rootView, btnSelctUnit, clear, frame,
          lineLengthTextView, reset, tvH, unit);
    }
    // With the Spinner absent, for example, the message ends with com.meltarex.livemapapp:id/unit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
