/*
 * Gives typed access to the views of the activity_wallpaper_preview layout, whose root is a
 * RelativeLayout. The inflate overloads build the tree and delegate to bind. bind finds seven
 * children by id, in order, and passes them with the root to the private constructor. A binding
 * either holds every view as a non-null final field or is never created, because bind throws as
 * soon as one id is absent. Callers keep the binding and reach each view through its field rather
 * than by calling findViewById again.
 */
package com.jalviren.screen.broken.display.pranks.funny.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalviren.screen.broken.display.pranks.funny.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class ActivityWallpaperPreviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout Press;

  @NonNull
  public final TextView back;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView set;

  /**
   * Typed as ShimmerFrameLayout from the Facebook shimmer library, so the view with id
   * shimmer_view_container must be of that class, or the assignment from findChildViewById fails
   * with ClassCastException.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final TextView topBar;

  /**
   * Here topbar is a ConstraintLayout, while the root and Press are RelativeLayouts; each field's
   * type must match the tag used in the layout XML.
   */
  @NonNull
  public final ConstraintLayout topbar;

  private ActivityWallpaperPreviewBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout Press, @NonNull TextView back, @NonNull ImageView img,
      @NonNull TextView set, @NonNull ShimmerFrameLayout shimmerViewContainer,
      @NonNull TextView topBar, @NonNull ConstraintLayout topbar) {
    this.rootView = rootView;
    this.Press = Press;
    this.back = back;
    this.img = img;
    this.set = set;
    this.shimmerViewContainer = shimmerViewContainer;
    this.topBar = topBar;
    this.topbar = topbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWallpaperPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no container, so the caller must attach getRoot() itself, for example
    // with setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWallpaperPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached, then attaches explicitly when asked. Passing true with a null
    // parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_wallpaper_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWallpaperPreviewBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the missing view.
    int id;
    // The order here sets which missing id is reported: with img and set both absent, the
    // exception names img.
    missingId: {
      id = R.id.Press;
      RelativeLayout Press = ViewBindings.findChildViewById(rootView, id);
      if (Press == null) {
        break missingId;
      }

      id = R.id.back;
      TextView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.set;
      TextView set = ViewBindings.findChildViewById(rootView, id);
      if (set == null) {
        break missingId;
      }

      id = R.id.shimmer_view_container;
      ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      id = R.id.top_bar;
      TextView topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.topbar;
      ConstraintLayout topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }

      return new ActivityWallpaperPreviewBinding((RelativeLayout) rootView, Press, back, img, set,
          shimmerViewContainer, topBar, topbar);
    }
    // Builds the full resource name of the first id that could not be found, so the message points
    // at the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
