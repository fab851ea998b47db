/*
 * Wraps R.layout.rouetmap_layout and holds the navigateRoute MaterialButton as a final field. Its
 * ConstraintLayout root is exposed both through getRoot and as relMap. inflate builds the layout
 * and passes the root to bind, while bind also wraps roots inflated elsewhere.
 */
package com.meltarex.livemapapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.meltarex.livemapapp.R;

public final class RouetmapLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton navigateRoute;

  @NonNull
  public final ConstraintLayout relMap;

  private RouetmapLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton navigateRoute, @NonNull ConstraintLayout relMap) {
    this.rootView = rootView;
    this.navigateRoute = navigateRoute;
    this.relMap = relMap;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RouetmapLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RouetmapLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so only layout params come from the parent. attachToParent true calls
    // addView and so needs a non-null parent.
    View root = inflater.inflate(R.layout.rouetmap_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RouetmapLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to report its resource name.
    int id;
    missingId: {
      // This is the only lookup. If navigateRoute is absent, id stays at R.id.navigateRoute and
      // the message names it.
      id = R.id.navigateRoute;
      MaterialButton navigateRoute = ViewBindings.findChildViewById(rootView, id);
      if (navigateRoute == null) {
        break missingId;
      }

      // relMap is the root itself, taken by cast because findChildViewById searches only below
      // rootView. A root that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout relMap = (ConstraintLayout) rootView;

      return new RouetmapLayoutBinding((ConstraintLayout) rootView, navigateRoute, relMap);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
