/*
 * Binds the eleven views of the fragment_settings layout to public final fields: three FrameLayout
 * containers, a SwitchMaterial, two ImageViews, four TextViews and a Toolbar. Both inflate methods
 * load the layout and hand the root to bind. bind looks each view up in turn and either throws a
 * NullPointerException that names the first absent id, or casts the root to CoordinatorLayout and
 * returns the filled binding.
 */
package by.lanraren.bpaycontroller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import by.lanraren.bpaycontroller.R;

import com.google.android.material.switchmaterial.SwitchMaterial;

public final class FragmentSettingsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * A FrameLayout, so bind accepts a FrameLayout or a subclass of it under change_pin.
   */
  @NonNull
  public final FrameLayout changePin;

  /**
   * A SwitchMaterial; the assignment in bind throws ClassCastException if the view under
   * changeTheme is of another class.
   */
  @NonNull
  public final SwitchMaterial changeTheme;

  @NonNull
  public final FrameLayout darkTheme;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivArrowOut;

  @NonNull
  public final FrameLayout logOut;

  @NonNull
  public final TextView logoutName;

  @NonNull
  public final TextView phoneName;

  @NonNull
  public final Toolbar toolbarSettings;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView tvName;

  /**
   * Private and reached only from bind, after all eleven views were found.
   */
  private FragmentSettingsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FrameLayout changePin, @NonNull SwitchMaterial changeTheme,
      @NonNull FrameLayout darkTheme, @NonNull ImageView ivArrow, @NonNull ImageView ivArrowOut,
      @NonNull FrameLayout logOut, @NonNull TextView logoutName, @NonNull TextView phoneName,
      @NonNull Toolbar toolbarSettings, @NonNull TextView toolbarTitle, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.changePin = changePin;
    this.changeTheme = changeTheme;
    this.darkTheme = darkTheme;
    this.ivArrow = ivArrow;
    this.ivArrowOut = ivArrowOut;
    this.logOut = logOut;
    this.logoutName = logoutName;
    this.phoneName = phoneName;
    this.toolbarSettings = toolbarSettings;
    this.toolbarTitle = toolbarTitle;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout_ attributes on the root element are not applied as layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false; parent only shapes the layout params for the root.
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    if (attachToParent) {
      // parent must be non-null here, and the root is added before bind runs its checks.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // Example: if log_out is absent, the first five lookups succeed, id holds R.id.log_out, and
    // the remaining five ids are never looked up.
    missingId: {
      id = R.id.change_pin;
      FrameLayout changePin = rootView.findViewById(id);
      if (changePin == null) {
        break missingId;
      }

      id = R.id.changeTheme;
      SwitchMaterial changeTheme = rootView.findViewById(id);
      if (changeTheme == null) {
        break missingId;
      }

      id = R.id.dark_theme;
      FrameLayout darkTheme = rootView.findViewById(id);
      if (darkTheme == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_arrow_out;
      ImageView ivArrowOut = rootView.findViewById(id);
      if (ivArrowOut == null) {
        break missingId;
      }

      id = R.id.log_out;
      FrameLayout logOut = rootView.findViewById(id);
      if (logOut == null) {
        break missingId;
      }

      id = R.id.logoutName;
      TextView logoutName = rootView.findViewById(id);
      if (logoutName == null) {
        break missingId;
      }

      id = R.id.phoneName;
      TextView phoneName = rootView.findViewById(id);
      if (phoneName == null) {
        break missingId;
      }

      id = R.id.toolbarSettings;
      Toolbar toolbarSettings = rootView.findViewById(id);
      if (toolbarSettings == null) {
        break missingId;
      }

      id = R.id.toolbarTitle;
      TextView toolbarTitle = rootView.findViewById(id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // After all eleven lookups, a root that is not a CoordinatorLayout still fails here with
      // ClassCastException.
      return new FragmentSettingsBinding((CoordinatorLayout) rootView, changePin, changeTheme,
          darkTheme, ivArrow, ivArrowOut, logOut, logoutName, phoneName, toolbarSettings,
          toolbarTitle, tvName);
    }
    // Example message: "Missing required view with ID: by.lanraren.bpaycontroller:id/change_pin".
    String missingId = rootView.getResources().getResourceName(id);
    // The message names only the first id absent in lookup order, even if later ones are also
    // absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
