/*
 * Binds the item_valid_ticket_red layout to typed fields in the same way as the orange ticket
 * binding. inflate creates the view tree, bind resolves each required child by id, and the private
 * constructor stores the results. Compared with the orange version, bind requires 25 children
 * instead of 28: there is no info_text, valid_code or valid_date. Code that switches between the
 * two bindings must therefore not touch those fields here. getRoot and content both return the
 * root ConstraintLayout.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import by.lanraren.bpaycontroller.R;
import by.lanraren.bpaycontroller.utils.ConcaveView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;

/**
 * Every public field is non-null after bind. No setters exist, so the view references are fixed
 * for the object's lifetime.
 */
public final class ItemValidTicketRedBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same instance as content.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animationLogo;

  @NonNull
  public final TextView autoparkCity;

  @NonNull
  public final TextView autoparkData;

  @NonNull
  public final View bottomSeparator;

  @NonNull
  public final ConstraintLayout cardLayout;

  /**
   * Set by bind to the cast root, not to a separately found child.
   */
  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final MaterialCardView cvBackground;

  /**
   * Taken from the id detachable_part.
   */
  @NonNull
  public final MaterialCardView detachablePart;

  @NonNull
  public final GridLayout gridTicketData;

  @NonNull
  public final TextView hintStatus;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final Guideline middleGuideline;

  @NonNull
  public final TextView phoneNumber;

  @NonNull
  public final TextView phoneNumberHint;

  @NonNull
  public final TextView purchaseDate;

  @NonNull
  public final TextView purchaseTime;

  @NonNull
  public final TextView routeStationValid;

  /**
   * Both concave fields require the project's ConcaveView type in the layout XML.
   */
  @NonNull
  public final ConcaveView ticketConcave;

  @NonNull
  public final ConcaveView ticketConcaveDetachable;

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

  /**
   * Only bind calls this constructor, after all 25 lookups succeeded. The argument order must
   * match the parameter list exactly, because many parameters share the TextView type and would be
   * silently swapped.
   */
  private ItemValidTicketRedBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationLogo, @NonNull TextView autoparkCity,
      @NonNull TextView autoparkData, @NonNull View bottomSeparator,
      @NonNull ConstraintLayout cardLayout, @NonNull ConstraintLayout content,
      @NonNull MaterialCardView cvBackground, @NonNull MaterialCardView detachablePart,
      @NonNull GridLayout gridTicketData, @NonNull TextView hintStatus, @NonNull ImageView ivLogo,
      @NonNull Guideline middleGuideline, @NonNull TextView phoneNumber,
      @NonNull TextView phoneNumberHint, @NonNull TextView purchaseDate,
      @NonNull TextView purchaseTime, @NonNull TextView routeStationValid,
      @NonNull ConcaveView ticketConcave, @NonNull ConcaveView ticketConcaveDetachable,
      @NonNull View ticketLineShape, @NonNull TextView ticketNumber,
      @NonNull TextView ticketPrice, @NonNull TextView transportType,
      @NonNull TextView tvOneWayTicket, @NonNull TextView tvRoute,
      @NonNull TextView vehicleNumber) {
    this.rootView = rootView;
    this.animationLogo = animationLogo;
    this.autoparkCity = autoparkCity;
    this.autoparkData = autoparkData;
    this.bottomSeparator = bottomSeparator;
    this.cardLayout = cardLayout;
    this.content = content;
    this.cvBackground = cvBackground;
    this.detachablePart = detachablePart;
    this.gridTicketData = gridTicketData;
    this.hintStatus = hintStatus;
    this.ivLogo = ivLogo;
    this.middleGuideline = middleGuideline;
    this.phoneNumber = phoneNumber;
    this.phoneNumberHint = phoneNumberHint;
    this.purchaseDate = purchaseDate;
    this.purchaseTime = purchaseTime;
    this.routeStationValid = routeStationValid;
    this.ticketConcave = ticketConcave;
    this.ticketConcaveDetachable = ticketConcaveDetachable;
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

  /**
   * With a null parent, the root's layout_ attributes have no parent to build LayoutParams from.
   */
  @NonNull
  public static ItemValidTicketRedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null whenever attachToParent is true, since addView is called on it.
   */
  @NonNull
  public static ItemValidTicketRedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, while still letting parent shape the root's
    // LayoutParams.
    View root = inflater.inflate(R.layout.item_valid_ticket_red, parent, false);
    if (attachToParent) {
      // Attachment happens before bind. A failed lookup therefore throws after the root has
      // already been added.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any ConstraintLayout root containing the 25 ids below, at any depth. findViewById
   * checks the root too.
   */
  @NonNull
  public static ItemValidTicketRedBinding bind(@NonNull View rootView) {
    // Views are looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.animationLogo;
      // The generic findViewById casts to the declared type. A wrongly typed view with this id
      // gives ClassCastException.
      LottieAnimationView animationLogo = rootView.findViewById(id);
      if (animationLogo == null) {
        break missingId;
      }

      id = R.id.autoparkCity;
      TextView autoparkCity = rootView.findViewById(id);
      if (autoparkCity == null) {
        break missingId;
      }

      id = R.id.autoparkData;
      TextView autoparkData = rootView.findViewById(id);
      if (autoparkData == null) {
        break missingId;
      }

      id = R.id.bottomSeparator;
      View bottomSeparator = rootView.findViewById(id);
      if (bottomSeparator == null) {
        break missingId;
      }

      id = R.id.cardLayout;
      ConstraintLayout cardLayout = rootView.findViewById(id);
      if (cardLayout == null) {
        break missingId;
      }

      // No lookup, so id keeps R.id.cardLayout. A non-ConstraintLayout root throws
      // ClassCastException here instead of the missing-view error.
      ConstraintLayout content = (ConstraintLayout) rootView;

      id = R.id.cvBackground;
      MaterialCardView cvBackground = rootView.findViewById(id);
      if (cvBackground == null) {
        break missingId;
      }

      id = R.id.detachable_part;
      MaterialCardView detachablePart = rootView.findViewById(id);
      if (detachablePart == null) {
        break missingId;
      }

      id = R.id.gridTicketData;
      GridLayout gridTicketData = rootView.findViewById(id);
      if (gridTicketData == null) {
        break missingId;
      }

      id = R.id.hint_status;
      TextView hintStatus = rootView.findViewById(id);
      if (hintStatus == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.middleGuideline;
      Guideline middleGuideline = rootView.findViewById(id);
      if (middleGuideline == null) {
        break missingId;
      }

      id = R.id.phone_number;
      TextView phoneNumber = rootView.findViewById(id);
      if (phoneNumber == null) {
        break missingId;
      }

      id = R.id.phone_number_hint;
      TextView phoneNumberHint = rootView.findViewById(id);
      if (phoneNumberHint == null) {
        break missingId;
      }

      id = R.id.purchaseDate;
      TextView purchaseDate = rootView.findViewById(id);
      if (purchaseDate == null) {
        break missingId;
      }

      id = R.id.purchaseTime;
      TextView purchaseTime = rootView.findViewById(id);
      if (purchaseTime == null) {
        break missingId;
      }

      id = R.id.routeStationValid;
      TextView routeStationValid = rootView.findViewById(id);
      if (routeStationValid == null) {
        break missingId;
      }

      id = R.id.ticket_concave;
      ConcaveView ticketConcave = rootView.findViewById(id);
      if (ticketConcave == null) {
        break missingId;
      }

      id = R.id.ticket_concave_detachable;
      ConcaveView ticketConcaveDetachable = rootView.findViewById(id);
      if (ticketConcaveDetachable == null) {
        break missingId;
      }

      id = R.id.ticket_line_shape;
      View ticketLineShape = rootView.findViewById(id);
      if (ticketLineShape == null) {
        break missingId;
      }

      id = R.id.ticketNumber;
      TextView ticketNumber = rootView.findViewById(id);
      if (ticketNumber == null) {
        break missingId;
      }

      id = R.id.ticketPrice;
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

      // Only reached when no lookup broke out. content and the first argument are the same root
      // object.
      return new ItemValidTicketRedBinding((ConstraintLayout) rootView, animationLogo, autoparkCity,
          autoparkData, bottomSeparator, cardLayout, content, cvBackground, detachablePart,
          gridTicketData, hintStatus, ivLogo, middleGuideline, phoneNumber, phoneNumberHint,
          purchaseDate, purchaseTime, routeStationValid, ticketConcave, ticketConcaveDetachable,
          ticketLineShape, ticketNumber, ticketPrice, transportType, tvOneWayTicket, tvRoute,
          vehicleNumber);
    }
    // The name has package:type/entry form, for example ending in id/tv_route when that child is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails immediately with the layout id named, rather than leaving a null field for callers.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
