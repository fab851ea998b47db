/*
 * Gives typed access to the four required children of the activity_famous_places layout. inflate
 * builds the layout under an optional parent and passes its root to bind. bind checks
 * header_layout, ivBack, place_name and places_recler_id in that order and returns an instance
 * only when all exist. A missing view ends in a NullPointerException naming its resource, and a
 * root that is not a RelativeLayout fails the cast in bind.
 */
package com.meltarex.livemapapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltarex.livemapapp.R;

public final class ActivityFamousPlacesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView placeName;

  @NonNull
  public final RecyclerView placesReclerId;

  private ActivityFamousPlacesBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout headerLayout, @NonNull ImageView ivBack,
      @NonNull TextView placeName, @NonNull RecyclerView placesReclerId) {
    this.rootView = rootView;
    this.headerLayout = headerLayout;
    this.ivBack = ivBack;
    this.placeName = placeName;
    this.placesReclerId = placesReclerId;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFamousPlacesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFamousPlacesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached, so the returned view is the layout root that bind expects.
    // parent, if given, only supplies layout params until the addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_famous_places, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFamousPlacesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view still in "id".
    int id;
    missingId: {
      id = R.id.header_layout;
      RelativeLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.place_name;
      TextView placeName = ViewBindings.findChildViewById(rootView, id);
      if (placeName == null) {
        break missingId;
      }

      id = R.id.places_recler_id;
      RecyclerView placesReclerId = ViewBindings.findChildViewById(rootView, id);
      if (placesReclerId == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null. If place_name were absent, the block
      // would exit with id set to R.id.place_name and skip this line.
      return new ActivityFamousPlacesBinding((RelativeLayout) rootView, headerLayout, ivBack,
          placeName, placesReclerId);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
