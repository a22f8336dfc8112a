/*
 * Declares the fluent setters a caller uses to configure a city row model: six id overloads, four
 * lifecycle and visibility listener setters, the row's city name and click callback, and a span
 * size override. Every method returns the builder type, so calls chain, and
 * AvailableCityModelViewModel_ implements each one by narrowing the return type to itself.
 */
package by.lanraren.bpaycontroller.ui.adapters.holders;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A builder interface for constructing {@link AvailableCityModelViewModel_}.
 */
public interface AvailableCityModelViewModelBuilder {

  /**
   * All six id forms delegate to EpoxyModel in the implementing class; each row needs a distinct
   * id so list diffing can tell rows apart.
   */
  AvailableCityModelViewModelBuilder id(long id);

  AvailableCityModelViewModelBuilder id(long id1, long id2);

  AvailableCityModelViewModelBuilder id(CharSequence key);

  AvailableCityModelViewModelBuilder id(CharSequence key, long id);

  AvailableCityModelViewModelBuilder id(CharSequence key, CharSequence... keys);

  AvailableCityModelViewModelBuilder id(Number... ids);

  AvailableCityModelViewModelBuilder onBind(
      OnModelBoundListener<AvailableCityModelViewModel_, AvailableCityModelView> listener);

  AvailableCityModelViewModelBuilder onUnbind(
      OnModelUnboundListener<AvailableCityModelViewModel_, AvailableCityModelView> listener);

  AvailableCityModelViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<AvailableCityModelViewModel_, AvailableCityModelView> listener);

  AvailableCityModelViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<AvailableCityModelViewModel_, AvailableCityModelView> listener);

  AvailableCityModelViewModelBuilder cityName(String cityName);

  AvailableCityModelViewModelBuilder onCityClickListener(Function0<Unit> onCityClickListener);

  AvailableCityModelViewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
