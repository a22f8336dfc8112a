/*
 * Holds typed references to every view of the transport ticket item layout, a card of text fields,
 * an image, separator views and a grid. bind is the single place that resolves them: it looks up
 * seventeen child views by ID in a fixed order, stops at the first missing one and reports its
 * resource name, and otherwise passes all of them with the root to the private constructor.
 * inflate only creates the tree and optionally attaches it before delegating to bind.
 */
package by.lanraren.bpaycontroller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import by.lanraren.bpaycontroller.R;

import com.google.android.material.card.MaterialCardView;

public final class ItemTransportTicketBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView autoparkCity;

  @NonNull
  public final TextView autoparkData;

  /**
   * Bound as a plain View, so the layout may use any view class under this ID, and callers get
   * only View methods without a cast.
   */
  @NonNull
  public final View bottomSeparator;

  @NonNull
  public final ConstraintLayout cardLayout;

  /**
   * Not a separate view: bind sets it to the root itself, so content and getRoot return the same
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final MaterialCardView cvBackground;

  @NonNull
  public final GridLayout gridTicketData;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView purchaseDate;

  @NonNull
  public final TextView purchaseTime;

  @NonNull
  public final TextView routeStationValid;

  @NonNull
  public final View ticketLineShape;

  @NonNull
  public final TextView ticketNumber;

  @NonNull
  public final TextView ticketPrice;

  @NonNull
  public final TextView transportType;

  @NonNull
  public final TextView tvOneWayTicket;

  @NonNull
  public final TextView tvRoute;

  @NonNull
  public final TextView vehicleNumber;

  private ItemTransportTicketBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView autoparkCity, @NonNull TextView autoparkData,
      @NonNull View bottomSeparator, @NonNull ConstraintLayout cardLayout,
      @NonNull ConstraintLayout content, @NonNull MaterialCardView cvBackground,
      @NonNull GridLayout gridTicketData, @NonNull ImageView ivLogo, @NonNull TextView purchaseDate,
      @NonNull TextView purchaseTime, @NonNull TextView routeStationValid,
      @NonNull View ticketLineShape, @NonNull TextView ticketNumber, @NonNull TextView ticketPrice,
      @NonNull TextView transportType, @NonNull TextView tvOneWayTicket, @NonNull TextView tvRoute,
      @NonNull TextView vehicleNumber) {
    this.rootView = rootView;
    this.autoparkCity = autoparkCity;
    this.autoparkData = autoparkData;
    this.bottomSeparator = bottomSeparator;
    this.cardLayout = cardLayout;
    this.content = content;
    this.cvBackground = cvBackground;
    this.gridTicketData = gridTicketData;
    this.ivLogo = ivLogo;
    this.purchaseDate = purchaseDate;
    this.purchaseTime = purchaseTime;
    this.routeStationValid = routeStationValid;
    this.ticketLineShape = ticketLineShape;
    this.ticketNumber = ticketNumber;
    this.ticketPrice = ticketPrice;
    this.transportType = transportType;
    this.tvOneWayTicket = tvOneWayTicket;
    this.tvRoute = tvRoute;
    this.vehicleNumber = vehicleNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTransportTicketBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root has no layout params from the inflater; the
    // container it is later added to supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTransportTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that the root of item_transport_ticket, not the parent, is
    // what bind receives; the parent only shapes the layout params.
    View root = inflater.inflate(R.layout.item_transport_ticket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTransportTicketBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before the lookup, so a break leaves id naming the view that
    // was not found; the lookups run in the order the constructor takes them.
    missingId: {
      id = R.id.autoparkCity;
      // A found view whose class differs from the declared type throws ClassCastException on this
      // assignment instead of breaking out.
      TextView autoparkCity = rootView.findViewById(id);
      if (autoparkCity == null) {
        break missingId;
      }

      id = R.id.autoparkData;
      TextView autoparkData = rootView.findViewById(id);
      if (autoparkData == null) {
        break missingId;
      }

      id = R.id.bottom_separator;
      View bottomSeparator = rootView.findViewById(id);
      if (bottomSeparator == null) {
        break missingId;
      }

      id = R.id.cardLayout;
      ConstraintLayout cardLayout = rootView.findViewById(id);
      if (cardLayout == null) {
        break missingId;
      }

      // Needs no lookup or null check because it is the root; a root that is not a
      // ConstraintLayout throws ClassCastException here, before the remaining lookups run.
      ConstraintLayout content = (ConstraintLayout) rootView;

      id = R.id.cvBackground;
      // MaterialCardView comes from the Material Components library, so the layout must use that
      // class or a subclass under cvBackground.
      MaterialCardView cvBackground = rootView.findViewById(id);
      if (cvBackground == null) {
        break missingId;
      }

      id = R.id.gridTicketData;
      GridLayout gridTicketData = rootView.findViewById(id);
      if (gridTicketData == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.purchase_date;
      TextView purchaseDate = rootView.findViewById(id);
      if (purchaseDate == null) {
        break missingId;
      }

      id = R.id.purchase_time;
      TextView purchaseTime = rootView.findViewById(id);
      if (purchaseTime == null) {
        break missingId;
      }

      id = R.id.routeStationValid;
      TextView routeStationValid = rootView.findViewById(id);
      if (routeStationValid == null) {
        break missingId;
      }

      id = R.id.ticket_line_shape;
      View ticketLineShape = rootView.findViewById(id);
      if (ticketLineShape == null) {
        break missingId;
      }

      id = R.id.ticket_number;
      TextView ticketNumber = rootView.findViewById(id);
      if (ticketNumber == null) {
        break missingId;
      }

      id = R.id.ticket_price;
      TextView ticketPrice = rootView.findViewById(id);
      if (ticketPrice == null) {
        break missingId;
      }

      id = R.id.transportType;
      TextView transportType = rootView.findViewById(id);
      if (transportType == null) {
        break missingId;
      }

      id = R.id.tv_one_way_ticket;
      TextView tvOneWayTicket = rootView.findViewById(id);
      if (tvOneWayTicket == null) {
        break missingId;
      }

      id = R.id.tv_route;
      TextView tvRoute = rootView.findViewById(id);
      if (tvRoute == null) {
        break missingId;
      }

      id = R.id.vehicleNumber;
      TextView vehicleNumber = rootView.findViewById(id);
      if (vehicleNumber == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as content; both casts see the same object,
      // which already passed the cast above.
      return new ItemTransportTicketBinding((ConstraintLayout) rootView, autoparkCity, autoparkData,
          bottomSeparator, cardLayout, content, cvBackground, gridTicketData, ivLogo, purchaseDate,
          purchaseTime, routeStationValid, ticketLineShape, ticketNumber, ticketPrice, transportType,
          tvOneWayTicket, tvRoute, vehicleNumber);
    }
    // getResourceName gives the package:id/name form of the ID, so the exception tells which
    // layout entry is absent rather than showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
