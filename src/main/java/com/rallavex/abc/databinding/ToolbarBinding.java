/*
 * Binds the toolbar layout, whose root is an appcompat Toolbar holding two ImageViews and two
 * TextViews. inflate builds the view and passes it to bind, which finds back, btn, btnText and
 * titleName in that order and throws a NullPointerException naming the first absent id. The
 * toolbar field is not looked up, because it is the root view itself, so getRoot and toolbar
 * return the same object.
 */
package com.rallavex.abc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rallavex.abc.R;

public final class ToolbarBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView btn;

  @NonNull
  public final TextView btnText;

  @NonNull
  public final TextView titleName;

  @NonNull
  public final Toolbar toolbar;

  private ToolbarBinding(@NonNull Toolbar rootView, @NonNull ImageView back, @NonNull ImageView btn,
      @NonNull TextView btnText, @NonNull TextView titleName, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.back = back;
    this.btn = btn;
    this.btnText = btnText;
    this.titleName = titleName;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the returned root is detached and its XML layout params are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout params here; attachment happens through addView when
    // requested, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be named in the error.
    int id;
    // The lookup order decides which missing view is reported. If both btn and titleName are
    // absent, only btn's resource name appears in the message.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.btn;
      ImageView btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.btnText;
      TextView btnText = ViewBindings.findChildViewById(rootView, id);
      if (btnText == null) {
        break missingId;
      }

      id = R.id.titleName;
      TextView titleName = ViewBindings.findChildViewById(rootView, id);
      if (titleName == null) {
        break missingId;
      }

      // findChildViewById searches only below the root, so the root Toolbar is taken by cast
      // instead of by id.
      Toolbar toolbar = (Toolbar) rootView;

      return new ToolbarBinding((Toolbar) rootView, back, btn, btnText, titleName, toolbar);
    }
    // This is reached only through a break, so id names the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
