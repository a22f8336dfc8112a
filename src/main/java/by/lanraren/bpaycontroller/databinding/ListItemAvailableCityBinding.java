/*
 * Binds the list_item_available_city layout, whose ConstraintLayout root holds an arrow image and
 * a city text. inflate builds the tree and passes it to bind. bind requires iv_arrow and tv_city,
 * and throws a NullPointerException naming the first one absent.
 */
package by.lanraren.bpaycontroller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import by.lanraren.bpaycontroller.R;

public final class ListItemAvailableCityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final TextView tvCity;

  /**
   * Only bind calls this constructor, once both children have been found.
   */
  private ListItemAvailableCityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivArrow, @NonNull TextView tvCity) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.tvCity = tvCity;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemAvailableCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemAvailableCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; the optional attach happens below, and parent must
    // then be non-null.
    View root = inflater.inflate(R.layout.list_item_available_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout, or the cast at the return throws ClassCastException.
   * iv_arrow is checked before tv_city, so a layout missing both reports iv_arrow.
   */
  @NonNull
  public static ListItemAvailableCityBinding bind(@NonNull View rootView) {
    // Views are looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.iv_arrow;
      ImageView ivArrow = rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = rootView.findViewById(id);
      if (tvCity == null) {
        break missingId;
      }

      return new ListItemAvailableCityBinding((ConstraintLayout) rootView, ivArrow, tvCity);
    }
    // Reads the id of the failed lookup and turns it into its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
