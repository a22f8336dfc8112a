/*
 * Binds the inflated view_holder_item_ticket_red layout to typed fields. inflate builds the view
 * tree and passes its root to bind, which looks up 26 required children by id and only then calls
 * the private constructor. Because bind is the constructor's only caller, every public field of a
 * returned binding holds a non-null view of its declared type. The first absent id, in bind's
 * fixed order, stops construction with a NullPointerException that names it. All fields are final
 * and set once, and the class keeps no other state.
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

public final class ViewHolderItemTicketRedBinding implements ViewBinding {
  /**
   * The layout's top view, kept private and exposed only through getRoot; bind stores the same
   * object in content as well.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clCard;

  /**
   * Not looked up by id: bind fills it with the root itself cast to ConstraintLayout, so content
   * and getRoot() return one and the same object.
   */
  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final MaterialCardView cvBackground;

  @NonNull
  public final MaterialCardView cvStatus;

  @NonNull
  public final GridLayout glTicketData;

  @NonNull
  public final View leftCircle;

  @NonNull
  public final View rightCircle;

  @NonNull
  public final View ticketLineShape;

  @NonNull
  public final TextView tvAutoparkCity;

  @NonNull
  public final TextView tvAutoparkData;

  @NonNull
  public final TextView tvInfoText;

  @NonNull
  public final TextView tvOneWayTicket;

  @NonNull
  public final TextView tvPhoneNumber;

  @NonNull
  public final TextView tvPhoneNumberHint;

  @NonNull
  public final TextView tvPurchaseDate;

  @NonNull
  public final TextView tvPurchaseTime;

  @NonNull
  public final TextView tvRoute;

  @NonNull
  public final TextView tvRouteStationValid;

  @NonNull
  public final TextView tvTicketNumber;

  @NonNull
  public final TextView tvTicketPrice;

  @NonNull
  public final TextView tvTicketStatus;

  @NonNull
  public final TextView tvTransportGarageNumberTitle;

  @NonNull
  public final TextView tvTransportType;

  @NonNull
  public final TextView tvValidCode;

  @NonNull
  public final TextView tvValidDate;

  @NonNull
  public final TextView tvVehicleNumber;

  @NonNull
  public final View viewRouteLine;

  /**
   * Stores the views as given without further checks; only bind calls it, after every lookup has
   * already been checked against null.
   */
  private ViewHolderItemTicketRedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCard, @NonNull ConstraintLayout content,
      @NonNull MaterialCardView cvBackground, @NonNull MaterialCardView cvStatus,
      @NonNull GridLayout glTicketData, @NonNull View leftCircle, @NonNull View rightCircle,
      @NonNull View ticketLineShape, @NonNull TextView tvAutoparkCity,
      @NonNull TextView tvAutoparkData, @NonNull TextView tvInfoText,
      @NonNull TextView tvOneWayTicket, @NonNull TextView tvPhoneNumber,
      @NonNull TextView tvPhoneNumberHint, @NonNull TextView tvPurchaseDate,
      @NonNull TextView tvPurchaseTime, @NonNull TextView tvRoute,
      @NonNull TextView tvRouteStationValid, @NonNull TextView tvTicketNumber,
      @NonNull TextView tvTicketPrice, @NonNull TextView tvTicketStatus,
      @NonNull TextView tvTransportGarageNumberTitle, @NonNull TextView tvTransportType,
      @NonNull TextView tvValidCode, @NonNull TextView tvValidDate,
      @NonNull TextView tvVehicleNumber, @NonNull View viewRouteLine) {
    this.rootView = rootView;
    this.clCard = clCard;
    this.content = content;
    this.cvBackground = cvBackground;
    this.cvStatus = cvStatus;
    this.glTicketData = glTicketData;
    this.leftCircle = leftCircle;
    this.rightCircle = rightCircle;
    this.ticketLineShape = ticketLineShape;
    this.tvAutoparkCity = tvAutoparkCity;
    this.tvAutoparkData = tvAutoparkData;
    this.tvInfoText = tvInfoText;
    this.tvOneWayTicket = tvOneWayTicket;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvPhoneNumberHint = tvPhoneNumberHint;
    this.tvPurchaseDate = tvPurchaseDate;
    this.tvPurchaseTime = tvPurchaseTime;
    this.tvRoute = tvRoute;
    this.tvRouteStationValid = tvRouteStationValid;
    this.tvTicketNumber = tvTicketNumber;
    this.tvTicketPrice = tvTicketPrice;
    this.tvTicketStatus = tvTicketStatus;
    this.tvTransportGarageNumberTitle = tvTransportGarageNumberTitle;
    this.tvTransportType = tvTransportType;
    this.tvValidCode = tvValidCode;
    this.tvValidDate = tvValidDate;
    this.tvVehicleNumber = tvVehicleNumber;
    this.viewRouteLine = viewRouteLine;
  }

  /**
   * Returns exactly the view bind received, which is the layout's own root when the binding came
   * from inflate.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and never attaches, so the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static ViewHolderItemTicketRedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is called on it
   * directly.
   */
  @NonNull
  public static ViewHolderItemTicketRedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the inflater returns the layout's
    // root rather than parent, and parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.view_holder_item_ticket_red, parent, false);
    // Attaching by hand keeps root as the inflated view, so bind always searches from the layout's
    // own root.
    if (attachToParent) {
      parent.addView(root);
    }
    // If a required child is missing, bind throws here, after root may already have been added to
    // parent.
    return bind(root);
  }

  /**
   * Also accepts a view that was not created by inflate; rootView must itself be a
   * ConstraintLayout and must contain every required id.
   */
  @NonNull
  public static ViewHolderItemTicketRedBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out of this block with id still holding the missing id; only a
    // complete set of views reaches the return inside it.
    missingId: {
      // findViewById also matches rootView itself and casts the match to the variable's type, so a
      // view with this id but of another type throws ClassCastException instead of the
      // missing-view error.
      id = R.id.cl_card;
      ConstraintLayout clCard = rootView.findViewById(id);
      if (clCard == null) {
        break missingId;
      }

      // This cast runs after the cl_card check, so a layout missing cl_card reports that id first,
      // and a root that is not a ConstraintLayout fails with ClassCastException only once cl_card
      // was found.
      ConstraintLayout content = (ConstraintLayout) rootView;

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

      id = R.id.gl_ticket_data;
      GridLayout glTicketData = rootView.findViewById(id);
      if (glTicketData == null) {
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

      id = R.id.ticket_line_shape;
      View ticketLineShape = rootView.findViewById(id);
      if (ticketLineShape == null) {
        break missingId;
      }

      id = R.id.tv_autopark_city;
      TextView tvAutoparkCity = rootView.findViewById(id);
      if (tvAutoparkCity == null) {
        break missingId;
      }

      id = R.id.tv_autopark_data;
      TextView tvAutoparkData = rootView.findViewById(id);
      if (tvAutoparkData == null) {
        break missingId;
      }

      id = R.id.tv_info_text;
      TextView tvInfoText = rootView.findViewById(id);
      if (tvInfoText == null) {
        break missingId;
      }

      id = R.id.tv_one_way_ticket;
      TextView tvOneWayTicket = rootView.findViewById(id);
      if (tvOneWayTicket == null) {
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

      id = R.id.tv_route;
      TextView tvRoute = rootView.findViewById(id);
      if (tvRoute == null) {
        break missingId;
      }

      id = R.id.tv_route_station_valid;
      TextView tvRouteStationValid = rootView.findViewById(id);
      if (tvRouteStationValid == null) {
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

      id = R.id.tv_ticket_status;
      TextView tvTicketStatus = rootView.findViewById(id);
      if (tvTicketStatus == null) {
        break missingId;
      }

      id = R.id.tv_transport_garage_number_title;
      TextView tvTransportGarageNumberTitle = rootView.findViewById(id);
      if (tvTransportGarageNumberTitle == null) {
        break missingId;
      }

      id = R.id.tv_transport_type;
      TextView tvTransportType = rootView.findViewById(id);
      if (tvTransportType == null) {
        break missingId;
      }

      id = R.id.tv_valid_code;
      TextView tvValidCode = rootView.findViewById(id);
      if (tvValidCode == null) {
        break missingId;
      }

      id = R.id.tv_valid_date;
      TextView tvValidDate = rootView.findViewById(id);
      if (tvValidDate == null) {
        break missingId;
      }

      // Checks run top to bottom, so if both tv_vehicle_number and view_route_line are absent,
      // only tv_vehicle_number appears in the exception.
      id = R.id.tv_vehicle_number;
      TextView tvVehicleNumber = rootView.findViewById(id);
      if (tvVehicleNumber == null) {
        break missingId;
      }

      id = R.id.view_route_line;
      View viewRouteLine = rootView.findViewById(id);
      if (viewRouteLine == null) {
        break missingId;
      }

      // rootView was already cast for content, so this cast cannot fail here; the same object is
      // passed as both root and content.
      return new ViewHolderItemTicketRedBinding((ConstraintLayout) rootView, clCard, content,
          cvBackground, cvStatus, glTicketData, leftCircle, rightCircle, ticketLineShape,
          tvAutoparkCity, tvAutoparkData, tvInfoText, tvOneWayTicket, tvPhoneNumber,
          tvPhoneNumberHint, tvPurchaseDate, tvPurchaseTime, tvRoute, tvRouteStationValid,
          tvTicketNumber, tvTicketPrice, tvTicketStatus, tvTransportGarageNumberTitle,
          tvTransportType, tvValidCode, tvValidDate, tvVehicleNumber, viewRouteLine);
    }
    // Reached only through a break, so id is the first missing one; getResourceName returns its
    // full package:type/entry name, for example one ending in id/cv_status when cv_status is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by that single name; other ids that would also be
    // missing are never checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
