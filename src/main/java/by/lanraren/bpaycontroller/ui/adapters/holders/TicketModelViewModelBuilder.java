/*
 * Fluent builder for TicketModelViewModel_: each call sets one property, id or listener and
 * returns the builder so calls can be chained. ticket supplies the TicketDto for the row.
 */
package by.lanraren.bpaycontroller.ui.adapters.holders;

import by.lanraren.bpaycontroller.data.TicketDto;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * A fluent builder to help with creating {@link TicketModelViewModel_} in a fluent way.
 */
public interface TicketModelViewModelBuilder {
  /**
   * The id overloads combine longs, character sequences or numbers into the single id Epoxy uses
   * to match models between list builds.
   */
  TicketModelViewModelBuilder id(long arg0);

  TicketModelViewModelBuilder id(long arg0, long arg1);

  TicketModelViewModelBuilder id(CharSequence arg0);

  TicketModelViewModelBuilder id(CharSequence arg0, long arg1);

  TicketModelViewModelBuilder id(CharSequence arg0, CharSequence... arg1);

  TicketModelViewModelBuilder id(Number... arg0);

  /**
   * ticket is the row's only content property; the remaining methods deal with identity, span size
   * or lifecycle callbacks.
   */
  TicketModelViewModelBuilder ticket(TicketDto ticket);

  TicketModelViewModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback arg0);

  /**
   * The listener types are tied to TicketModelViewModel_ and TicketModelView, so callbacks get the
   * concrete model and view without a cast.
   */
  TicketModelViewModelBuilder onBind(
      OnModelBoundListener<TicketModelViewModel_, TicketModelView> arg0);

  TicketModelViewModelBuilder onUnbind(
      OnModelUnboundListener<TicketModelViewModel_, TicketModelView> arg0);

  TicketModelViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TicketModelViewModel_, TicketModelView> arg0);

  TicketModelViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<TicketModelViewModel_, TicketModelView> arg0);
}
