/*
 * Holds typed references to the views of the unit_dialog layout: a ConstraintLayout root, two text
 * views and five radio buttons. A caller either inflates the layout through one of the inflate
 * methods or passes an already inflated root to bind. Both paths end in bind, which looks up each
 * child by id and builds the binding only when all seven are found.
 */
package com.meltarex.livemapapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltarex.livemapapp.R;

public final class UnitDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final RadioButton radioFt;

  @NonNull
  public final RadioButton radioKm;

  @NonNull
  public final RadioButton radioMeter;

  @NonNull
  public final RadioButton radioMi;

  @NonNull
  public final RadioButton radioYd;

  @NonNull
  public final TextView textView11;

  private UnitDialogBinding(@NonNull ConstraintLayout rootView, @NonNull TextView cancelBtn,
      @NonNull RadioButton radioFt, @NonNull RadioButton radioKm, @NonNull RadioButton radioMeter,
      @NonNull RadioButton radioMi, @NonNull RadioButton radioYd, @NonNull TextView textView11) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.radioFt = radioFt;
    this.radioKm = radioKm;
    this.radioMeter = radioMeter;
    this.radioMi = radioMi;
    this.radioYd = radioYd;
    this.textView11 = textView11;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UnitDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the view is created without the parent's layout params
    // and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UnitDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the view by hand afterwards. Inflating with attach set
    // would return the parent instead of the layout's own root, and bind needs that root.
    View root = inflater.inflate(R.layout.unit_dialog, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null; a null parent here throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UnitDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its id before searching, so the first missing view breaks out of the
    // labelled block with id still naming that view.
    missingId: {
      id = R.id.cancel_btn;
      TextView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.radio_ft;
      RadioButton radioFt = ViewBindings.findChildViewById(rootView, id);
      if (radioFt == null) {
        break missingId;
      }

      id = R.id.radio_km;
      RadioButton radioKm = ViewBindings.findChildViewById(rootView, id);
      if (radioKm == null) {
        break missingId;
      }

      id = R.id.radio_meter;
      RadioButton radioMeter = ViewBindings.findChildViewById(rootView, id);
      if (radioMeter == null) {
        break missingId;
      }

      id = R.id.radio_mi;
      RadioButton radioMi = ViewBindings.findChildViewById(rootView, id);
      if (radioMi == null) {
        break missingId;
      }

      id = R.id.radio_yd;
      RadioButton radioYd = ViewBindings.findChildViewById(rootView, id);
      if (radioYd == null) {
        break missingId;
      }

      id = R.id.textView11;
      TextView textView11 = ViewBindings.findChildViewById(rootView, id);
      if (textView11 == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout; any other root type
      // throws a ClassCastException here.
      return new UnitDialogBinding((ConstraintLayout) rootView, cancelBtn, radioFt, radioKm,
          radioMeter, radioMi, radioYd, textView11);
    }
    // Turns the numeric id into the full resource name of the first missing view, so the exception
    // message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
