/*
 * Wraps the street item layout and holds its two text views, image view, LinearLayout and inner
 * RelativeLayout as final fields; its RelativeLayout root doubles as the click target. inflate
 * builds R.layout.itemstreetresourcefile and passes the root to bind, and bind can also wrap a
 * root inflated elsewhere. Every field is resolved once in bind, so a binding either has all six
 * views or is never created.
 */
package com.meltarex.livemapapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltarex.livemapapp.R;

public final class ItemstreetresourcefileBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout placeItemClick;

  @NonNull
  public final TextView placeName;

  @NonNull
  public final ImageView placeThumbnaild;

  @NonNull
  public final LinearLayout previewId;

  @NonNull
  public final TextView subheader;

  @NonNull
  public final RelativeLayout thumbnaidCard;

  private ItemstreetresourcefileBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout placeItemClick, @NonNull TextView placeName,
      @NonNull ImageView placeThumbnaild, @NonNull LinearLayout previewId,
      @NonNull TextView subheader, @NonNull RelativeLayout thumbnaidCard) {
    this.rootView = rootView;
    this.placeItemClick = placeItemClick;
    this.placeName = placeName;
    this.placeThumbnaild = placeThumbnaild;
    this.previewId = previewId;
    this.subheader = subheader;
    this.thumbnaidCard = thumbnaidCard;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemstreetresourcefileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemstreetresourcefileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false still applies the parent's layout params. attachToParent true
    // relies on a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.itemstreetresourcefile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemstreetresourcefileBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to report its resource name.
    int id;
    missingId: {
      // Taken by cast rather than by lookup because ViewBindings.findChildViewById searches only
      // below rootView. A root that is not a RelativeLayout throws ClassCastException here, before
      // any child is checked.
      RelativeLayout placeItemClick = (RelativeLayout) rootView;

      // Lookups run in field order and stop at the first miss. With place_name present and
      // place_thumbnaild absent, id is left at R.id.place_thumbnaild and only that name is
      // reported.
      id = R.id.place_name;
      TextView placeName = ViewBindings.findChildViewById(rootView, id);
      if (placeName == null) {
        break missingId;
      }

      id = R.id.place_thumbnaild;
      ImageView placeThumbnaild = ViewBindings.findChildViewById(rootView, id);
      if (placeThumbnaild == null) {
        break missingId;
      }

      id = R.id.preview_id;
      LinearLayout previewId = ViewBindings.findChildViewById(rootView, id);
      if (previewId == null) {
        break missingId;
      }

      id = R.id.subheader;
      TextView subheader = ViewBindings.findChildViewById(rootView, id);
      if (subheader == null) {
        break missingId;
      }

      id = R.id.thumbnaid_card;
      RelativeLayout thumbnaidCard = ViewBindings.findChildViewById(rootView, id);
      if (thumbnaidCard == null) {
        break missingId;
      }

      // rootView and placeItemClick are passed as the same object.
      return new ItemstreetresourcefileBinding((RelativeLayout) rootView, placeItemClick, placeName,
          placeThumbnaild, previewId, subheader, thumbnaidCard);
    }
    // Builds the message from the id of the failed lookup, such as
    // com.meltarex.livemapapp:id/subheader.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
