/*
 * Binds the PIN keyboard layout: ten digit buttons and a delete image view under a
 * ConstraintLayout root. inflate creates the view tree, optionally adds it to a parent, then hands
 * it to bind. bind resolves the eleven children by ID, btn_0 through btn_9 and then btn_delete.
 * The first missing child ends the search and its resource name goes into the thrown
 * NullPointerException, so later IDs are not checked in that case. The public fields are final and
 * keep the references found at bind time for the life of the binding.
 */
package by.lanraren.bpaycontroller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import by.lanraren.bpaycontroller.R;

public final class PinKeyboardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btn0;

  @NonNull
  public final AppCompatButton btn1;

  @NonNull
  public final AppCompatButton btn2;

  @NonNull
  public final AppCompatButton btn3;

  @NonNull
  public final AppCompatButton btn4;

  @NonNull
  public final AppCompatButton btn5;

  @NonNull
  public final AppCompatButton btn6;

  @NonNull
  public final AppCompatButton btn7;

  @NonNull
  public final AppCompatButton btn8;

  @NonNull
  public final AppCompatButton btn9;

  /**
   * Unlike the ten digit keys, delete is an AppCompatImageView rather than an AppCompatButton, so
   * code that handles the keys as AppCompatButton instances cannot include it.
   */
  @NonNull
  public final AppCompatImageView btnDelete;

  /**
   * The arguments follow the lookup order in bind, and each is stored once in a final field.
   */
  private PinKeyboardBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton btn0,
      @NonNull AppCompatButton btn1, @NonNull AppCompatButton btn2, @NonNull AppCompatButton btn3,
      @NonNull AppCompatButton btn4, @NonNull AppCompatButton btn5, @NonNull AppCompatButton btn6,
      @NonNull AppCompatButton btn7, @NonNull AppCompatButton btn8, @NonNull AppCompatButton btn9,
      @NonNull AppCompatImageView btnDelete) {
    this.rootView = rootView;
    this.btn0 = btn0;
    this.btn1 = btn1;
    this.btn2 = btn2;
    this.btn3 = btn3;
    this.btn4 = btn4;
    this.btn5 = btn5;
    this.btn6 = btn6;
    this.btn7 = btn7;
    this.btn8 = btn8;
    this.btn9 = btn9;
    this.btnDelete = btnDelete;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PinKeyboardBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the keyboard detached with no parent layout params; the caller must add
    // getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PinKeyboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attach set to false gives correct layout params. The
    // separate addView then attaches the keyboard only on request, so attachToParent true requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.pin_keyboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PinKeyboardBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so the error names the missing one.
    int id;
    missingId: {
      // The lookup order decides which ID is reported. For example, if both btn_3 and btn_delete
      // are absent, the search stops at btn_3 and the message names only that one.
      id = R.id.btn_0;
      AppCompatButton btn0 = rootView.findViewById(id);
      if (btn0 == null) {
        break missingId;
      }

      id = R.id.btn_1;
      AppCompatButton btn1 = rootView.findViewById(id);
      if (btn1 == null) {
        break missingId;
      }

      id = R.id.btn_2;
      AppCompatButton btn2 = rootView.findViewById(id);
      if (btn2 == null) {
        break missingId;
      }

      id = R.id.btn_3;
      AppCompatButton btn3 = rootView.findViewById(id);
      if (btn3 == null) {
        break missingId;
      }

      id = R.id.btn_4;
      AppCompatButton btn4 = rootView.findViewById(id);
      if (btn4 == null) {
        break missingId;
      }

      id = R.id.btn_5;
      AppCompatButton btn5 = rootView.findViewById(id);
      if (btn5 == null) {
        break missingId;
      }

      id = R.id.btn_6;
      AppCompatButton btn6 = rootView.findViewById(id);
      if (btn6 == null) {
        break missingId;
      }

      id = R.id.btn_7;
      AppCompatButton btn7 = rootView.findViewById(id);
      if (btn7 == null) {
        break missingId;
      }

      id = R.id.btn_8;
      AppCompatButton btn8 = rootView.findViewById(id);
      if (btn8 == null) {
        break missingId;
      }

      id = R.id.btn_9;
      AppCompatButton btn9 = rootView.findViewById(id);
      if (btn9 == null) {
        break missingId;
      }

      id = R.id.btn_delete;
      AppCompatImageView btnDelete = rootView.findViewById(id);
      if (btnDelete == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other type throws
      // ClassCastException here.
      return new PinKeyboardBinding((ConstraintLayout) rootView, btn0, btn1, btn2, btn3, btn4, btn5,
          btn6, btn7, btn8, btn9, btnDelete);
    }
    // getResourceName turns the numeric ID into its full package:type/name form for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
