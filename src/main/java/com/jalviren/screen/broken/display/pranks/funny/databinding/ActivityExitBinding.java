/*
 * Binds the activity_exit layout. bind looks up ten child views by id in a fixed order, from
 * cancel to submit. Only when every one is found does it build the binding, with the root cast to
 * ConstraintLayout. The inflate overloads create the view tree and pass it to bind, so inflating
 * and binding share one failure path.
 */
package com.jalviren.screen.broken.display.pranks.funny.databinding;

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

import com.jalviren.screen.broken.display.pranks.funny.R;

/**
 * Holds the views of the activity_exit layout. r1 to r5 are the five rating stars.
 */
public final class ActivityExitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final ConstraintLayout conL;

  @NonNull
  public final TextView exitBtn;

  @NonNull
  public final ImageView exitIcon;

  @NonNull
  public final ImageView r1;

  @NonNull
  public final ImageView r2;

  @NonNull
  public final ImageView r3;

  @NonNull
  public final ImageView r4;

  @NonNull
  public final ImageView r5;

  @NonNull
  public final TextView submit;

  private ActivityExitBinding(@NonNull ConstraintLayout rootView, @NonNull TextView cancel,
      @NonNull ConstraintLayout conL, @NonNull TextView exitBtn, @NonNull ImageView exitIcon,
      @NonNull ImageView r1, @NonNull ImageView r2, @NonNull ImageView r3, @NonNull ImageView r4,
      @NonNull ImageView r5, @NonNull TextView submit) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.conL = conL;
    this.exitBtn = exitBtn;
    this.exitIcon = exitIcon;
    this.r1 = r1;
    this.r2 = r2;
    this.r3 = r3;
    this.r4 = r4;
    this.r5 = r5;
    this.submit = submit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false makes the inflater return the layout's root rather than
    // the parent, so bind receives the right view; the parent still provides layout params. When
    // attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_exit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExitBinding bind(@NonNull View rootView) {
    // id always holds the id of the lookup in progress. When a lookup fails and breaks out of the
    // block, the code after it knows which view was missing.
    int id;
    missingId: {
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.conL;
      ConstraintLayout conL = ViewBindings.findChildViewById(rootView, id);
      if (conL == null) {
        break missingId;
      }

      id = R.id.exit_btn;
      TextView exitBtn = ViewBindings.findChildViewById(rootView, id);
      if (exitBtn == null) {
        break missingId;
      }

      id = R.id.exit_icon;
      ImageView exitIcon = ViewBindings.findChildViewById(rootView, id);
      if (exitIcon == null) {
        break missingId;
      }

      // The star ImageViews r1 to r5 are checked in that order. If r3 is absent, for example, r1
      // and r2 were already found but the method still throws, and the message names r3.
      id = R.id.r1;
      ImageView r1 = ViewBindings.findChildViewById(rootView, id);
      if (r1 == null) {
        break missingId;
      }

      id = R.id.r2;
      ImageView r2 = ViewBindings.findChildViewById(rootView, id);
      if (r2 == null) {
        break missingId;
      }

      id = R.id.r3;
      ImageView r3 = ViewBindings.findChildViewById(rootView, id);
      if (r3 == null) {
        break missingId;
      }

      id = R.id.r4;
      ImageView r4 = ViewBindings.findChildViewById(rootView, id);
      if (r4 == null) {
        break missingId;
      }

      id = R.id.r5;
      ImageView r5 = ViewBindings.findChildViewById(rootView, id);
      if (r5 == null) {
        break missingId;
      }

      id = R.id.submit;
      TextView submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      return new ActivityExitBinding((ConstraintLayout) rootView, cancel, conL, exitBtn, exitIcon,
          r1, r2, r3, r4, r5, submit);
    }
    // getResourceName turns the int id into its package:type/entry form, so a missing exit_btn
    // gives a message ending in id/exit_btn. Views after the failed one are never checked, so only
    // the first missing view is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
