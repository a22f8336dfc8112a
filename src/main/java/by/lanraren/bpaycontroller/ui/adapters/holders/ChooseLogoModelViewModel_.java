/*
 * Describes one full-width list row for a ChooseLogoModelView, built in code rather than from a
 * layout resource, for use in an Epoxy RecyclerView list. Chainable setters store the image, logo
 * id, selection flag and choose-logo callback. Each setter calls onMutation and marks a bit in a
 * four-bit set. When the model is bound, the values are pushed onto the view. A diffing bind
 * pushes only the values that changed from the previous model, and unbind detaches the callback.
 * Equality and hashing use the plain values plus only the null-ness of each listener, so two
 * models holding different lambdas still compare equal.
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

/**
 * The Epoxy lifecycle calls the overridden hooks in order: buildView, handlePreBind, bind,
 * handlePostBind, and later unbind. The builder methods return this concrete type so calls can be
 * chained.
 */
public class ChooseLogoModelViewModel_ extends EpoxyModel<ChooseLogoModelView> implements GeneratedModel<ChooseLogoModelView>, ChooseLogoModelViewModelBuilder {
  /**
   * The four lifecycle listener fields are set only through onBind, onUnbind and the two
   * visibility setters, and are cleared by reset. Equals and hashCode see only whether each one is
   * null.
   */
  private OnModelBoundListener<ChooseLogoModelViewModel_, ChooseLogoModelView> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<ChooseLogoModelViewModel_, ChooseLogoModelView> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<ChooseLogoModelViewModel_, ChooseLogoModelView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<ChooseLogoModelViewModel_, ChooseLogoModelView> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Bit 0 is image, bit 1 logoId, bit 2 selectedLogoFlag and bit 3 chooseLogoListener. Each bit is
   * set by its setter and the whole set is cleared by reset.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(4);

  /**
   * <p>The drawable int image resource</p> <p>default:0</p>
   */
  private int image_Int;

  /**
   * <p>The logo int identifier</p> <p>default:0</p>
   */
  private int logoId_Int;

  /**
   * <p>The boolean flag to set {@link ChooseLogoModelView} as selected</p> <p>default:false</p>
   */
  private boolean selectedLogoFlag_Boolean;

  /**
   * <p>The lambda listener to choose logo action</p> <p>default:null</p>
   */
  private Function1<? super Integer, Unit> chooseLogoListener_Function1;

  @Override
  public void addTo(EpoxyController controller) {
    // Adds the model to the controller, then applies the base class's debug validation. The checks
    // in handlePreBind and handlePostBind rely on it to detect changes made after adding.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public ChooseLogoModelView buildView(ViewGroup parent) {
    // Only the parent's context is used. The view is not attached here, and its margin layout
    // params wrap content in both directions.
    ChooseLogoModelView v = new ChooseLogoModelView(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ChooseLogoModelView object, final int position) {
    // Runs before any setter reaches the view, so a model edited after being added fails here
    // instead of binding stale data.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  @SuppressWarnings({
      "unchecked"
  })
  public void bind(final ChooseLogoModelView object) {
    // Pushes all four values every time, in a fixed order: selection flag, callback, logo id, then
    // image.
    super.bind(object);
    object.setSelectedLogoFlag(selectedLogoFlag_Boolean);
    object.setChooseLogoListener(chooseLogoListener_Function1);
    object.setLogoId(logoId_Int);
    object.setImage(image_Int);
  }

  @Override
  @SuppressWarnings({
      "unchecked"
  })
  public void bind(final ChooseLogoModelView object, EpoxyModel previousModel) {
    // Without a previous model of this same class there is nothing to compare, so it falls back to
    // the full bind.
    if (!(previousModel instanceof ChooseLogoModelViewModel_)) {
      bind(object);
      return;
    }
    ChooseLogoModelViewModel_ that = (ChooseLogoModelViewModel_) previousModel;
    super.bind(object);
    // Each value is compared with the previous model and set on the view only when it differs. For
    // example, if only the image changes from 5 to 7, only setImage(7) runs.
    if(selectedLogoFlag_Boolean != that.selectedLogoFlag_Boolean) {
      object.setSelectedLogoFlag(selectedLogoFlag_Boolean);
    }
    // Only a switch between null and non-null triggers setChooseLogoListener. A different non-null
    // lambda replacing another is not pushed by this branch.
    if((chooseLogoListener_Function1 == null) != (that.chooseLogoListener_Function1 == null)) {
      object.setChooseLogoListener(chooseLogoListener_Function1);
    }
    if(logoId_Int != that.logoId_Int) {
      object.setLogoId(logoId_Int);
    }
    if(image_Int != that.image_Int) {
      object.setImage(image_Int);
    }
  }

  @Override
  public void handlePostBind(final ChooseLogoModelView object, int position) {
    // The user's bound listener runs before the validation, so a listener that mutates the model
    // is caught by the check on the next line.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    // The view's own bind runs last, after every setter has been applied by bind.
    object.bind();
  }

  @Override
  public ChooseLogoModelViewModel_ onBind(
      OnModelBoundListener<ChooseLogoModelViewModel_, ChooseLogoModelView> listener) {
    // The listener setters also call onMutation before storing, just like the attribute setters,
    // but they set no bit in the set.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(ChooseLogoModelView object) {
    // The unbound listener is notified first, then the view's callback is set to null. As a
    // result, the view holds no reference to the lambda while recycled.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    object.setChooseLogoListener(null);
  }

  @Override
  public ChooseLogoModelViewModel_ onUnbind(
      OnModelUnboundListener<ChooseLogoModelViewModel_, ChooseLogoModelView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final ChooseLogoModelView object) {
    // The listener is told first, then the base class handles the state change.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public ChooseLogoModelViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ChooseLogoModelViewModel_, ChooseLogoModelView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final ChooseLogoModelView object) {
    // Forwards the visible percentages and pixel sizes unchanged, before the base class handling.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public ChooseLogoModelViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ChooseLogoModelViewModel_, ChooseLogoModelView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * <p>The drawable int image resource</p> <p>default:0</p>
   *
   * @param image drawable int image resource
   * @return This model for chaining methods.
   */
  @Override
  public ChooseLogoModelViewModel_ image(int image) {
    // Every attribute setter follows the same order: mark its bit, call onMutation, then store the
    // value.
    assignedAttributes_epoxyGeneratedModel.set(0);
    onMutation();
    this.image_Int = image;
    return this;
  }

  /**
   * <p>The drawable int image resource</p> <p>default:0</p>
   *
   * @return drawable int image resource
   */
  public int image() {
    return image_Int;
  }

  /**
   * <p>The logo int identifier</p> <p>default:0</p>
   *
   * @param logoId logo int identifier
   * @return This model for chaining methods.
   */
  @Override
  public ChooseLogoModelViewModel_ logoId(int logoId) {
    // Bit 1 records that logoId was assigned.
    assignedAttributes_epoxyGeneratedModel.set(1);
    onMutation();
    this.logoId_Int = logoId;
    return this;
  }

  /**
   * <p>The logo int identifier</p> <p>default:0</p>
   *
   * @return logo int identifier
   */
  public int logoId() {
    return logoId_Int;
  }

  /**
   * <p>The boolean flag to set {@link ChooseLogoModelView} as selected</p> <p>default:false</p>
   *
   * @param selectedLogoFlag boolean flag to set {@link ChooseLogoModelView} as selected
   * @return This model for chaining methods.
   */
  @Override
  public ChooseLogoModelViewModel_ selectedLogoFlag(boolean selectedLogoFlag) {
    // Bit 2 records that selectedLogoFlag was assigned.
    assignedAttributes_epoxyGeneratedModel.set(2);
    onMutation();
    this.selectedLogoFlag_Boolean = selectedLogoFlag;
    return this;
  }

  /**
   * <p>The boolean flag to set {@link ChooseLogoModelView} as selected</p> <p>default:false</p>
   *
   * @return boolean flag to set {@link ChooseLogoModelView} as selected
   */
  public boolean selectedLogoFlag() {
    return selectedLogoFlag_Boolean;
  }

  /**
   * <p>The lambda listener to choose logo action</p> <p>default:null</p>
   *
   * @param chooseLogoListener lambda listener to choose logo action
   * @return This model for chaining methods.
   */
  @Override
  public ChooseLogoModelViewModel_ chooseLogoListener(
      Function1<? super Integer, Unit> chooseLogoListener) {
    // Bit 3 records that a callback was assigned, even when the value passed is null.
    assignedAttributes_epoxyGeneratedModel.set(3);
    onMutation();
    this.chooseLogoListener_Function1 = chooseLogoListener;
    return this;
  }

  /**
   * <p>The lambda listener to choose logo action</p> <p>default:null</p>
   *
   * @return lambda listener to choose logo action
   */
  public Function1<? super Integer, Unit> chooseLogoListener() {
    return chooseLogoListener_Function1;
  }

  @Override
  public ChooseLogoModelViewModel_ id(long id) {
    // All id overloads delegate to the base class and only narrow the return type for chaining.
    super.id(id);
    return this;
  }

  @Override
  public ChooseLogoModelViewModel_ id(Number... arg0) {
    super.id(arg0);
    return this;
  }

  @Override
  public ChooseLogoModelViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ChooseLogoModelViewModel_ id(CharSequence arg0) {
    super.id(arg0);
    return this;
  }

  @Override
  public ChooseLogoModelViewModel_ id(CharSequence arg0, CharSequence... arg1) {
    super.id(arg0, arg1);
    return this;
  }

  @Override
  public ChooseLogoModelViewModel_ id(CharSequence arg0, long arg1) {
    super.id(arg0, arg1);
    return this;
  }

  @Override
  public ChooseLogoModelViewModel_ layout(int arg0) {
    // There is no layout resource for this model, so layout(int) always throws rather than being
    // ignored.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public ChooseLogoModelViewModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback arg0) {
    // Delegates to the base class. Because getSpanSize below is overridden, the stored callback
    // may not affect this model's width.
    super.spanSizeOverride(arg0);
    return this;
  }

  @Override
  public ChooseLogoModelViewModel_ show() {
    // The show and hide overloads delegate to the base class and return this for chaining.
    super.show();
    return this;
  }

  @Override
  public ChooseLogoModelViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ChooseLogoModelViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    // Paired with buildView: the view is built in code, so any attempt to inflate a default layout
    // fails.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Always takes the full row. With totalSpanCount 3, the result is 3 whatever the position or
    // itemCount.
    return totalSpanCount;
  }

  @Override
  public ChooseLogoModelViewModel_ reset() {
    // Returns every field to its documented default, including the assigned-bits set, before the
    // base class resets its own state.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    image_Int = 0;
    logoId_Int = 0;
    selectedLogoFlag_Boolean = false;
    chooseLogoListener_Function1 = null;
    super.reset();
    return this;
  }

  @SuppressWarnings({"EqualsWhichDoesntCheckParameterClass", "SimplifiableIfStatement"})
  @Override
  public boolean equals(Object o) {
    // Identity short-circuits, then type and the base class state are checked.
    if(o == this) {
      return true;
    }
    if (!(o instanceof ChooseLogoModelViewModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    ChooseLogoModelViewModel_ that = (ChooseLogoModelViewModel_) o;
    // Listeners are compared only by whether each is set, matching the diffing bind and hashCode.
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
    // The plain values must match exactly.
    if(image_Int != that.image_Int) {
      return false;
    }
    if(logoId_Int != that.logoId_Int) {
      return false;
    }
    if(selectedLogoFlag_Boolean != that.selectedLogoFlag_Boolean) {
      return false;
    }
    if((chooseLogoListener_Function1 == null) != (that.chooseLogoListener_Function1 == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Each step multiplies by 31 and adds the next term, with 1 or 0 for each listener's
    // null-ness. Flipping selectedLogoFlag shifts the result by exactly 31, because one more
    // multiply-by-31 step follows it.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + image_Int;
    result = 31 * result + logoId_Int;
    result = 31 * result + (selectedLogoFlag_Boolean ? 1 : 0);
    result = 31 * result + (chooseLogoListener_Function1 != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists only the three plain values; listeners and callbacks are left out. The base class text
    // is appended after the closing brace.
    StringBuilder builder = new StringBuilder("ChooseLogoModelViewModel_{");
    builder.append("image_Int=").append(image_Int);
    builder.append(", ");
    builder.append("logoId_Int=").append(logoId_Int);
    builder.append(", ");
    builder.append("selectedLogoFlag_Boolean=").append(selectedLogoFlag_Boolean);
    builder.append("}");
    builder.append(super.toString());
    return builder.toString();
  }
}
