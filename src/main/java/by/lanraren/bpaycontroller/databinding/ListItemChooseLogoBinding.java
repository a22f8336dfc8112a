/*
 * Binds the list_item_choose_logo layout: a LinearLayout root that is also exposed as
 * logoContainer, plus one Lottie animation view. bind requires only the animation_logo child. It
 * then casts the root and builds the binding, so a missing child ends in a NullPointerException
 * naming it.
 */
package by.lanraren.bpaycontroller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import by.lanraren.bpaycontroller.R;

import com.airbnb.lottie.LottieAnimationView;

public final class ListItemChooseLogoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView animationLogo;

  @NonNull
  public final LinearLayout logoContainer;

  private ListItemChooseLogoBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView animationLogo, @NonNull LinearLayout logoContainer) {
    this.rootView = rootView;
    this.animationLogo = animationLogo;
    this.logoContainer = logoContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemChooseLogoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemChooseLogoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; if attachToParent is true, parent must be non-null
    // for the addView below.
    View root = inflater.inflate(R.layout.list_item_choose_logo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemChooseLogoBinding bind(@NonNull View rootView) {
    // Views are looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // This layout uses the underscore id animation_logo, whereas the ticket layouts use
      // animationLogo for a field of the same name.
      id = R.id.animation_logo;
      LottieAnimationView animationLogo = rootView.findViewById(id);
      if (animationLogo == null) {
        break missingId;
      }

      // Not looked up: the container is the root itself. A root that is not a LinearLayout throws
      // ClassCastException here.
      LinearLayout logoContainer = (LinearLayout) rootView;

      // The first argument and logoContainer are one object, so getRoot() == logoContainer.
      return new ListItemChooseLogoBinding((LinearLayout) rootView, animationLogo, logoContainer);
    }
    // Only reached after the break, so id is always R.id.animation_logo at this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
