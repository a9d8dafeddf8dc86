/*
 * Maps the activity_broken_screen layout to typed fields. inflate builds the view tree, then bind
 * looks up each required child by id and returns a binding that holds those children and the root.
 * Every child is required: if any lookup gives null, bind throws an exception naming the missing
 * id. A layout change that drops or renames one of these ids therefore fails at inflation, not
 * later when the field is used.
 */
package com.jalviren.screen.broken.display.pranks.funny.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalviren.screen.broken.display.pranks.funny.R;
import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Holds the views of the activity_broken_screen layout. tImg and sImg are the Touch and Shake
 * labels; their background shows the selected state.
 */
public final class ActivityBrokenScreenBinding implements ViewBinding {
  /**
   * The layout's top-level view, returned by getRoot; the cast in bind requires that view to be a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout Press;

  @NonNull
  public final TextView apply;

  @NonNull
  public final TextView back;

  @NonNull
  public final CardView card;

  @NonNull
  public final ConstraintLayout conMain;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView sImg;

  @NonNull
  public final LinearLayout shakeL;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final TextView tImg;

  @NonNull
  public final LinearLayout touchL;

  /**
   * Private, so instances only come from bind, which passes only non-null views.
   */
  private ActivityBrokenScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout Press, @NonNull TextView apply, @NonNull TextView back,
      @NonNull CardView card, @NonNull ConstraintLayout conMain, @NonNull ImageView img,
      @NonNull TextView sImg, @NonNull LinearLayout shakeL,
      @NonNull ShimmerFrameLayout shimmerViewContainer, @NonNull TextView tImg,
      @NonNull LinearLayout touchL) {
    this.rootView = rootView;
    this.Press = Press;
    this.apply = apply;
    this.back = back;
    this.card = card;
    this.conMain = conMain;
    this.img = img;
    this.sImg = sImg;
    this.shakeL = shakeL;
    this.shimmerViewContainer = shimmerViewContainer;
    this.tImg = tImg;
    this.touchL = touchL;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBrokenScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBrokenScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToParent false and added afterwards, so bind receives the
    // layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_broken_screen, parent, false);
    // attachToParent true with a null parent fails at addView, so a caller passing true must also
    // pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBrokenScreenBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so the exception after the block names the lookup that failed.
    int id;
    // Any missing view breaks out of this labeled block to the throw below; passing every check
    // returns from inside it.
    missingId: {
      id = R.id.Press;
      // findChildViewById looks among the views below rootView, not at rootView itself.
      RelativeLayout Press = ViewBindings.findChildViewById(rootView, id);
      if (Press == null) {
        break missingId;
      }

      id = R.id.apply;
      TextView apply = ViewBindings.findChildViewById(rootView, id);
      if (apply == null) {
        break missingId;
      }

      id = R.id.back;
      TextView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.card;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.con_main;
      ConstraintLayout conMain = ViewBindings.findChildViewById(rootView, id);
      if (conMain == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.sImg;
      TextView sImg = ViewBindings.findChildViewById(rootView, id);
      if (sImg == null) {
        break missingId;
      }

      id = R.id.shakeL;
      LinearLayout shakeL = ViewBindings.findChildViewById(rootView, id);
      if (shakeL == null) {
        break missingId;
      }

      id = R.id.shimmer_view_container;
      ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      id = R.id.tImg;
      TextView tImg = ViewBindings.findChildViewById(rootView, id);
      if (tImg == null) {
        break missingId;
      }

      id = R.id.touchL;
      LinearLayout touchL = ViewBindings.findChildViewById(rootView, id);
      if (touchL == null) {
        break missingId;
      }

      // The arguments follow the constructor's order; the cast throws ClassCastException if the
      // layout's top view is not a ConstraintLayout.
      return new ActivityBrokenScreenBinding((ConstraintLayout) rootView, Press, apply, back, card,
          conMain, img, sImg, shakeL, shimmerViewContainer, tImg, touchL);
    }
    // Turns the failing id into its resource name, so the message tells which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown during bind, before any field of the binding can be used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
