/*
 * Declares the fluent configuration contract for a logo choice model built on ChooseLogoModelView:
 * the same six id overloads and four lifecycle and visibility listener setters as the city row,
 * plus logoId, image, selectedLogoFlag and a choose callback. Each setter returns the builder, so
 * calls chain in any order before the model is added to a controller.
 */
package by.lanraren.bpaycontroller.ui.adapters.holders;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A builder interface for constructing {@link ChooseLogoModelViewModel_}.
 */
public interface ChooseLogoModelViewModelBuilder {

  ChooseLogoModelViewModelBuilder id(long id);

  ChooseLogoModelViewModelBuilder id(long id1, long id2);

  ChooseLogoModelViewModelBuilder id(CharSequence key);

  ChooseLogoModelViewModelBuilder id(CharSequence key, long id);

  ChooseLogoModelViewModelBuilder id(CharSequence key, CharSequence... keys);

  ChooseLogoModelViewModelBuilder id(Number... ids);

  ChooseLogoModelViewModelBuilder onBind(
      OnModelBoundListener<ChooseLogoModelViewModel_, ChooseLogoModelView> listener);

  ChooseLogoModelViewModelBuilder onUnbind(
      OnModelUnboundListener<ChooseLogoModelViewModel_, ChooseLogoModelView> listener);

  ChooseLogoModelViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ChooseLogoModelViewModel_, ChooseLogoModelView> listener);

  ChooseLogoModelViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ChooseLogoModelViewModel_, ChooseLogoModelView> listener);

  ChooseLogoModelViewModelBuilder logoId(int logoId);

  ChooseLogoModelViewModelBuilder image(int image);

  ChooseLogoModelViewModelBuilder selectedLogoFlag(boolean selectedLogoFlag);

  /**
   * The callback takes an Integer and returns Unit; the "? super Integer" bound also accepts a
   * function declared over Number or Object.
   */
  ChooseLogoModelViewModelBuilder chooseLogoListener(
      Function1<? super Integer, Unit> chooseLogoListener);

  ChooseLogoModelViewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
