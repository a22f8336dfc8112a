/*
 * Binds the PIN keypad layout: ten digit key text views plus left and right image buttons, each
 * inside its own SquareFrameLayout container. Unlike the other bindings here, inflate requires a
 * parent and inflates the layout straight into it, then binds the parent itself. As a result
 * getRoot returns the caller's ViewGroup rather than a newly created view. bind searches the
 * root's subtree for the fourteen children in declaration order and throws, naming the first one
 * it cannot find.
 */
package by.lanraren.bpaycontroller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import by.lanraren.bpaycontroller.R;
import by.lanraren.bpaycontroller.utils.pinkeypad.SquareFrameLayout;

public final class PinkeypadLayoutBinding implements ViewBinding {
  /**
   * The root is kept as a plain View because bind stores whatever view it is given without
   * casting. After inflate, that view is the caller's parent.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView key0;

  @NonNull
  public final TextView key1;

  @NonNull
  public final TextView key2;

  @NonNull
  public final TextView key3;

  @NonNull
  public final TextView key4;

  @NonNull
  public final TextView key5;

  @NonNull
  public final TextView key6;

  @NonNull
  public final TextView key7;

  @NonNull
  public final TextView key8;

  @NonNull
  public final TextView key9;

  @NonNull
  public final ImageView leftBtn;

  /**
   * The left image and the SquareFrameLayout around it are separate fields. Both must be present
   * in the layout or bind fails.
   */
  @NonNull
  public final SquareFrameLayout leftBtnContainer;

  @NonNull
  public final ImageView rightBtn;

  @NonNull
  public final SquareFrameLayout rightBtnContainer;

  private PinkeypadLayoutBinding(@NonNull View rootView, @NonNull TextView key0,
      @NonNull TextView key1, @NonNull TextView key2, @NonNull TextView key3,
      @NonNull TextView key4, @NonNull TextView key5, @NonNull TextView key6,
      @NonNull TextView key7, @NonNull TextView key8, @NonNull TextView key9,
      @NonNull ImageView leftBtn, @NonNull SquareFrameLayout leftBtnContainer,
      @NonNull ImageView rightBtn, @NonNull SquareFrameLayout rightBtnContainer) {
    this.rootView = rootView;
    this.key0 = key0;
    this.key1 = key1;
    this.key2 = key2;
    this.key3 = key3;
    this.key4 = key4;
    this.key5 = key5;
    this.key6 = key6;
    this.key7 = key7;
    this.key8 = key8;
    this.key9 = key9;
    this.leftBtn = leftBtn;
    this.leftBtnContainer = leftBtnContainer;
    this.rightBtn = rightBtn;
    this.rightBtnContainer = rightBtnContainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no parentless overload, because this layout's children are added directly into parent
   * and have nowhere else to go.
   */
  @NonNull
  public static PinkeypadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected up front, since the views are attached to it and bind then
    // searches it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }

    // The two-argument inflate with a non-null root attaches the inflated content to parent. No
    // addView step follows, and the returned view is not used.
    inflater.inflate(R.layout.pinkeypad_layout, parent);
    // Binding the parent means the lookups run over parent's whole subtree, including any views it
    // held before this call.
    return bind(parent);
  }

  @NonNull
  public static PinkeypadLayoutBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so the error names the missing one.
    int id;
    missingId: {
      id = R.id.key0;
      TextView key0 = rootView.findViewById(id);
      if (key0 == null) {
        break missingId;
      }

      id = R.id.key1;
      TextView key1 = rootView.findViewById(id);
      if (key1 == null) {
        break missingId;
      }

      id = R.id.key2;
      TextView key2 = rootView.findViewById(id);
      if (key2 == null) {
        break missingId;
      }

      id = R.id.key3;
      TextView key3 = rootView.findViewById(id);
      if (key3 == null) {
        break missingId;
      }

      id = R.id.key4;
      TextView key4 = rootView.findViewById(id);
      if (key4 == null) {
        break missingId;
      }

      id = R.id.key5;
      TextView key5 = rootView.findViewById(id);
      if (key5 == null) {
        break missingId;
      }

      id = R.id.key6;
      TextView key6 = rootView.findViewById(id);
      if (key6 == null) {
        break missingId;
      }

      id = R.id.key7;
      TextView key7 = rootView.findViewById(id);
      if (key7 == null) {
        break missingId;
      }

      id = R.id.key8;
      TextView key8 = rootView.findViewById(id);
      if (key8 == null) {
        break missingId;
      }

      id = R.id.key9;
      TextView key9 = rootView.findViewById(id);
      if (key9 == null) {
        break missingId;
      }

      // After the digits, the side controls are checked image first, then container: leftBtn,
      // leftBtnContainer, rightBtn, rightBtnContainer.
      id = R.id.leftBtn;
      ImageView leftBtn = rootView.findViewById(id);
      if (leftBtn == null) {
        break missingId;
      }

      id = R.id.leftBtnContainer;
      SquareFrameLayout leftBtnContainer = rootView.findViewById(id);
      if (leftBtnContainer == null) {
        break missingId;
      }

      id = R.id.rightBtn;
      ImageView rightBtn = rootView.findViewById(id);
      if (rightBtn == null) {
        break missingId;
      }

      id = R.id.rightBtnContainer;
      SquareFrameLayout rightBtnContainer = rootView.findViewById(id);
      if (rightBtnContainer == null) {
        break missingId;
      }

      // No cast is needed, since the root field is typed as View.
      return new PinkeypadLayoutBinding(rootView, key0, key1, key2, key3, key4, key5, key6, key7,
          key8, key9, leftBtn, leftBtnContainer, rightBtn, rightBtnContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
