/*
 * Gives typed access to the views of the alert_popup layout, whose root is a ConstraintLayout.
 * inflate builds the tree and calls bind, which resolves six children by id and passes them with
 * the root to the private constructor. conLayout is not looked up: it is the root itself. As a
 * result, conLayout and getRoot() return the same object, and a change to either one affects the
 * other.
 */
package com.jalviren.screen.broken.display.pranks.funny.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalviren.screen.broken.display.pranks.funny.R;

public final class AlertPopupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btn;

  @NonNull
  public final CheckBox check;

  /**
   * The same object as rootView, taken from the root rather than from a child lookup, so there is
   * no separate view with this id below the root.
   */
  @NonNull
  public final ConstraintLayout conLayout;

  @NonNull
  public final TextView des;

  @NonNull
  public final TextView headText;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView txt;

  private AlertPopupBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btn,
      @NonNull CheckBox check, @NonNull ConstraintLayout conLayout, @NonNull TextView des,
      @NonNull TextView headText, @NonNull ImageView img, @NonNull TextView txt) {
    this.rootView = rootView;
    this.btn = btn;
    this.check = check;
    this.conLayout = conLayout;
    this.des = des;
    this.headText = headText;
    this.img = img;
    this.txt = txt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container or attachment; the caller places getRoot(), for example as a
    // dialog's content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is always detached so that attaching happens in one place. attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.alert_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertPopupBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      id = R.id.btn;
      TextView btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.check;
      CheckBox check = ViewBindings.findChildViewById(rootView, id);
      if (check == null) {
        break missingId;
      }

      // findChildViewById only searches below the root, so the root is cast directly instead.
      // Because btn and check are found first, a root that is not a ConstraintLayout throws
      // ClassCastException here, after those two lookups have succeeded.
      ConstraintLayout conLayout = (ConstraintLayout) rootView;

      id = R.id.des;
      TextView des = ViewBindings.findChildViewById(rootView, id);
      if (des == null) {
        break missingId;
      }

      id = R.id.head_text;
      TextView headText = ViewBindings.findChildViewById(rootView, id);
      if (headText == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.txt;
      TextView txt = ViewBindings.findChildViewById(rootView, id);
      if (txt == null) {
        break missingId;
      }

      return new AlertPopupBinding((ConstraintLayout) rootView, btn, check, conLayout, des,
          headText, img, txt);
    }
    // Only reached when a lookup has failed; id still holds the failing id, which is turned into
    // its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
