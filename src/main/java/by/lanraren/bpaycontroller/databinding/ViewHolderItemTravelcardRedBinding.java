/*
 * Binds the inflated view_holder_item_travelcard_red layout to typed fields. inflate produces the
 * view tree and passes its root to bind, which checks 17 required children by id, from cardLayout
 * through tvValidationPeriodTitle, before calling the private constructor. bind is the only caller
 * of that constructor, so a returned binding never holds a null view. The first child that cannot
 * be found aborts construction with a NullPointerException carrying its resource name.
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

public final class ViewHolderItemTravelcardRedBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot and shared with the content field as the same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cardLayout;

  /**
   * Set from the root view cast to ConstraintLayout, not from an id lookup.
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
  public final TextView tvAutoparkCity;

  @NonNull
  public final TextView tvAutoparkTitle;

  @NonNull
  public final TextView tvHintStatus;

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
  public final TextView tvTravelCardType;

  @NonNull
  public final TextView tvValidFromDate;

  @NonNull
  public final TextView tvValidToDate;

  @NonNull
  public final TextView tvValidationPeriod;

  @NonNull
  public final TextView tvValidationPeriodTitle;

  /**
   * Keeps the views as handed over; every argument was null-checked in bind beforehand.
   */
  private ViewHolderItemTravelcardRedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cardLayout, @NonNull ConstraintLayout content,
      @NonNull MaterialCardView cvBackground, @NonNull MaterialCardView detachablePart,
      @NonNull GridLayout glTicketData, @NonNull TextView tvAutoparkCity,
      @NonNull TextView tvAutoparkTitle, @NonNull TextView tvHintStatus,
      @NonNull TextView tvPurchaseDate, @NonNull TextView tvPurchaseTime,
      @NonNull TextView tvTicketNumber, @NonNull TextView tvTicketPrice,
      @NonNull TextView tvTicketType, @NonNull TextView tvTravelCardType,
      @NonNull TextView tvValidFromDate, @NonNull TextView tvValidToDate,
      @NonNull TextView tvValidationPeriod, @NonNull TextView tvValidationPeriodTitle) {
    this.rootView = rootView;
    this.cardLayout = cardLayout;
    this.content = content;
    this.cvBackground = cvBackground;
    this.detachablePart = detachablePart;
    this.glTicketData = glTicketData;
    this.tvAutoparkCity = tvAutoparkCity;
    this.tvAutoparkTitle = tvAutoparkTitle;
    this.tvHintStatus = tvHintStatus;
    this.tvPurchaseDate = tvPurchaseDate;
    this.tvPurchaseTime = tvPurchaseTime;
    this.tvTicketNumber = tvTicketNumber;
    this.tvTicketPrice = tvTicketPrice;
    this.tvTicketType = tvTicketType;
    this.tvTravelCardType = tvTravelCardType;
    this.tvValidFromDate = tvValidFromDate;
    this.tvValidToDate = tvValidToDate;
    this.tvValidationPeriod = tvValidationPeriod;
    this.tvValidationPeriodTitle = tvValidationPeriodTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and does not attach, so getRoot() must be added to a hierarchy by the caller.
   */
  @NonNull
  public static ViewHolderItemTravelcardRedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true with a null parent fails at parent.addView, so a non-null parent is
   * required in that case.
   */
  @NonNull
  public static ViewHolderItemTravelcardRedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the inflated root itself, which is what bind and
    // getRoot expect; parent only shapes its layout parameters.
    View root = inflater.inflate(R.layout.view_holder_item_travelcard_red, parent, false);
    // Attaching happens before bind, so the view is already in parent if a required child turns
    // out to be missing.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The given view must be a ConstraintLayout and hold every required id as a view of the matching
   * type, or a ClassCastException or the missing-view exception follows.
   */
  @NonNull
  public static ViewHolderItemTravelcardRedBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // A null result from any lookup jumps past the return, leaving id set to the id that was not
    // found.
    missingId: {
      id = R.id.cardLayout;
      ConstraintLayout cardLayout = rootView.findViewById(id);
      if (cardLayout == null) {
        break missingId;
      }

      // Only reached once cardLayout exists, so a root of the wrong type throws ClassCastException
      // here rather than a missing-view error.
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

      id = R.id.tv_autopark_city;
      TextView tvAutoparkCity = rootView.findViewById(id);
      if (tvAutoparkCity == null) {
        break missingId;
      }

      id = R.id.tv_autopark_title;
      TextView tvAutoparkTitle = rootView.findViewById(id);
      if (tvAutoparkTitle == null) {
        break missingId;
      }

      // Checked after tv_autopark_title and before tv_purchase_date; if it and tv_purchase_date
      // are both missing, the exception names tv_hint_status.
      id = R.id.tv_hint_status;
      TextView tvHintStatus = rootView.findViewById(id);
      if (tvHintStatus == null) {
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

      id = R.id.tv_travel_card_type;
      TextView tvTravelCardType = rootView.findViewById(id);
      if (tvTravelCardType == null) {
        break missingId;
      }

      id = R.id.tv_valid_from_date;
      TextView tvValidFromDate = rootView.findViewById(id);
      if (tvValidFromDate == null) {
        break missingId;
      }

      id = R.id.tv_valid_to_date;
      TextView tvValidToDate = rootView.findViewById(id);
      if (tvValidToDate == null) {
        break missingId;
      }

      id = R.id.tv_validation_period;
      TextView tvValidationPeriod = rootView.findViewById(id);
      if (tvValidationPeriod == null) {
        break missingId;
      }

      id = R.id.tv_validation_period_title;
      TextView tvValidationPeriodTitle = rootView.findViewById(id);
      if (tvValidationPeriodTitle == null) {
        break missingId;
      }

      // The root was cast successfully for content, so this cast cannot fail, and root and content
      // are passed as the same object.
      return new ViewHolderItemTravelcardRedBinding((ConstraintLayout) rootView, cardLayout, content,
          cvBackground, detachablePart, glTicketData, tvAutoparkCity, tvAutoparkTitle, tvHintStatus,
          tvPurchaseDate, tvPurchaseTime, tvTicketNumber, tvTicketPrice, tvTicketType,
          tvTravelCardType, tvValidFromDate, tvValidToDate, tvValidationPeriod,
          tvValidationPeriodTitle);
    }
    // Reached only by a break; getResourceName turns the id into a full package:type/entry name,
    // for example one ending in id/tv_valid_to_date.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
