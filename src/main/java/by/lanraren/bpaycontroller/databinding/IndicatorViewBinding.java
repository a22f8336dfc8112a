/*
 * Binds the indicator layout, whose root is a lone ImageView, so bind has no child lookups and
 * only checks and casts the root.
 */
package by.lanraren.bpaycontroller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import by.lanraren.bpaycontroller.R;

public final class IndicatorViewBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  private IndicatorViewBinding(@NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static IndicatorViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IndicatorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.indicator_view, parent, false);
    // When attaching, the parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IndicatorViewBinding bind(@NonNull View rootView) {
    // Checked at run time despite the @NonNull mark, so a null root fails here with the name
    // rootView rather than inside the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not an ImageView throws ClassCastException.
    return new IndicatorViewBinding((ImageView) rootView);
  }
}
