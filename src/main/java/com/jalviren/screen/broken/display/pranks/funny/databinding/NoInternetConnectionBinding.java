/*
 * Holds typed references to the views of the no_internet_connection layout, whose ConstraintLayout
 * root is also exposed as constraintInternet. bind casts the root first, then resolves four
 * descendants by id. It throws a NullPointerException naming the first id it cannot find.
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

public final class NoInternetConnectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind takes it by casting the root, not by an id lookup.
   */
  @NonNull
  public final ConstraintLayout constraintInternet;

  @NonNull
  public final TextView head;

  @NonNull
  public final ImageView lottie;

  @NonNull
  public final TextView reTry;

  @NonNull
  public final TextView sub;

  private NoInternetConnectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintInternet, @NonNull TextView head,
      @NonNull ImageView lottie, @NonNull TextView reTry, @NonNull TextView sub) {
    this.rootView = rootView;
    this.constraintInternet = constraintInternet;
    this.head = head;
    this.lottie = lottie;
    this.reTry = reTry;
    this.sub = sub;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoInternetConnectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoInternetConnectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed for layout params, but the inflater never attaches, so the returned view is
    // the layout's own root. Attaching requires a non-null parent.
    View root = inflater.inflate(R.layout.no_internet_connection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoInternetConnectionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before any lookup, so a root of another type fails with ClassCastException
      // before ids are checked, unlike the ad bindings, where the root cast comes last.
      ConstraintLayout constraintInternet = (ConstraintLayout) rootView;

      id = R.id.head;
      // id is set before each lookup, so on a break it names the view not found. Only rootView's
      // descendants are searched.
      TextView head = ViewBindings.findChildViewById(rootView, id);
      if (head == null) {
        break missingId;
      }

      id = R.id.lottie;
      ImageView lottie = ViewBindings.findChildViewById(rootView, id);
      if (lottie == null) {
        break missingId;
      }

      id = R.id.reTry;
      TextView reTry = ViewBindings.findChildViewById(rootView, id);
      if (reTry == null) {
        break missingId;
      }

      id = R.id.sub;
      TextView sub = ViewBindings.findChildViewById(rootView, id);
      if (sub == null) {
        break missingId;
      }

      return new NoInternetConnectionBinding((ConstraintLayout) rootView, constraintInternet, head,
          lottie, reTry, sub);
    }
    // For example, a missing reTry gives a message ending in id/reTry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
