/*
 * Binds the pin keypad include layout, whose ConstraintLayout root must contain a PinKeypad view;
 * inflate builds the tree and hands it to bind, which returns the binding or throws when the
 * keypad is absent.
 */
package by.lanraren.bpaycontroller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import by.lanraren.bpaycontroller.R;
import by.lanraren.bpaycontroller.utils.pinkeypad.PinKeypad;

public final class IncludePinKeypadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PinKeypad pinKeypad;

  private IncludePinKeypadBinding(@NonNull ConstraintLayout rootView,
      @NonNull PinKeypad pinKeypad) {
    this.rootView = rootView;
    this.pinKeypad = pinKeypad;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludePinKeypadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludePinKeypadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attaching off, inflate returns the layout's own root rather than the parent, which is
    // the view bind expects.
    View root = inflater.inflate(R.layout.include_pin_keypad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludePinKeypadBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.pinKeypad;
      // findViewById searches the root and its descendants; a view with this ID but of another
      // type throws ClassCastException on assignment.
      PinKeypad pinKeypad = rootView.findViewById(id);
      if (pinKeypad == null) {
        break missingId;
      }

      return new IncludePinKeypadBinding((ConstraintLayout) rootView, pinKeypad);
    }
    // Reached only by a break, so id names the lookup that returned null; the message carries its
    // resource name, not the bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
