/*
 * Epoxy model for one full-width LoadingModelView row. It holds an image, a logo id and a
 * choose-logo callback, builds the view in code and pushes those values onto it when Epoxy binds
 * it. Each setter marks a bit and calls onMutation, so a change made after the model is added to a
 * controller is caught by the checks in handlePreBind and handlePostBind. Rebinding against an
 * earlier model of this class sends only values that differ. equals and hashCode compare listeners
 * by whether they are set, not by identity.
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
import kotlin.jvm.functions.Function1;

public class LoadingModelViewModel_ extends EpoxyModel<LoadingModelView> implements GeneratedModel<LoadingModelView>, LoadingModelViewModelBuilder {
  private OnModelBoundListener<LoadingModelViewModel_, LoadingModelView> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<LoadingModelViewModel_, LoadingModelView> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<LoadingModelViewModel_, LoadingModelView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<LoadingModelViewModel_, LoadingModelView> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Bit 0 marks image, bit 1 logoId and bit 2 chooseLogoListener as set through their fluent
   * setters. reset clears all three.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(3);

  private int image;

  private int logoId;

  private Function1<? super Integer, Unit> chooseLogoListener;

  /**
   * These defaults of zero and null are the same values reset restores.
   */
  public LoadingModelViewModel_() {
    super();
    this.image = 0;
    this.logoId = 0;
    this.chooseLogoListener = null;
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Besides registering the model, this lets Epoxy record its state, which the later
    // validateStateHasNotChangedSinceAdded calls compare against.
    addWithDebugValidation(controller);
  }

  @Override
  public LoadingModelView buildView(ViewGroup parent) {
    LoadingModelView v = new LoadingModelView(parent.getContext());
    // The view fills its parent in both directions; MarginLayoutParams leaves room for margins the
    // parent may apply.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.MATCH_PARENT, ViewGroup.MarginLayoutParams.MATCH_PARENT));
    return v;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final LoadingModelView object, final int position) {
    // Fails if a setter ran between addTo and this bind, which would make the list Epoxy diffed
    // differ from what gets shown.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(final LoadingModelView object) {
    super.bind(object);
    // A full bind always sets all three values, unlike the two-argument bind below, which skips
    // unchanged ones.
    object.setChooseLogoListener(chooseLogoListener);
    object.setLogoId(logoId);
    object.setImage(image);
  }

  @Override
  public void bind(final LoadingModelView object, EpoxyModel previousModel) {
    // A previous model of another class gives nothing to compare against, so the full bind runs
    // instead.
    if (!(previousModel instanceof LoadingModelViewModel_)) {
      bind(object);
      return;
    }
    LoadingModelViewModel_ that = (LoadingModelViewModel_) previousModel;
    super.bind(object);
    // The callback is re-sent only when it goes from null to set or back. Swapping one non-null
    // lambda for another leaves the view with the old one, matching equals.
    if ((this.chooseLogoListener == null) != (that.chooseLogoListener == null)) {
      object.setChooseLogoListener(chooseLogoListener);
    }
    // Example: logoId changing from 3 to 5 with image unchanged calls setLogoId(5) and skips
    // setImage.
    if (logoId != that.logoId) {
      object.setLogoId(logoId);
    }
    if (image != that.image) {
      object.setImage(image);
    }
  }

  @Override
  public void handlePostBind(final LoadingModelView object, int position) {
    // The user's bound listener runs before the validation, so a listener that changes the model
    // is caught. object.bind() runs last, once every property has been set.
    if(onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    object.bind();
  }

  @Override
  public LoadingModelViewModel_ onBind(OnModelBoundListener<LoadingModelViewModel_, LoadingModelView> listener) {
    // onMutation runs before the assignment so that a change to a model already added to a
    // controller is rejected before any state changes.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(LoadingModelView object) {
    super.unbind(object);
    if(onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    // Clearing the callback after the unbound listener runs keeps a recycled view from calling
    // back into this model's listener.
    object.setChooseLogoListener(null);
  }

  @Override
  public LoadingModelViewModel_ onUnbind(OnModelUnboundListener<LoadingModelViewModel_, LoadingModelView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final LoadingModelView object) {
    // The user's listener sees the state change before the base class handles it.
    if(onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public LoadingModelViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<LoadingModelViewModel_, LoadingModelView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final LoadingModelView object) {
    if(onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public LoadingModelViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<LoadingModelViewModel_, LoadingModelView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public LoadingModelViewModel_ image(int image) {
    // The bit is set before onMutation runs, so a rejected mutation still leaves the attribute
    // marked as assigned.
    assignedAttributes_epoxyGeneratedModel.set(0);
    onMutation();
    this.image = image;
    return this;
  }

  public int image() {
    return image;
  }

  @Override
  public LoadingModelViewModel_ logoId(int logoId) {
    assignedAttributes_epoxyGeneratedModel.set(1);
    onMutation();
    this.logoId = logoId;
    return this;
  }

  public int logoId() {
    return logoId;
  }

  @Override
  public LoadingModelViewModel_ chooseLogoListener(Function1<? super Integer, Unit> chooseLogoListener) {
    assignedAttributes_epoxyGeneratedModel.set(2);
    onMutation();
    this.chooseLogoListener = chooseLogoListener;
    return this;
  }

  public Function1<? super Integer, Unit> chooseLogoListener() {
    return chooseLogoListener;
  }

  @Override
  public LoadingModelViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public LoadingModelViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public LoadingModelViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public LoadingModelViewModel_ id(CharSequence id) {
    super.id(id);
    return this;
  }

  @Override
  public LoadingModelViewModel_ id(CharSequence id, CharSequence... ids) {
    super.id(id, ids);
    return this;
  }

  @Override
  public LoadingModelViewModel_ id(CharSequence id, long id2) {
    super.id(id, id2);
    return this;
  }

  @Override
  public LoadingModelViewModel_ layout(int arg0) {
    // The view comes from buildView, not from a layout resource, so any layout id is refused.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public LoadingModelViewModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public LoadingModelViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public LoadingModelViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public LoadingModelViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    // Same rule as layout(int): no layout resource stands behind this model.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public LoadingModelViewModel_ reset() {
    // Drops all listeners and assigned bits and restores the constructor defaults before the base
    // class resets its own state.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    this.image = 0;
    this.logoId = 0;
    this.chooseLogoListener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof LoadingModelViewModel_)) return false;
    // Base-class fields such as the id are compared first.
    if (!super.equals(o)) return false;
    LoadingModelViewModel_ that = (LoadingModelViewModel_) o;
    // Listeners count only by presence. Two models whose listeners are different non-null objects
    // are equal, so a new lambda alone does not trigger a rebind.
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
    if (image != that.image) {
      return false;
    }
    if (logoId != that.logoId) {
      return false;
    }
    if ((chooseLogoListener == null) != (that.chooseLogoListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds 1 or 0, which keeps hashCode consistent with the presence-only listener
    // checks in equals.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + image;
    result = 31 * result + logoId;
    result = 31 * result + (chooseLogoListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Listeners are left out. Only the two int properties and the base-class text are printed.
    return "LoadingModelViewModel_{"
        + "image_Int=" + image
        + ", logoId_Int=" + logoId
        + "}"
        + super.toString();
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // The row always takes every span. In a three-span grid this returns 3 for any position.
    return totalSpanCount;
  }

  @Override
  protected int getViewType() {
    return 0;
  }
}
