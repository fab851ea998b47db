/*
 * Ties the activity_search_place layout to four typed fields: an EditText, an ImageView, a
 * RelativeLayout and a RecyclerView. inflate creates the tree and calls bind, which finds each id
 * under the root and builds the binding only if all are present. Otherwise it throws a
 * NullPointerException with the first missing id's name.
 */
package com.meltarex.livemapapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltarex.livemapapp.R;

public final class ActivitySearchPlaceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Set once in the constructor from a lookup that bind has already null-checked, as with the
   * other view fields.
   */
  @NonNull
  public final EditText inputEditText;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout layoutHeader;

  @NonNull
  public final RecyclerView rvPlaceAddress;

  private ActivitySearchPlaceBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText inputEditText, @NonNull ImageView ivBack,
      @NonNull RelativeLayout layoutHeader, @NonNull RecyclerView rvPlaceAddress) {
    this.rootView = rootView;
    this.inputEditText = inputEditText;
    this.ivBack = ivBack;
    this.layoutHeader = layoutHeader;
    this.rvPlaceAddress = rvPlaceAddress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchPlaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent requires a non-null parent, since parent.addView is called directly.
   */
  @NonNull
  public static ActivitySearchPlaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so that inflate hands back the layout root for bind, not the
    // parent. The parent is still passed for layout params.
    View root = inflater.inflate(R.layout.activity_search_place, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchPlaceBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named below.
    int id;
    // Ids are checked in this order: inputEditText, ivBack, layoutHeader, rvPlaceAddress. For
    // example, if only layoutHeader is absent, the break leaves id at R.id.layoutHeader,
    // rvPlaceAddress is not looked up, and the message names layoutHeader.
    missingId: {
      id = R.id.inputEditText;
      EditText inputEditText = ViewBindings.findChildViewById(rootView, id);
      if (inputEditText == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.layoutHeader;
      RelativeLayout layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }

      id = R.id.rvPlaceAddress;
      RecyclerView rvPlaceAddress = ViewBindings.findChildViewById(rootView, id);
      if (rvPlaceAddress == null) {
        break missingId;
      }

      // Reached only when all four views were found. A root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new ActivitySearchPlaceBinding((ConstraintLayout) rootView, inputEditText, ivBack,
          layoutHeader, rvPlaceAddress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
