/*
 * Binds the adapter_speak_book_item layout, exposing the CardView cv_cover, the ImageView
 * img_cover and the TextViews tv_desc and tv_name as public final fields. Either inflate overload
 * builds the tree and passes its root to bind. bind resolves the four children in that fixed order
 * and calls the private constructor only after all of them are found, so a binding never holds a
 * null view.
 */
package com.rallavex.abc.speak.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rallavex.abc.speak.R;

public final class AdapterSpeakBookItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvCover;

  @NonNull
  public final ImageView imgCover;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvName;

  private AdapterSpeakBookItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvCover, @NonNull ImageView imgCover, @NonNull TextView tvDesc,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.cvCover = cvCover;
    this.imgCover = imgCover;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSpeakBookItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSpeakBookItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still uses parent for layout params; the separate addView
    // below keeps the returned root the item's own view.
    View root = inflater.inflate(R.layout.adapter_speak_book_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSpeakBookItemBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    // Each lookup sets id before it runs. If the third lookup (tv_desc) fails, the thrown message
    // names tv_desc even though cv_cover and img_cover were found.
    missingId: {
      id = R.id.cv_cover;
      CardView cvCover = ViewBindings.findChildViewById(rootView, id);
      if (cvCover == null) {
        break missingId;
      }

      id = R.id.img_cover;
      ImageView imgCover = ViewBindings.findChildViewById(rootView, id);
      if (imgCover == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new AdapterSpeakBookItemBinding((ConstraintLayout) rootView, cvCover, imgCover,
          tvDesc, tvName);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
