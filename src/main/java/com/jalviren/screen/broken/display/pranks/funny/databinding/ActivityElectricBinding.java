/*
 * Wraps an inflated activity_electric view tree so callers reach its root and the apply TextView
 * as typed fields. Both inflate overloads pass the tree to bind, which looks up the child view and
 * then either builds the binding or throws.
 */
package com.jalviren.screen.broken.display.pranks.funny.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalviren.screen.broken.display.pranks.funny.R;

/**
 * Holds the views of the activity_electric layout.
 */
public final class ActivityElectricBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView apply;

  private ActivityElectricBinding(@NonNull ConstraintLayout rootView, @NonNull TextView apply) {
    this.rootView = rootView;
    this.apply = apply;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityElectricBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityElectricBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Passing false makes the inflater return the
    // layout's own root, which bind needs, and attaching is then done by hand. Setting
    // attachToParent to true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_electric, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityElectricBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.apply;
      TextView apply = ViewBindings.findChildViewById(rootView, id);
      if (apply == null) {
        break missingId;
      }

      // The cast needs the layout's root element to be a ConstraintLayout; any other root type
      // throws ClassCastException.
      return new ActivityElectricBinding((ConstraintLayout) rootView, apply);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
