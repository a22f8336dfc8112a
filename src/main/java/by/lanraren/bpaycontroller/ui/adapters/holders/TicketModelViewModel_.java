/*
 * Describes one full-width ticket row for an Epoxy list: a controller adds the model, buildView
 * makes a TicketModelView in code, and the bind methods push the held TicketDto into that view
 * before calling the view's own bind(). The ticket and up to four optional listeners make up the
 * model's state, and each setter reports the change through onMutation() and returns this for
 * chaining. equals and hashCode cover that state, and both the diffing bind and the checks made
 * around adding and binding rely on them.
 */
package by.lanraren.bpaycontroller.ui.adapters.holders;

import android.view.ViewGroup;

import by.lanraren.bpaycontroller.data.TicketDto;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import java.util.BitSet;

public class TicketModelViewModel_ extends EpoxyModel<TicketModelView> implements GeneratedModel<TicketModelView>, TicketModelViewModelBuilder {
  private OnModelBoundListener<TicketModelViewModel_, TicketModelView> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<TicketModelViewModel_, TicketModelView> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<TicketModelViewModel_, TicketModelView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<TicketModelViewModel_, TicketModelView> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Bit 0 is set when ticket(...) is called and cleared again by reset(); the ticket is the only
   * attribute tracked, hence a size of one.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(1);
  /**
   * Stays null until ticket(...) is called, and bind passes that null straight to the view.
   */
  private TicketDto ticket_TicketDto = null;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Lets the base class record the model's state at add time, which
    // validateStateHasNotChangedSinceAdded later compares against.
    addWithDebugValidation(controller);
  }

  @Override
  public TicketModelView buildView(ViewGroup parent) {
    TicketModelView v = new TicketModelView(parent.getContext());
    // Width fills the parent and height wraps the content, because no layout resource exists to
    // supply these params.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final TicketModelView viewToBind, final int position) {
    // Runs before either bind method, so a ticket or listener changed after adding is reported
    // with its position before the view is touched.
    this.validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(final TicketModelView view) {
    super.bind(view);
    view.setTicket(ticket_TicketDto);
  }

  @Override
  public void bind(final TicketModelView view, EpoxyModel previousModel) {
    // A null or different-type previous model has no ticket to compare, so the full bind runs
    // instead.
    if (!(previousModel instanceof TicketModelViewModel_)) {
      bind(view);
      return;
    }
    TicketModelViewModel_ that = (TicketModelViewModel_) previousModel;
    super.bind(view);
    // Null-safe comparison through TicketDto.equals: if the old and new tickets are equal, or both
    // null, setTicket is skipped. For example, going from null to a ticket, or from ticket A to a
    // non-equal ticket B, calls it.
    if ((ticket_TicketDto != null ? !ticket_TicketDto.equals(that.ticket_TicketDto) : that.ticket_TicketDto != null)) {
      view.setTicket(ticket_TicketDto);
    }
  }

  @Override
  public void handlePostBind(final TicketModelView view, int position) {
    // The listener runs before the second check, so a listener that changes this model while it is
    // being bound is caught by that check.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, view, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    // view.bind() runs last, after setTicket from either bind method, so the view works with the
    // final ticket.
    view.bind();
  }

  /**
   * Register a listener that will be called when this model is bound to a view.
   */
  @Override
  public TicketModelViewModel_ onBind(
      OnModelBoundListener<TicketModelViewModel_, TicketModelView> listener) {
    // onMutation() comes before the assignment so the base class learns of the change before it
    // takes effect.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }


  @Override
  public void unbind(TicketModelView view) {
    super.unbind(view);
    // The base unbind runs first, and the unbound listener, if one is set, is called afterwards
    // with this model and the view.
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, view);
    }
  }

  /**
   * Register a listener that will be called when this model is unbound from a view.
   */
  @Override
  public TicketModelViewModel_ onUnbind(
      OnModelUnboundListener<TicketModelViewModel_, TicketModelView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }


  @Override
  public void onVisibilityStateChanged(int visibilityState, final TicketModelView view) {
    // The listener sees the new state before the base handler does; with no listener set, only the
    // base handler runs.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, view, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, view);
  }

  /**
   * Register a listener that will be called when the visibility state of this model changes.
   */
  @Override
  public TicketModelViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TicketModelViewModel_, TicketModelView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }


  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final TicketModelView view) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      // The four measurements reach the listener in the order they arrived, and then go on
      // unchanged to the base class.
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  /**
   * Register a listener that will be called when the visibility of this model changes.
   */
  @Override
  public TicketModelViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<TicketModelViewModel_, TicketModelView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public TicketModelViewModel_ ticket(TicketDto ticket) {
    // Marks the ticket as assigned before onMutation(); null is accepted and stored like any other
    // value.
    assignedAttributes_epoxyGeneratedModel.set(0);
    onMutation();
    this.ticket_TicketDto = ticket;
    return this;
  }

  public TicketDto ticket() {
    return ticket_TicketDto;
  }

  @Override
  public TicketModelViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public TicketModelViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public TicketModelViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public TicketModelViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public TicketModelViewModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public TicketModelViewModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public TicketModelViewModel_ layout(int layoutRes) {
    // Views for this model are built in buildView, so setting a layout resource always throws.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public TicketModelViewModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public TicketModelViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public TicketModelViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public TicketModelViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    // For the same reason as layout(int), this throws instead of returning a layout id.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public TicketModelViewModel_ reset() {
    // Clears every listener, the assigned bit and the ticket before the base reset, so the model
    // returns to the state of a new instance.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    ticket_TicketDto = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof TicketModelViewModel_)) return false;
    if (!super.equals(o)) return false;
    TicketModelViewModel_ that = (TicketModelViewModel_) o;
    // Listeners are compared only by whether they are set, not by identity, so replacing one
    // non-null listener with another leaves two models equal.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if (ticket_TicketDto != null ? !ticket_TicketDto.equals(that.ticket_TicketDto) : that.ticket_TicketDto != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mirrors equals: each listener adds 1 or 0 and the ticket adds its own hash. For example,
    // with base hash h, no listeners and a null ticket, each step only multiplies by 31, giving h
    // times 31 to the fifth power with int overflow.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (ticket_TicketDto != null ? ticket_TicketDto.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only the ticket is printed here; the base class's text is appended after the closing brace.
    return "TicketModelViewModel_{"
        + "ticket_TicketDto=" + ticket_TicketDto
        + "}"
        + super.toString();
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Returning the full span count makes the row fill a whole line in a grid, whatever the
    // position or item count.
    return totalSpanCount;
  }

  @Override
  protected int getViewType() {
     return 0;
  }
}
