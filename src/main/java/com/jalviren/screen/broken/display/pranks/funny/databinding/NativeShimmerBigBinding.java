/*
 * Holds typed references to the views of the native_shimmer_big layout, whose root is a
 * ShimmerFrameLayout. inflate builds the hierarchy and passes it to bind, which resolves ten
 * descendants by id in a fixed order. bind then reuses the root itself as shimmerEffect before
 * calling the private constructor. The first lookup returning null aborts binding with a
 * NullPointerException naming that id, so a returned binding has no null fields.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalviren.screen.broken.display.pranks.funny.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class NativeShimmerBigBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final TextView adAttribution;

  @NonNull
  public final CardView btnCard;

  @NonNull
  public final LinearLayout buttonLl;

  @NonNull
  public final RelativeLayout fbBackground;

  @NonNull
  public final TextView nativeAdBody;

  @NonNull
  public final AppCompatButton nativeAdCallToAction;

  @NonNull
  public final ImageView nativeAdIcon;

  @NonNull
  public final ImageView nativeAdMedia;

  @NonNull
  public final TextView nativeAdSocialContext;

  @NonNull
  public final TextView nativeAdTitle;

  /**
   * Same object as rootView. bind fills it by casting the root rather than by an id lookup, so
   * this field and getRoot() are interchangeable.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerEffect;

  /**
   * Private. bind passes the root twice, once as rootView and once as shimmerEffect.
   */
  private NativeShimmerBigBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull TextView adAttribution, @NonNull CardView btnCard, @NonNull LinearLayout buttonLl,
      @NonNull RelativeLayout fbBackground, @NonNull TextView nativeAdBody,
      @NonNull AppCompatButton nativeAdCallToAction, @NonNull ImageView nativeAdIcon,
      @NonNull ImageView nativeAdMedia, @NonNull TextView nativeAdSocialContext,
      @NonNull TextView nativeAdTitle, @NonNull ShimmerFrameLayout shimmerEffect) {
    this.rootView = rootView;
    this.adAttribution = adAttribution;
    this.btnCard = btnCard;
    this.buttonLl = buttonLl;
    this.fbBackground = fbBackground;
    this.nativeAdBody = nativeAdBody;
    this.nativeAdCallToAction = nativeAdCallToAction;
    this.nativeAdIcon = nativeAdIcon;
    this.nativeAdMedia = nativeAdMedia;
    this.nativeAdSocialContext = nativeAdSocialContext;
    this.nativeAdTitle = nativeAdTitle;
    this.shimmerEffect = shimmerEffect;
  }

  /**
   * Returns the root typed as ShimmerFrameLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeShimmerBigBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout attributes produce no params, and the caller must add
    // the view to a parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeShimmerBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the layout's own root is returned rather than parent, while parent
    // still shapes the root's layout params.
    View root = inflater.inflate(R.layout.native_shimmer_big, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeShimmerBigBinding bind(@NonNull View rootView) {
    // Kept outside the block so that, after a break, it names the lookup that failed.
    int id;
    missingId: {
      id = R.id.ad_attribution;
      // Only descendants of rootView are searched and the root itself is never matched, which is
      // why shimmerEffect is taken by a cast instead.
      TextView adAttribution = ViewBindings.findChildViewById(rootView, id);
      if (adAttribution == null) {
        break missingId;
      }

      id = R.id.btn_card;
      CardView btnCard = ViewBindings.findChildViewById(rootView, id);
      if (btnCard == null) {
        break missingId;
      }

      id = R.id.button_ll;
      LinearLayout buttonLl = ViewBindings.findChildViewById(rootView, id);
      if (buttonLl == null) {
        break missingId;
      }

      id = R.id.fb_background;
      RelativeLayout fbBackground = ViewBindings.findChildViewById(rootView, id);
      if (fbBackground == null) {
        break missingId;
      }

      id = R.id.native_ad_body;
      TextView nativeAdBody = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdBody == null) {
        break missingId;
      }

      id = R.id.native_ad_call_to_action;
      AppCompatButton nativeAdCallToAction = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdCallToAction == null) {
        break missingId;
      }

      id = R.id.native_ad_icon;
      ImageView nativeAdIcon = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdIcon == null) {
        break missingId;
      }

      // bind requires native_ad_media, which NativeShimmerSmallBinding does not look up, so a
      // layout without it fails here.
      id = R.id.native_ad_media;
      ImageView nativeAdMedia = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdMedia == null) {
        break missingId;
      }

      id = R.id.native_ad_social_context;
      TextView nativeAdSocialContext = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdSocialContext == null) {
        break missingId;
      }

      id = R.id.native_ad_title;
      TextView nativeAdTitle = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdTitle == null) {
        break missingId;
      }

      // The cast comes after all ten lookups, so a missing id is reported before a wrong root
      // type, which fails with ClassCastException.
      ShimmerFrameLayout shimmerEffect = (ShimmerFrameLayout) rootView;

      return new NativeShimmerBigBinding((ShimmerFrameLayout) rootView, adAttribution, btnCard,
          buttonLl, fbBackground, nativeAdBody, nativeAdCallToAction, nativeAdIcon, nativeAdMedia,
          nativeAdSocialContext, nativeAdTitle, shimmerEffect);
    }
    // Example message: "Missing required view with ID:
    // com.jalviren.screen.broken.display.pranks.funny:id/native_ad_title".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps every returned binding fully populated.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
