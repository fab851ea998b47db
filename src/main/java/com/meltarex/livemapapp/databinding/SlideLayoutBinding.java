/*
 * Wraps R.layout.slide_layout, a ConstraintLayout root with a heading TextView, an ImageView and a
 * textPage TextView, exposed as final fields. inflate builds the layout and forwards the root to
 * bind, which can also wrap a root inflated elsewhere. The three children are resolved once there,
 * and a missing one prevents the binding from being created.
 */
package com.meltarex.livemapapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltarex.livemapapp.R;

public final class SlideLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView heading;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textPage;

  private SlideLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull TextView heading,
      @NonNull ImageView imageView, @NonNull TextView textPage) {
    this.rootView = rootView;
    this.heading = heading;
    this.imageView = imageView;
    this.textPage = textPage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SlideLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SlideLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false during inflation so the parent only supplies layout params. A true
    // attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.slide_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SlideLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to report its resource name.
    int id;
    missingId: {
      // Lookups run heading, imageView, textPage and stop at the first miss, leaving id on that
      // view for the message below.
      id = R.id.heading;
      TextView heading = ViewBindings.findChildViewById(rootView, id);
      if (heading == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.textPage;
      TextView textPage = ViewBindings.findChildViewById(rootView, id);
      if (textPage == null) {
        break missingId;
      }

      return new SlideLayoutBinding((ConstraintLayout) rootView, heading, imageView, textPage);
    }
    // With textPage missing, for example, the message names com.meltarex.livemapapp:id/textPage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
