/*
 * Builds and binds a full-width city row for an Epoxy list, creating AvailableCityModelView in
 * code rather than from a layout. A caller chains cityName (required), an optional click callback
 * and listeners, then adds the model to a controller, where addTo rejects it if cityName was never
 * set. During binding, bind copies the fields into the view, the diffing overload pushes only what
 * changed since the previous model, and handlePostBind runs the bound listener and then the view's
 * own bind. equals and hashCode treat callbacks by presence only, so the city name is the only
 * value whose content affects diffing.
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

/**
 * Generated file. Do not modify!
 */
public class AvailableCityModelViewModel_ extends EpoxyModel<AvailableCityModelView> implements GeneratedModel<AvailableCityModelView>, AvailableCityModelViewModelBuilder {
  private OnModelBoundListener<AvailableCityModelViewModel_, AvailableCityModelView> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<AvailableCityModelViewModel_, AvailableCityModelView> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<AvailableCityModelViewModel_, AvailableCityModelView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<AvailableCityModelViewModel_, AvailableCityModelView> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Tracks which attributes were set: bit 0 for cityName and bit 1 for the click listener; only
   * bit 0 is checked, in addTo, and reset clears both.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(2);
  private String cityName_String;
  /**
   * Optional and may stay null; unbind also sets the view's listener back to null.
   */
  private Function0<Unit> onCityClickListener_Function0 = null;

  public AvailableCityModelViewModel_() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    // cityName has no default, so a model added without it fails here; for example new
    // AvailableCityModelViewModel_().id(1).addTo(controller) throws IllegalStateException.
    if (!assignedAttributes_epoxyGeneratedModel.get(0)) {
      throw new IllegalStateException("A value is required for setCityName");
    }
  }

  @Override
  public AvailableCityModelView buildView(ViewGroup parent) {
    AvailableCityModelView v = new AvailableCityModelView(parent.getContext());
    // Width fills the parent and height wraps content, since no layout resource supplies these
    // params.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final AvailableCityModelView object,
      final int position) {
    // Checks that the model's fields were not changed after it was added, which would make the
    // diff computed at add time stale.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(final AvailableCityModelView object) {
    super.bind(object);
    object.setCityName(cityName_String);
    object.setOnCityClickListener(onCityClickListener_Function0);
  }

  @Override
  public void bind(final AvailableCityModelView object, EpoxyModel previousModel) {
    // With no previous model of this type there is nothing to diff against, so every field is set.
    if (!(previousModel instanceof AvailableCityModelViewModel_)) {
      bind(object);
      return;
    }
    AvailableCityModelViewModel_ that = (AvailableCityModelViewModel_) previousModel;
    super.bind(object);
    // Null-safe string comparison: the view's name is updated only when the new name differs, e.g.
    // "Minsk" to "Brest", but not "Minsk" to "Minsk".
    if ((cityName_String != null ? !cityName_String.equals(that.cityName_String) : that.cityName_String != null)) {
      object.setCityName(cityName_String);
    }
    // Only a switch between null and non-null reaches the view; replacing one non-null callback
    // with another leaves the view holding the earlier callback, matching how equals ignores
    // callback identity.
    if ((onCityClickListener_Function0 == null) != (that.onCityClickListener_Function0 == null)) {
      object.setOnCityClickListener(onCityClickListener_Function0);
    }
  }

  @Override
  public void handlePostBind(final AvailableCityModelView object, int position) {
    // The bound listener runs before the second state check, so a listener that mutates the model
    // is caught by it, and the view's bind runs last, after every setter has been applied.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    object.bind();
  }

  @Override
  public AvailableCityModelViewModel_ onBind(
      OnModelBoundListener<AvailableCityModelViewModel_, AvailableCityModelView> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(AvailableCityModelView object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    // Clearing the callback stops the recycled view from invoking the old row's function.
    object.setOnCityClickListener(null);
  }

  @Override
  public AvailableCityModelViewModel_ onUnbind(
      OnModelUnboundListener<AvailableCityModelViewModel_, AvailableCityModelView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final AvailableCityModelView object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public AvailableCityModelViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<AvailableCityModelViewModel_, AvailableCityModelView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final AvailableCityModelView object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public AvailableCityModelViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<AvailableCityModelViewModel_, AvailableCityModelView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  @SuppressWarnings("unchecked")
  public AvailableCityModelViewModel_ cityName(String cityName) {
    // The null check comes before setting bit 0, so a rejected null leaves the attribute unset and
    // addTo still fails.
    if (cityName == null) {
      throw new IllegalArgumentException("cityName cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(0);
    // onMutation runs before every field write, including in the listener setters, so the base
    // model sees each change.
    onMutation();
    this.cityName_String = cityName;
    return this;
  }

  public String cityName() {
    return this.cityName_String;
  }

  @Override
  @SuppressWarnings("unchecked")
  public AvailableCityModelViewModel_ onCityClickListener(
      Function0<Unit> onCityClickListener) {
    // Bit 1 is set even for a null callback; nothing reads it, so the click listener stays
    // optional.
    assignedAttributes_epoxyGeneratedModel.set(1);
    onMutation();
    this.onCityClickListener_Function0 = onCityClickListener;
    return this;
  }

  public Function0<Unit> onCityClickListener() {
    return this.onCityClickListener_Function0;
  }

  @Override
  public AvailableCityModelViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public AvailableCityModelViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public AvailableCityModelViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public AvailableCityModelViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public AvailableCityModelViewModel_ id(CharSequence key, CharSequence... keys) {
    super.id(key, keys);
    return this;
  }

  @Override
  public AvailableCityModelViewModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public AvailableCityModelViewModel_ layout(int layoutRes) {
    // Both layout hooks throw because the view comes only from buildView; calling layout on this
    // model is always an error.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public AvailableCityModelViewModel_ spanSizeOverride(SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public AvailableCityModelViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public AvailableCityModelViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public AvailableCityModelViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public AvailableCityModelViewModel_ reset() {
    // Returns the model to its freshly constructed state, including clearing the attribute bits,
    // so cityName must be set again before the next addTo.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    this.cityName_String = null;
    this.onCityClickListener_Function0 = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof AvailableCityModelViewModel_)) return false;
    if (!super.equals(o)) return false;
    AvailableCityModelViewModel_ that = (AvailableCityModelViewModel_) o;
    // Listeners are compared only by whether each is set, so two rows named "Minsk" with different
    // non-null click lambdas are equal.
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
    if (cityName_String != null ? !cityName_String.equals(that.cityName_String) : that.cityName_String != null) {
      return false;
    }
    if ((onCityClickListener_Function0 == null) != (that.onCityClickListener_Function0 == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals: each listener adds 0 or 1 and cityName adds its string hash, each step first
    // multiplying the running value by 31; e.g. with only the click listener set, the last step
    // adds 1 instead of 0.
    int _result = super.hashCode();
    _result = 31 * _result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (cityName_String != null ? cityName_String.hashCode() : 0);
    _result = 31 * _result + (onCityClickListener_Function0 != null ? 1 : 0);
    return _result;
  }

  @Override
  public String toString() {
    // Only cityName is printed; callbacks are omitted.
    return "AvailableCityModelViewModel_{" +
        "cityName_String=" + cityName_String +
        "}" + super.toString();
  }

  @Override
  protected int getViewType() {
    // Every instance reports the same view type, 0, since all rows use the same programmatic view.
    return 0;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Takes every span, so in a grid of 3 spans the row's size is 3 and it sits alone on its line.
    return totalSpanCount;
  }
}
