/*
 * Binds the views of the item_valid_ticket_orange layout to typed final fields, so callers can
 * fill a ticket card without doing their own lookups. Either inflate overload creates the layout
 * and hands its root to bind. bind finds each required child by id, casts the root to
 * ConstraintLayout, and only then calls the private constructor. A missing child ends in a
 * NullPointerException that names its resource. Callers may also call bind on a view they inflated
 * themselves. The object holds nothing but the views, and getRoot returns the same
 * ConstraintLayout that the content field holds.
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
 * Instances exist only through bind, so every field below refers to a view that was found at bind
 * time. They stay valid as long as that view tree is in use.
 */
public final class ItemValidTicketOrangeBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to ConstraintLayout. It is the very same object as content.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up by the camelCase id animationLogo. The choose-logo list item uses animation_logo
   * instead, so the two layouts cannot share an id name here.
   */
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
   * Not found by id: bind assigns the root itself here, so content == rootView always holds.
   */
  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final MaterialCardView cvBackground;

  /**
   * Comes from the id detachable_part; the field name is the camelCase form of the XML id.
   */
  @NonNull
  public final MaterialCardView detachablePart;

  @NonNull
  public final GridLayout gridTicketData;

  @NonNull
  public final TextView hintStatus;

  @NonNull
  public final TextView infoText;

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
   * Both concave views use the project's ConcaveView class, so the XML elements for ticket_concave
   * and ticket_concave_detachable must be of that type.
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
  public final TextView validCode;

  @NonNull
  public final TextView validDate;

  @NonNull
  public final TextView vehicleNumber;

  /**
   * Private: bind is the only caller, and it reaches this line only after all 28 lookups returned
   * non-null views.
   */
  private ItemValidTicketOrangeBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationLogo, @NonNull TextView autoparkCity,
      @NonNull TextView autoparkData, @NonNull View bottomSeparator,
      @NonNull ConstraintLayout cardLayout, @NonNull ConstraintLayout content,
      @NonNull MaterialCardView cvBackground, @NonNull MaterialCardView detachablePart,
      @NonNull GridLayout gridTicketData, @NonNull TextView hintStatus,
      @NonNull TextView infoText, @NonNull ImageView ivLogo, @NonNull Guideline middleGuideline,
      @NonNull TextView phoneNumber, @NonNull TextView phoneNumberHint,
      @NonNull TextView purchaseDate, @NonNull TextView purchaseTime,
      @NonNull TextView routeStationValid, @NonNull ConcaveView ticketConcave,
      @NonNull ConcaveView ticketConcaveDetachable, @NonNull View ticketLineShape,
      @NonNull TextView ticketNumber, @NonNull TextView ticketPrice,
      @NonNull TextView transportType, @NonNull TextView tvOneWayTicket, @NonNull TextView tvRoute,
      @NonNull TextView validCode, @NonNull TextView validDate, @NonNull TextView vehicleNumber) {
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
    this.infoText = infoText;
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
    this.validCode = validCode;
    this.validDate = validDate;
    this.vehicleNumber = vehicleNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no ViewGroup from which to build LayoutParams for the root's
   * layout_ attributes.
   */
  @NonNull
  public static ItemValidTicketOrangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates and binds in one step. When attachToParent is true, parent must be non-null, because
   * addView is called on it.
   */
  @NonNull
  public static ItemValidTicketOrangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here, so the inflater only uses parent to build LayoutParams and does
    // not attach anything. Attaching is done explicitly below.
    View root = inflater.inflate(R.layout.item_valid_ticket_orange, parent, false);
    if (attachToParent) {
      // The root is added before bind runs, so if a lookup fails, the root is already a child of
      // parent when the exception leaves this method.
      parent.addView(root);
    }
    // Result of the shared lookup path, the same one that a direct bind call uses.
    return bind(root);
  }

  /**
   * Expects the root of an item_valid_ticket_orange layout, or any ConstraintLayout holding all
   * the listed ids. findViewById also matches the root itself, so the ids may sit at any depth of
   * the tree.
   */
  @NonNull
  public static ItemValidTicketOrangeBinding bind(@NonNull View rootView) {
    // Views are looked up in turn; the first missing one leaves the block with its id.
    int id;
    // Normal completion happens only through the return inside the block. Falling out of it means
    // a break occurred.
    missingId: {
      id = R.id.animationLogo;
      // findViewById casts to the local's type. A view with this id but a different class
      // therefore throws ClassCastException, not the missing-view error.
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

      // This step sets no id, because nothing is looked up. If rootView is not a ConstraintLayout,
      // a ClassCastException is thrown here, before the later ids are checked.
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

      id = R.id.info_text;
      TextView infoText = rootView.findViewById(id);
      if (infoText == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      // Even the Guideline, which carries no data, is required. Removing it from the layout makes
      // bind fail.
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

      // valid_code and valid_date are required only in this orange layout. The red binding has no
      // such lookups or fields.
      id = R.id.valid_code;
      TextView validCode = rootView.findViewById(id);
      if (validCode == null) {
        break missingId;
      }

      id = R.id.valid_date;
      TextView validDate = rootView.findViewById(id);
      if (validDate == null) {
        break missingId;
      }

      id = R.id.vehicleNumber;
      TextView vehicleNumber = rootView.findViewById(id);
      if (vehicleNumber == null) {
        break missingId;
      }

      // Reached only when all 28 ids resolved. rootView is cast again here, giving the same object
      // that content already holds.
      return new ItemValidTicketOrangeBinding((ConstraintLayout) rootView, animationLogo,
          autoparkCity, autoparkData, bottomSeparator, cardLayout, content, cvBackground,
          detachablePart, gridTicketData, hintStatus, infoText, ivLogo, middleGuideline, phoneNumber,
          phoneNumberHint, purchaseDate, purchaseTime, routeStationValid, ticketConcave,
          ticketConcaveDetachable, ticketLineShape, ticketNumber, ticketPrice, transportType,
          tvOneWayTicket, tvRoute, validCode, validDate, vehicleNumber);
    }
    // getResourceName gives the full name in package:type/entry form, for example one ending in
    // id/valid_code when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Chosen so a broken layout fails at bind time with the id named, not later as a bare null
    // dereference in caller code.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
