/*
 * Describes one full-width Epoxy row that shows an organization name and an optional click
 * callback, building its CityOrganizationModelView in code rather than from a layout resource. A
 * controller fills the model through the chained setters, then addTo checks that a name was given.
 * Epoxy later calls buildView, handlePreBind, one of the bind overloads, handlePostBind and
 * finally unbind. The name and callback live in fields and are pushed to the view during binding,
 * while four optional lifecycle listeners are invoked around bind, unbind and visibility events.
 * Equality and hashing compare the name by value but the callback and listeners only by whether
 * they are set, and that drives Epoxy's diffing.
 */
package by.lanraren.bpaycontroller.ui.adapters.holders;

import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import java.util.BitSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class CityOrganizationModelViewModel_ extends EpoxyModel<CityOrganizationModelView> implements GeneratedModel<CityOrganizationModelView>, CityOrganizationModelViewModelBuilder {
  private OnModelBoundListener<CityOrganizationModelViewModel_, CityOrganizationModelView> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<CityOrganizationModelViewModel_, CityOrganizationModelView> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<CityOrganizationModelViewModel_, CityOrganizationModelView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<CityOrganizationModelViewModel_, CityOrganizationModelView> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Records which attributes were set: bit 0 for organizationName and bit 1 for
   * onOrganizationClickListener. Only bit 0 is checked, in addTo, and reset clears both bits.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(2);

  private String organizationName_String;

  /**
   * Null means the row has no click callback. unbind also pushes null to the view, so a recycled
   * view does not keep a callback from this model.
   */
  private Function0<Unit> onOrganizationClickListener_Function0 = null;

  public CityOrganizationModelViewModel_() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    // The model has already been handed to the controller at this point, but a missing name still
    // fails at once instead of producing a row with no text.
    if(!assignedAttributes_epoxyGeneratedModel.get(0)) {
      throw new IllegalStateException("A value is required for setOrganizationName");
    }
  }

  @Override
  public CityOrganizationModelView buildView(ViewGroup parent) {
    CityOrganizationModelView v = new CityOrganizationModelView(parent.getContext());
    // The row fills the parent's width and takes the height of its content. Margin layout params
    // leave room for the parent to apply margins.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final CityOrganizationModelView object,  final int position) {
    // Compares the model's state with what was captured when it was added, so any setter call
    // after addTo ends in this exception.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(final CityOrganizationModelView object) {
    super.bind(object);
    // The callback is applied before the name. After both are set, handlePostBind calls the view's
    // own bind.
    object.setOnOrganizationClickListener(onOrganizationClickListener_Function0);
    object.setOrganizationName(organizationName_String);
  }

  @Override
  public void bind(final CityOrganizationModelView object, EpoxyModel previousModel) {
    // A previous model of another type gives nothing to diff against, so every attribute is
    // applied as in the full bind.
    if (!(previousModel instanceof CityOrganizationModelViewModel_)) {
      bind(object);
      return;
    }
    CityOrganizationModelViewModel_ that = (CityOrganizationModelViewModel_) previousModel;
    super.bind(object);
    // Callbacks are compared only by presence, as in equals. The view's callback is replaced only
    // when one model has a callback and the other does not.
    if ((onOrganizationClickListener_Function0 == null) != (that.onOrganizationClickListener_Function0 == null)) {
      object.setOnOrganizationClickListener(onOrganizationClickListener_Function0);
    }
    // This is a null-safe string comparison. For example, "A" followed by "B" updates the view,
    // while "A" followed by "A", or null followed by null, leaves it alone.
    if ((organizationName_String != null ? !organizationName_String.equals(that.organizationName_String) : that.organizationName_String != null)) {
      object.setOrganizationName(organizationName_String);
    }
  }

  @Override
  public void handlePostBind(final CityOrganizationModelView object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // This check runs after the bound listener, so a listener that edits the model during binding
    // is caught here.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    object.bind();
  }

  @Override
  public CityOrganizationModelViewModel_ onBind(
      OnModelBoundListener<CityOrganizationModelViewModel_, CityOrganizationModelView> listener) {
    // onMutation runs before the field changes, so the base model can reject an edit made after
    // the model was added to a controller.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(CityOrganizationModelView object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    // Only the callback is cleared. The name stays on the view until the next bind overwrites it.
    object.setOnOrganizationClickListener(null);
  }

  @Override
  public CityOrganizationModelViewModel_ onUnbind(
      OnModelUnboundListener<CityOrganizationModelViewModel_, CityOrganizationModelView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final CityOrganizationModelView object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public CityOrganizationModelViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CityOrganizationModelViewModel_, CityOrganizationModelView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final CityOrganizationModelView object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public CityOrganizationModelViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<CityOrganizationModelViewModel_, CityOrganizationModelView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public CityOrganizationModelViewModel_ organizationName(String organizationName) {
    // Null is rejected before bit 0 is set, so a failed call leaves both the model and its
    // assigned bits unchanged.
    if (organizationName == null) {
      throw new IllegalArgumentException("organizationName cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(0);
    onMutation();
    this.organizationName_String = organizationName;
    return this;
  }

  public String organizationName() {
    return organizationName_String;
  }

  @Override
  public CityOrganizationModelViewModel_ onOrganizationClickListener(
      Function0<Unit> onOrganizationClickListener) {
    // Null is accepted here and still marks the attribute as set. The view then receives null as
    // its callback when bound.
    assignedAttributes_epoxyGeneratedModel.set(1);
    onMutation();
    this.onOrganizationClickListener_Function0 = onOrganizationClickListener;
    return this;
  }

  public Function0<Unit> onOrganizationClickListener() {
    return onOrganizationClickListener_Function0;
  }

  @Override
  public CityOrganizationModelViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public CityOrganizationModelViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public CityOrganizationModelViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public CityOrganizationModelViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public CityOrganizationModelViewModel_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public CityOrganizationModelViewModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public CityOrganizationModelViewModel_ layout(int layoutRes) {
    // Views come from buildView, so layout resources have no use here. Both this setter and
    // getDefaultLayout throw.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public CityOrganizationModelViewModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public CityOrganizationModelViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public CityOrganizationModelViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public CityOrganizationModelViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  public CityOrganizationModelViewModel_ reset() {
    // Puts every field back to its freshly constructed state, including the assigned bits, before
    // the base class resets its own state. addTo then fails again until a new name is set.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    organizationName_String = null;
    onOrganizationClickListener_Function0 = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof CityOrganizationModelViewModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    CityOrganizationModelViewModel_ that = (CityOrganizationModelViewModel_) o;
    // The four listeners and the click callback are compared only by whether they are null. Two
    // models holding different non-null listeners therefore count as equal.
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
    if (organizationName_String != null ? !organizationName_String.equals(that.organizationName_String) : that.organizationName_String != null) {
      return false;
    }
    if ((onOrganizationClickListener_Function0 == null) != (that.onOrganizationClickListener_Function0 == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each step mirrors equals: a listener or callback adds 1 when it is set and 0 when it is
    // null, and the name adds its string hash. Models that are equal therefore always hash alike.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (organizationName_String != null ? organizationName_String.hashCode() : 0);
    result = 31 * result + (onOrganizationClickListener_Function0 != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only the name is printed, followed by the base model's own text.
    return "CityOrganizationModelViewModel_{" +
        "organizationName_String=" + organizationName_String +
        "}" + super.toString();
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // The row spans every column of a grid. With 3 columns, for example, it returns 3 and takes a
    // whole line.
    return totalSpanCount;
  }
}
