/*
 * Wraps the activity_intro layout, exposing its banner FrameLayout, three LinearLayouts, a
 * MaterialButton and a ViewPager as final non-null fields. inflate builds the tree, attaches it to
 * a parent only when asked, and hands the root to bind. bind finds each child by id in a fixed
 * order and either constructs the binding or throws a NullPointerException that names the first
 * missing id.
 */
package com.meltarex.livemapapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.button.MaterialButton;
import com.meltarex.livemapapp.R;

/**
 * The private constructor leaves bind as the only factory, so an instance never holds a null view
 * and its root is always a ConstraintLayout.
 */
public final class ActivityIntroBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout bannerAd;

  @NonNull
  public final LinearLayout bottomContainer;

  @NonNull
  public final LinearLayout dots;

  @NonNull
  public final LinearLayout midContainer;

  @NonNull
  public final MaterialButton nextButton;

  @NonNull
  public final ViewPager slideViewPager;

  private ActivityIntroBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout bannerAd,
      @NonNull LinearLayout bottomContainer, @NonNull LinearLayout dots,
      @NonNull LinearLayout midContainer, @NonNull MaterialButton nextButton,
      @NonNull ViewPager slideViewPager) {
    this.rootView = rootView;
    this.bannerAd = bannerAd;
    this.bottomContainer = bottomContainer;
    this.dots = dots;
    this.midContainer = midContainer;
    this.nextButton = nextButton;
    this.slideViewPager = slideViewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself. parent is used only for
    // layout params until the addView below, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIntroBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view still in "id".
    int id;
    missingId: {
      id = R.id.bannerAd;
      FrameLayout bannerAd = ViewBindings.findChildViewById(rootView, id);
      if (bannerAd == null) {
        break missingId;
      }

      id = R.id.bottomContainer;
      LinearLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = R.id.dots;
      LinearLayout dots = ViewBindings.findChildViewById(rootView, id);
      if (dots == null) {
        break missingId;
      }

      id = R.id.midContainer;
      LinearLayout midContainer = ViewBindings.findChildViewById(rootView, id);
      if (midContainer == null) {
        break missingId;
      }

      id = R.id.nextButton;
      MaterialButton nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      // Final lookup; if slideViewPager is the only missing view, id still equals
      // R.id.slideViewPager at the throw below and the message names it.
      id = R.id.slideViewPager;
      ViewPager slideViewPager = ViewBindings.findChildViewById(rootView, id);
      if (slideViewPager == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout and throws ClassCastException
      // otherwise, after all six lookups succeeded.
      return new ActivityIntroBinding((ConstraintLayout) rootView, bannerAd, bottomContainer, dots,
          midContainer, nextButton, slideViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
