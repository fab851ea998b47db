/*
 * Binds the countries screen's layout to typed views: a frame container, a RecyclerView, the
 * platform SearchView and a nested RelativeLayout. inflate produces the root and bind looks up the
 * four children by id. bind returns a binding only when all four are present, and otherwise throws
 * with the first absent id's resource name. The root must be a RelativeLayout for the final cast
 * to succeed.
 */
package com.meltarex.livemapapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.SearchView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltarex.livemapapp.R;

public final class ActivityCountriesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * This is the framework android.widget.SearchView, not the AndroidX one, so the layout element
   * with this id must be that class.
   */
  @NonNull
  public final SearchView relSearch;

  @NonNull
  public final RelativeLayout relativeLayout2;

  /**
   * Only bind calls this, after confirming none of the four views is null.
   */
  private ActivityCountriesBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout container, @NonNull RecyclerView recyclerView,
      @NonNull SearchView relSearch, @NonNull RelativeLayout relativeLayout2) {
    this.rootView = rootView;
    this.container = container;
    this.recyclerView = recyclerView;
    this.relSearch = relSearch;
    this.relativeLayout2 = relativeLayout2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCountriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCountriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached during inflation. The parent, if given, is used only for layout
    // params, and the attach step below is optional.
    View root = inflater.inflate(R.layout.activity_countries, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCountriesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in the order container, recyclerView, rel_search, relativeLayout2. If both
    // rel_search and relativeLayout2 are absent, only R.id.rel_search is reported, because the
    // block is left at the first failure.
    missingId: {
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rel_search;
      SearchView relSearch = ViewBindings.findChildViewById(rootView, id);
      if (relSearch == null) {
        break missingId;
      }

      id = R.id.relativeLayout2;
      RelativeLayout relativeLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout2 == null) {
        break missingId;
      }

      // Casting here ties the binding to a RelativeLayout root. Another root type raises
      // ClassCastException.
      return new ActivityCountriesBinding((RelativeLayout) rootView, container, recyclerView,
          relSearch, relativeLayout2);
    }
    // Converts the integer id into its resource name so the thrown message identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
