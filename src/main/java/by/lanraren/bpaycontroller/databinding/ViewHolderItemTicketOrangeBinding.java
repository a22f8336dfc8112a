/*
 * Holds typed references to the views of the orange ticket item layout, letting calling code reach
 * its text, card and grid views through fields rather than lookups. Objects are built along one
 * path. An inflate overload creates the layout and passes its root to bind. Bind resolves each
 * required id and either throws on the first absent view or calls the private constructor, which
 * just stores the references. All fields are final and assigned once, and rootView and content
 * hold the same root object.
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

/**
 * Implements ViewBinding, whose getRoot is the only method other code can rely on without knowing
 * this concrete type.
 */
public final class ViewHolderItemTicketOrangeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by an id lookup under the root, unlike content, which is the root itself.
   */
  @NonNull
  public final ConstraintLayout clCard;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final MaterialCardView cvBackground;

  @NonNull
  public final MaterialCardView cvStatus;

  /**
   * This is the framework android.widget.GridLayout, not an AndroidX grid, so the layout must use
   * that class or the cast in bind fails.
   */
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
   * Callable only from bind, which passes the root both as rootView and as content and has
   * confirmed every other argument non-null before the call.
   */
  private ViewHolderItemTicketOrangeBinding(@NonNull ConstraintLayout rootView,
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
   * Returns the stored root, the same instance as content.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent; without a container the inflater cannot turn the root's layout
   * attributes into LayoutParams, so the caller must give params when adding the view.
   */
  @NonNull
  public static ViewHolderItemTicketOrangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderItemTicketOrangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so that the returned view is the layout root; parent only
    // supplies LayoutParams here and is attached manually below.
    View root = inflater.inflate(R.layout.view_holder_item_ticket_orange, parent, false);
    // Passing true with a null parent fails at addView, so a parent is required whenever
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    // Since attaching comes first, a missing view throws after the root has already been added to
    // parent.
    return bind(root);
  }

  /**
   * Each lookup searches the root and its descendants. The result is cast to the declared type, so
   * a view with a matching id but a different class throws ClassCastException rather than the
   * NullPointerException below. A tree holding extra views beyond those listed still binds; only
   * absences stop it.
   */
  @NonNull
  public static ViewHolderItemTicketOrangeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, which is then reported.
    int id;
    missingId: {
      // cl_card is checked before the root is cast, so a tree lacking cl_card reports that id even
      // when the root is also not a ConstraintLayout.
      id = R.id.cl_card;
      ConstraintLayout clCard = rootView.findViewById(id);
      if (clCard == null) {
        break missingId;
      }

      // The root itself becomes content; a root of another class throws ClassCastException here,
      // after cl_card has passed.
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

      // Ids are checked in this order and the first null wins: if tv_autopark_city and
      // tv_vehicle_number are both absent, the message names tv_autopark_city.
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

      // rootView goes in twice, as rootView and as content, so the two fields refer to one object.
      return new ViewHolderItemTicketOrangeBinding((ConstraintLayout) rootView, clCard, content,
          cvBackground, cvStatus, glTicketData, leftCircle, rightCircle, ticketLineShape,
          tvAutoparkCity, tvAutoparkData, tvInfoText, tvOneWayTicket, tvPhoneNumber,
          tvPhoneNumberHint, tvPurchaseDate, tvPurchaseTime, tvRoute, tvRouteStationValid,
          tvTicketNumber, tvTicketPrice, tvTicketStatus, tvTransportGarageNumberTitle,
          tvTransportType, tvValidCode, tvValidDate, tvVehicleNumber, viewRouteLine);
    }
    // Reached only through a break, with id holding the first id whose lookup returned null. The
    // name has the package:type/entry form, for example by.lanraren.bpaycontroller:id/tv_valid_code.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception leaves bind and, through it, either inflate overload, so callers never get a
    // partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
