/*
 * Binds the activity_setting layout: six TextViews (back, language, privacy, rate, share and
 * soundTxt) and a SwitchCompat named sound. bind looks up all seven in a fixed order and builds
 * the binding once the last is found. The first missing one ends the search and is named in the
 * thrown exception.
 */
package com.jalviren.screen.broken.display.pranks.funny.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalviren.screen.broken.display.pranks.funny.R;

/**
 * Holds the views of the activity_setting layout. Every field is set once and is never null.
 */
public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView back;

  @NonNull
  public final TextView language;

  @NonNull
  public final TextView privacy;

  @NonNull
  public final TextView rate;

  @NonNull
  public final TextView share;

  @NonNull
  public final SwitchCompat sound;

  @NonNull
  public final TextView soundTxt;

  private ActivitySettingBinding(@NonNull ConstraintLayout rootView, @NonNull TextView back,
      @NonNull TextView language, @NonNull TextView privacy, @NonNull TextView rate,
      @NonNull TextView share, @NonNull SwitchCompat sound, @NonNull TextView soundTxt) {
    this.rootView = rootView;
    this.back = back;
    this.language = language;
    this.privacy = privacy;
    this.rate = rate;
    this.share = share;
    this.sound = sound;
    this.soundTxt = soundTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout's own root for bind; the parent, when present, only shapes
    // layout params. Attaching with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump to the error code with id still holding that
    // lookup's id. A full pass returns from inside the block.
    missingId: {
      id = R.id.back;
      TextView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.language;
      TextView language = ViewBindings.findChildViewById(rootView, id);
      if (language == null) {
        break missingId;
      }

      id = R.id.privacy;
      TextView privacy = ViewBindings.findChildViewById(rootView, id);
      if (privacy == null) {
        break missingId;
      }

      id = R.id.rate;
      TextView rate = ViewBindings.findChildViewById(rootView, id);
      if (rate == null) {
        break missingId;
      }

      id = R.id.share;
      TextView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.sound;
      // Typed as SwitchCompat, so the view with id sound must be a SwitchCompat or a subclass, or
      // this assignment throws ClassCastException.
      SwitchCompat sound = ViewBindings.findChildViewById(rootView, id);
      if (sound == null) {
        break missingId;
      }

      id = R.id.soundTxt;
      TextView soundTxt = ViewBindings.findChildViewById(rootView, id);
      if (soundTxt == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, and the seven views go to the constructor in the
      // same order they were looked up.
      return new ActivitySettingBinding((ConstraintLayout) rootView, back, language, privacy, rate,
          share, sound, soundTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
