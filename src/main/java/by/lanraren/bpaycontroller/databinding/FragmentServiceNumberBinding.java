/*
 * Binds the five views of the fragment_service_number layout to public final fields, with a
 * ConstraintLayout as the root. inflate loads the layout and passes it to bind. bind checks the
 * ids in a fixed order and throws a NullPointerException that names the first one absent. On
 * success it casts the root to ConstraintLayout and builds the binding.
 */
package by.lanraren.bpaycontroller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import by.lanraren.bpaycontroller.R;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentServiceNumberBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout, so bind requires that class at the root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final MaterialButton btnEnter;

  @NonNull
  public final ImageView ivLogo;

  /**
   * Holds the TextInputLayout, not the text field inside it; TextInputLayout.getEditText() reaches
   * that field.
   */
  @NonNull
  public final TextInputLayout serviceNumber;

  @NonNull
  public final TextView title;

  private FragmentServiceNumberBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnBack, @NonNull MaterialButton btnEnter, @NonNull ImageView ivLogo,
      @NonNull TextInputLayout serviceNumber, @NonNull TextView title) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnEnter = btnEnter;
    this.ivLogo = ivLogo;
    this.serviceNumber = serviceNumber;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentServiceNumberBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without layout params built from its layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentServiceNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; parent only decides the layout params type for the root.
    View root = inflater.inflate(R.layout.fragment_service_number, parent, false);
    if (attachToParent) {
      // Requires a non-null parent, because this branch calls addView on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentServiceNumberBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // Example: if iv_logo is absent, btn_back and btn_enter are found, id is left at R.id.iv_logo,
    // and service_number and title are not looked up.
    missingId: {
      id = R.id.btn_back;
      ImageButton btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_enter;
      MaterialButton btnEnter = rootView.findViewById(id);
      if (btnEnter == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.service_number;
      TextInputLayout serviceNumber = rootView.findViewById(id);
      if (serviceNumber == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after all five lookups succeed, and a root of another
      // class throws ClassCastException here.
      return new FragmentServiceNumberBinding((ConstraintLayout) rootView, btnBack, btnEnter,
          ivLogo, serviceNumber, title);
    }
    // Only the first missing id in lookup order is reported, for example
    // "by.lanraren.bpaycontroller:id/iv_logo".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
