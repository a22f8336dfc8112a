/*
 * Binds the inflated view_holder_item_travelcard_green layout to typed fields. inflate creates the
 * view tree and hands its root to bind, which finds 17 required children by id, starting with
 * cardLayout, before calling the private constructor. Since bind is the only caller of that
 * constructor, each field of a returned binding is a non-null view of its declared type. A missing
 * child ends construction with a NullPointerException naming the first absent id.
 */
package by.lanraren.bpaycontroller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import by.lanraren.bpaycontroller.R;

import com.google.android.material.card.MaterialCardView;

public final class ViewHolderItemTravelcardGreenBinding implements ViewBinding {
  /**
   * The root view, reachable from outside only through getRoot; it is the same object as content.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cardLayout;

  /**
   * Filled with the root itself rather than a looked-up child, so it and getRoot() refer to one
   * object.
   */
  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final MaterialCardView cvBackground;

  @NonNull
  public final MaterialCardView detachablePart;

  @NonNull
  public final GridLayout glTicketData;

  @NonNull
  public final TextView tvAutoParkCity;

  @NonNull
  public final TextView tvAutoParkTitle;

  @NonNull
  public final TextView tvPurchaseDate;

  @NonNull
  public final TextView tvPurchaseTime;

  @NonNull
  public final TextView tvTicketNumber;

  @NonNull
  public final TextView tvTicketPrice;

  @NonNull
  public final TextView tvTicketType;

  @NonNull
  public final TextView tvTravelCardStatus;

  @NonNull
  public final TextView tvTravelCardType;

  @NonNull
  public final TextView tvValidateFrom;

  @NonNull
  public final TextView tvValidateTo;

  @NonNull
  public final TextView tvValidationPeriod;

  @NonNull
  public final TextView tvValidationPeriodTitle;

  /**
   * Copies the already checked views into final fields; bind is its only caller.
   */
  private ViewHolderItemTravelcardGreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cardLayout, @NonNull ConstraintLayout content,
      @NonNull MaterialCardView cvBackground, @NonNull MaterialCardView detachablePart,
      @NonNull GridLayout glTicketData, @NonNull TextView tvAutoParkCity,
      @NonNull TextView tvAutoParkTitle, @NonNull TextView tvPurchaseDate,
      @NonNull TextView tvPurchaseTime, @NonNull TextView tvTicketNumber,
      @NonNull TextView tvTicketPrice, @NonNull TextView tvTicketType,
      @NonNull TextView tvTravelCardStatus, @NonNull TextView tvTravelCardType,
      @NonNull TextView tvValidateFrom, @NonNull TextView tvValidateTo,
      @NonNull TextView tvValidationPeriod, @NonNull TextView tvValidationPeriodTitle) {
    this.rootView = rootView;
    this.cardLayout = cardLayout;
    this.content = content;
    this.cvBackground = cvBackground;
    this.detachablePart = detachablePart;
    this.glTicketData = glTicketData;
    this.tvAutoParkCity = tvAutoParkCity;
    this.tvAutoParkTitle = tvAutoParkTitle;
    this.tvPurchaseDate = tvPurchaseDate;
    this.tvPurchaseTime = tvPurchaseTime;
    this.tvTicketNumber = tvTicketNumber;
    this.tvTicketPrice = tvTicketPrice;
    this.tvTicketType = tvTicketType;
    this.tvTravelCardStatus = tvTravelCardStatus;
    this.tvTravelCardType = tvTravelCardType;
    this.tvValidateFrom = tvValidateFrom;
    this.tvValidateTo = tvValidateTo;
    this.tvValidationPeriod = tvValidationPeriod;
    this.tvValidationPeriodTitle = tvValidationPeriodTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and leaves the view detached, so the caller adds getRoot() wherever
   * it is needed.
   */
  @NonNull
  public static ViewHolderItemTravelcardGreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only while attachToParent is false; otherwise parent.addView dereferences
   * it.
   */
  @NonNull
  public static ViewHolderItemTravelcardGreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout's root instead of parent; parent
    // still provides the layout parameters for that root.
    View root = inflater.inflate(R.layout.view_holder_item_travelcard_green, parent, false);
    // The root is added only after inflation, and before bind checks its children, so a failing
    // bind can leave it attached to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout holding all required ids; each match is cast to the
   * field's type, so an id on a view of another type raises ClassCastException.
   */
  @NonNull
  public static ViewHolderItemTravelcardGreenBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Any null lookup leaves this block with id set to the missing id, skipping the return below.
    missingId: {
      id = R.id.cardLayout;
      ConstraintLayout cardLayout = rootView.findViewById(id);
      if (cardLayout == null) {
        break missingId;
      }

      // Cast after the cardLayout check: a missing cardLayout is reported by name first, while a
      // non-ConstraintLayout root throws ClassCastException here.
      ConstraintLayout content = (ConstraintLayout) rootView;

      id = R.id.cv_background;
      MaterialCardView cvBackground = rootView.findViewById(id);
      if (cvBackground == null) {
        break missingId;
      }

      id = R.id.detachable_part;
      MaterialCardView detachablePart = rootView.findViewById(id);
      if (detachablePart == null) {
        break missingId;
      }

      id = R.id.gl_ticket_data;
      GridLayout glTicketData = rootView.findViewById(id);
      if (glTicketData == null) {
        break missingId;
      }

      id = R.id.tv_auto_park_city;
      TextView tvAutoParkCity = rootView.findViewById(id);
      if (tvAutoParkCity == null) {
        break missingId;
      }

      id = R.id.tv_auto_park_title;
      TextView tvAutoParkTitle = rootView.findViewById(id);
      if (tvAutoParkTitle == null) {
        break missingId;
      }

      id = R.id.tv_purchase_date;
      TextView tvPurchaseDate = rootView.findViewById(id);
      if (tvPurchaseDate == null) {
        break missingId;
      }

      id = R.id.tv_purchase_time;
      TextView tvPurchaseTime = rootView.findViewById(id);
      if (tvPurchaseTime == null) {
        break missingId;
      }

      id = R.id.tv_ticket_number;
      TextView tvTicketNumber = rootView.findViewById(id);
      if (tvTicketNumber == null) {
        break missingId;
      }

      id = R.id.tv_ticket_price;
      TextView tvTicketPrice = rootView.findViewById(id);
      if (tvTicketPrice == null) {
        break missingId;
      }

      id = R.id.tv_ticket_type;
      TextView tvTicketType = rootView.findViewById(id);
      if (tvTicketType == null) {
        break missingId;
      }

      id = R.id.tv_travel_card_status;
      TextView tvTravelCardStatus = rootView.findViewById(id);
      if (tvTravelCardStatus == null) {
        break missingId;
      }

      id = R.id.tv_travel_card_type;
      TextView tvTravelCardType = rootView.findViewById(id);
      if (tvTravelCardType == null) {
        break missingId;
      }

      id = R.id.tv_validate_from;
      TextView tvValidateFrom = rootView.findViewById(id);
      if (tvValidateFrom == null) {
        break missingId;
      }

      id = R.id.tv_validate_to;
      TextView tvValidateTo = rootView.findViewById(id);
      if (tvValidateTo == null) {
        break missingId;
      }

      id = R.id.tv_validation_period;
      TextView tvValidationPeriod = rootView.findViewById(id);
      if (tvValidationPeriod == null) {
        break missingId;
      }

      // The last check; if tv_validate_to and this id are both missing, only tv_validate_to is
      // reported because it is checked earlier.
      id = R.id.tv_validation_period_title;
      TextView tvValidationPeriodTitle = rootView.findViewById(id);
      if (tvValidationPeriodTitle == null) {
        break missingId;
      }

      // Root and content get the same object, already cast once, so this cast cannot fail.
      return new ViewHolderItemTravelcardGreenBinding((ConstraintLayout) rootView, cardLayout,
          content, cvBackground, detachablePart, glTicketData, tvAutoParkCity, tvAutoParkTitle,
          tvPurchaseDate, tvPurchaseTime, tvTicketNumber, tvTicketPrice, tvTicketType,
          tvTravelCardStatus, tvTravelCardType, tvValidateFrom, tvValidateTo, tvValidationPeriod,
          tvValidationPeriodTitle);
    }
    // id holds the first missing id; getResourceName turns it into a full package:type/entry name
    // such as one ending in id/detachable_part.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
