/*
 * Keeps direct references to the views of the green ticket item layout, so the rest of the app can
 * fill in a ticket's fields without repeated lookups. Objects are built along one path. Either
 * inflate overload builds the layout and hands its root to bind. Bind finds every required view by
 * id and either throws or calls the private constructor, which only stores what it is given. Every
 * field is final, so a binding stays tied to the one view tree it was built from; callers read the
 * public fields directly and use getRoot to place the tree on screen.
 */
package by.lanraren.bpaycontroller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import by.lanraren.bpaycontroller.R;

import com.google.android.material.card.MaterialCardView;

/**
 * Implements ViewBinding so that code handling bindings generically can still reach the root view
 * through getRoot without knowing this concrete type.
 */
public final class ViewHolderItemTicketGreenBinding implements ViewBinding {
  /**
   * The top-level layout of the tree; bind stores the same object here and in content, so both
   * fields always point to one view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Public handle on the root, filled by casting the root view itself rather than by an id lookup,
   * which is why bind never checks it for null.
   */
  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final MaterialCardView cvBackground;

  @NonNull
  public final MaterialCardView cvStatus;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final View leftCircle;

  @NonNull
  public final View rightCircle;

  @NonNull
  public final ConstraintLayout ticketDataContainer;

  @NonNull
  public final View ticketLineShape;

  @NonNull
  public final TextView tvAutoParkCity;

  @NonNull
  public final TextView tvAutoParkTitle;

  @NonNull
  public final TextView tvCityHint;

  @NonNull
  public final TextView tvGarageNumber;

  @NonNull
  public final TextView tvGarageNumberHint;

  @NonNull
  public final TextView tvPayDate;

  @NonNull
  public final TextView tvPayDateHint;

  @NonNull
  public final TextView tvPhoneNumber;

  @NonNull
  public final TextView tvPhoneNumberHint;

  @NonNull
  public final TextView tvRoute;

  @NonNull
  public final TextView tvTicketNumber;

  @NonNull
  public final TextView tvTicketNumberHint;

  @NonNull
  public final TextView tvTicketPrice;

  @NonNull
  public final TextView tvTicketRouteHint;

  @NonNull
  public final TextView tvTicketStatus;

  @NonNull
  public final TextView tvTicketTimeHint;

  @NonNull
  public final TextView tvTicketTimeTo;

  @NonNull
  public final TextView tvTicketType;

  @NonNull
  public final TextView tvValidateTo;

  @NonNull
  public final TextView tvValidateToHint;

  @NonNull
  public final View viewRouteLine;

  /**
   * Private so that instances come only from bind, which has already confirmed that every argument
   * is non-null; the constructor itself performs no checks.
   */
  private ViewHolderItemTicketGreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout content, @NonNull MaterialCardView cvBackground,
      @NonNull MaterialCardView cvStatus, @NonNull Guideline guideline, @NonNull View leftCircle,
      @NonNull View rightCircle, @NonNull ConstraintLayout ticketDataContainer,
      @NonNull View ticketLineShape, @NonNull TextView tvAutoParkCity,
      @NonNull TextView tvAutoParkTitle, @NonNull TextView tvCityHint,
      @NonNull TextView tvGarageNumber, @NonNull TextView tvGarageNumberHint,
      @NonNull TextView tvPayDate, @NonNull TextView tvPayDateHint, @NonNull TextView tvPhoneNumber,
      @NonNull TextView tvPhoneNumberHint, @NonNull TextView tvRoute,
      @NonNull TextView tvTicketNumber, @NonNull TextView tvTicketNumberHint,
      @NonNull TextView tvTicketPrice, @NonNull TextView tvTicketRouteHint,
      @NonNull TextView tvTicketStatus, @NonNull TextView tvTicketTimeHint,
      @NonNull TextView tvTicketTimeTo, @NonNull TextView tvTicketType,
      @NonNull TextView tvValidateTo, @NonNull TextView tvValidateToHint, @NonNull View viewRouteLine) {
    this.rootView = rootView;
    this.content = content;
    this.cvBackground = cvBackground;
    this.cvStatus = cvStatus;
    this.guideline = guideline;
    this.leftCircle = leftCircle;
    this.rightCircle = rightCircle;
    this.ticketDataContainer = ticketDataContainer;
    this.ticketLineShape = ticketLineShape;
    this.tvAutoParkCity = tvAutoParkCity;
    this.tvAutoParkTitle = tvAutoParkTitle;
    this.tvCityHint = tvCityHint;
    this.tvGarageNumber = tvGarageNumber;
    this.tvGarageNumberHint = tvGarageNumberHint;
    this.tvPayDate = tvPayDate;
    this.tvPayDateHint = tvPayDateHint;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvPhoneNumberHint = tvPhoneNumberHint;
    this.tvRoute = tvRoute;
    this.tvTicketNumber = tvTicketNumber;
    this.tvTicketNumberHint = tvTicketNumberHint;
    this.tvTicketPrice = tvTicketPrice;
    this.tvTicketRouteHint = tvTicketRouteHint;
    this.tvTicketStatus = tvTicketStatus;
    this.tvTicketTimeHint = tvTicketTimeHint;
    this.tvTicketTimeTo = tvTicketTimeTo;
    this.tvTicketType = tvTicketType;
    this.tvValidateTo = tvValidateTo;
    this.tvValidateToHint = tvValidateToHint;
    this.viewRouteLine = viewRouteLine;
  }

  /**
   * Returns the root stored at construction, the same object as the public content field.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no container to build LayoutParams for the root, so the
   * root's own width and height attributes are dropped and whoever adds the view later must supply
   * params.
   */
  @NonNull
  public static ViewHolderItemTicketGreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderItemTicketGreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed here so that inflate returns the layout root instead of the parent;
    // the parent, when present, is still used to create LayoutParams from the root's XML
    // attributes, and attaching is done by hand just below.
    View root = inflater.inflate(R.layout.view_holder_item_ticket_green, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, since parent is dereferenced here.
      parent.addView(root);
    }
    // Binding happens after any attach, so a missing view throws only once the root is already a
    // child of parent.
    return bind(root);
  }

  /**
   * Accepts any view whose tree holds the listed ids, including one inflated elsewhere.
   * findViewById searches the root and its descendants and returns the first match. Each result is
   * cast to its field's type, so a view with the right id but another class fails with
   * ClassCastException instead of the missing-view error.
   */
  @NonNull
  public static ViewHolderItemTicketGreenBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, which is then reported.
    int id;
    // The label and the String declared after the block share a name without clashing, because
    // Java keeps statement labels in their own namespace.
    missingId: {
      // The root is cast before any lookup, so a root that is not a ConstraintLayout fails here
      // with ClassCastException before any id is checked.
      ConstraintLayout content = (ConstraintLayout) rootView;

      // Checks run in this fixed order and stop at the first null, so the order decides what is
      // reported: with both cv_status and tv_route absent, the message names cv_status.
      id = R.id.cv_background;
      MaterialCardView cvBackground = rootView.findViewById(id);
      if (cvBackground == null) {
        break missingId;
      }

      id = R.id.cv_status;
      MaterialCardView cvStatus = rootView.findViewById(id);
      if (cvStatus == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.left_circle;
      View leftCircle = rootView.findViewById(id);
      if (leftCircle == null) {
        break missingId;
      }

      id = R.id.right_circle;
      View rightCircle = rootView.findViewById(id);
      if (rightCircle == null) {
        break missingId;
      }

      id = R.id.ticketDataContainer;
      ConstraintLayout ticketDataContainer = rootView.findViewById(id);
      if (ticketDataContainer == null) {
        break missingId;
      }

      id = R.id.ticket_line_shape;
      View ticketLineShape = rootView.findViewById(id);
      if (ticketLineShape == null) {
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

      id = R.id.tv_city_hint;
      TextView tvCityHint = rootView.findViewById(id);
      if (tvCityHint == null) {
        break missingId;
      }

      id = R.id.tv_garage_number;
      TextView tvGarageNumber = rootView.findViewById(id);
      if (tvGarageNumber == null) {
        break missingId;
      }

      id = R.id.tv_garage_number_hint;
      TextView tvGarageNumberHint = rootView.findViewById(id);
      if (tvGarageNumberHint == null) {
        break missingId;
      }

      id = R.id.tv_pay_date;
      TextView tvPayDate = rootView.findViewById(id);
      if (tvPayDate == null) {
        break missingId;
      }

      id = R.id.tv_pay_date_hint;
      TextView tvPayDateHint = rootView.findViewById(id);
      if (tvPayDateHint == null) {
        break missingId;
      }

      id = R.id.tv_phone_number;
      TextView tvPhoneNumber = rootView.findViewById(id);
      if (tvPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tv_phone_number_hint;
      TextView tvPhoneNumberHint = rootView.findViewById(id);
      if (tvPhoneNumberHint == null) {
        break missingId;
      }

      id = R.id.tv_route;
      TextView tvRoute = rootView.findViewById(id);
      if (tvRoute == null) {
        break missingId;
      }

      id = R.id.tv_ticket_number;
      TextView tvTicketNumber = rootView.findViewById(id);
      if (tvTicketNumber == null) {
        break missingId;
      }

      id = R.id.tv_ticket_number_hint;
      TextView tvTicketNumberHint = rootView.findViewById(id);
      if (tvTicketNumberHint == null) {
        break missingId;
      }

      id = R.id.tv_ticket_price;
      TextView tvTicketPrice = rootView.findViewById(id);
      if (tvTicketPrice == null) {
        break missingId;
      }

      id = R.id.tv_ticket_route_hint;
      TextView tvTicketRouteHint = rootView.findViewById(id);
      if (tvTicketRouteHint == null) {
        break missingId;
      }

      id = R.id.tv_ticket_status;
      TextView tvTicketStatus = rootView.findViewById(id);
      if (tvTicketStatus == null) {
        break missingId;
      }

      id = R.id.tv_ticket_time_hint;
      TextView tvTicketTimeHint = rootView.findViewById(id);
      if (tvTicketTimeHint == null) {
        break missingId;
      }

      id = R.id.tv_ticket_time_to;
      TextView tvTicketTimeTo = rootView.findViewById(id);
      if (tvTicketTimeTo == null) {
        break missingId;
      }

      id = R.id.tv_ticket_type;
      TextView tvTicketType = rootView.findViewById(id);
      if (tvTicketType == null) {
        break missingId;
      }

      id = R.id.tv_validate_to;
      TextView tvValidateTo = rootView.findViewById(id);
      if (tvValidateTo == null) {
        break missingId;
      }

      id = R.id.tv_validate_to_hint;
      TextView tvValidateToHint = rootView.findViewById(id);
      if (tvValidateToHint == null) {
        break missingId;
      }

      id = R.id.view_route_line;
      View viewRouteLine = rootView.findViewById(id);
      if (viewRouteLine == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as content, which is what makes those
      // two fields the same object.
      return new ViewHolderItemTicketGreenBinding((ConstraintLayout) rootView, content,
          cvBackground, cvStatus, guideline, leftCircle, rightCircle, ticketDataContainer,
          ticketLineShape, tvAutoParkCity, tvAutoParkTitle, tvCityHint, tvGarageNumber,
          tvGarageNumberHint, tvPayDate, tvPayDateHint, tvPhoneNumber, tvPhoneNumberHint, tvRoute,
          tvTicketNumber, tvTicketNumberHint, tvTicketPrice, tvTicketRouteHint, tvTicketStatus,
          tvTicketTimeHint, tvTicketTimeTo, tvTicketType, tvValidateTo, tvValidateToHint,
          viewRouteLine);
    }
    // Reached only through a break, with id holding the first id whose lookup returned null. The
    // name has the package:type/entry form, for example by.lanraren.bpaycontroller:id/cv_status.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception escapes bind, so either inflate overload also throws it and no binding is
    // returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
