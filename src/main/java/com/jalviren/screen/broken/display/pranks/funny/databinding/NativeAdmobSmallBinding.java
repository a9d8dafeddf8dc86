/*
 * Holds typed references to the views of the native_admob_small layout, whose root is a
 * NativeAdView. Both inflate overloads build that hierarchy and pass it to bind. bind can also be
 * called on a hierarchy inflated elsewhere. bind resolves twelve descendants by id in a fixed
 * order and hands them, with the root, to the private constructor. The first lookup that comes
 * back null ends binding with a NullPointerException naming that id, so a returned binding never
 * holds a null field. The fields are final and never looked up again, so they stay tied to the one
 * hierarchy that was bound.
 */
package com.jalviren.screen.broken.display.pranks.funny.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalviren.screen.broken.display.pranks.funny.R;
import com.google.android.gms.ads.nativead.NativeAdView;

public final class NativeAdmobSmallBinding implements ViewBinding {
  /**
   * Top of the bound hierarchy. It is a different object from adView, which is a second
   * NativeAdView found below it by id.
   */
  @NonNull
  private final NativeAdView rootView;

  @NonNull
  public final TextView adAdvertiser;

  @NonNull
  public final TextView adAttribution;

  @NonNull
  public final AppCompatTextView adBody;

  @NonNull
  public final AppCompatButton adCallToAction;

  @NonNull
  public final TextView adHeadline;

  @NonNull
  public final ImageView adIcon;

  @NonNull
  public final RatingBar adStars;

  @NonNull
  public final NativeAdView adView;

  @NonNull
  public final RelativeLayout admobBackground;

  @NonNull
  public final CardView btnCard;

  @NonNull
  public final FrameLayout flNativeAds;

  @NonNull
  public final LinearLayout starLay;

  /**
   * Private, so bind is the only way to get an instance, and each argument has already passed its
   * null check there.
   */
  private NativeAdmobSmallBinding(@NonNull NativeAdView rootView, @NonNull TextView adAdvertiser,
      @NonNull TextView adAttribution, @NonNull AppCompatTextView adBody,
      @NonNull AppCompatButton adCallToAction, @NonNull TextView adHeadline,
      @NonNull ImageView adIcon, @NonNull RatingBar adStars, @NonNull NativeAdView adView,
      @NonNull RelativeLayout admobBackground, @NonNull CardView btnCard,
      @NonNull FrameLayout flNativeAds, @NonNull LinearLayout starLay) {
    this.rootView = rootView;
    this.adAdvertiser = adAdvertiser;
    this.adAttribution = adAttribution;
    this.adBody = adBody;
    this.adCallToAction = adCallToAction;
    this.adHeadline = adHeadline;
    this.adIcon = adIcon;
    this.adStars = adStars;
    this.adView = adView;
    this.admobBackground = admobBackground;
    this.btnCard = btnCard;
    this.flNativeAds = flNativeAds;
    this.starLay = starLay;
  }

  @Override
  @NonNull
  public NativeAdView getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has nothing to build layout params from, so the root's layout
   * attributes are dropped and the caller must add the view itself.
   */
  @NonNull
  public static NativeAdmobSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeAdmobSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, even when attachToParent is true, so the inflater returns the
    // layout's own root instead of parent. Passing parent still gives the root layout params
    // suited to that parent.
    View root = inflater.inflate(R.layout.native_admob_small, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null whenever attachToParent is true, because it is
      // dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeAdmobSmallBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup failed.
    int id;
    missingId: {
      id = R.id.ad_advertiser;
      // findChildViewById searches below rootView but never matches rootView itself, and it
      // returns null when nothing has the id. Because lookups run in this order, if ad_icon and
      // star_lay were both absent, ad_icon is the one reported.
      TextView adAdvertiser = ViewBindings.findChildViewById(rootView, id);
      if (adAdvertiser == null) {
        break missingId;
      }

      id = R.id.ad_attribution;
      TextView adAttribution = ViewBindings.findChildViewById(rootView, id);
      if (adAttribution == null) {
        break missingId;
      }

      id = R.id.ad_body;
      AppCompatTextView adBody = ViewBindings.findChildViewById(rootView, id);
      if (adBody == null) {
        break missingId;
      }

      id = R.id.ad_call_to_action;
      AppCompatButton adCallToAction = ViewBindings.findChildViewById(rootView, id);
      if (adCallToAction == null) {
        break missingId;
      }

      id = R.id.ad_headline;
      TextView adHeadline = ViewBindings.findChildViewById(rootView, id);
      if (adHeadline == null) {
        break missingId;
      }

      id = R.id.ad_icon;
      ImageView adIcon = ViewBindings.findChildViewById(rootView, id);
      if (adIcon == null) {
        break missingId;
      }

      id = R.id.ad_stars;
      RatingBar adStars = ViewBindings.findChildViewById(rootView, id);
      if (adStars == null) {
        break missingId;
      }

      id = R.id.ad_view;
      NativeAdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.admob_background;
      RelativeLayout admobBackground = ViewBindings.findChildViewById(rootView, id);
      if (admobBackground == null) {
        break missingId;
      }

      id = R.id.btn_card;
      CardView btnCard = ViewBindings.findChildViewById(rootView, id);
      if (btnCard == null) {
        break missingId;
      }

      id = R.id.flNativeAds;
      FrameLayout flNativeAds = ViewBindings.findChildViewById(rootView, id);
      if (flNativeAds == null) {
        break missingId;
      }

      id = R.id.star_lay;
      LinearLayout starLay = ViewBindings.findChildViewById(rootView, id);
      if (starLay == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded. The cast then throws ClassCastException if
      // the view given to bind is not a NativeAdView.
      return new NativeAdmobSmallBinding((NativeAdView) rootView, adAdvertiser, adAttribution,
          adBody, adCallToAction, adHeadline, adIcon, adStars, adView, admobBackground, btnCard,
          flNativeAds, starLay);
    }
    // Example message: "Missing required view with ID:
    // com.jalviren.screen.broken.display.pranks.funny:id/ad_icon".
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName turns the numeric id back into its full resource name for the message.
    // Throwing here instead of returning null means callers never see a half-filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
