package by.lanraren.bpaycontroller.ui.adapters.holders;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A builder interface for creating {@link CityOrganizationModelViewModel_}.
 */
public interface CityOrganizationModelViewModelBuilder {
  /**
   * Every id overload returns the builder so calls can be chained. The chosen id is what
   * identifies this item when lists are compared, so it should stay stable for the same
   * organization.
   */
  CityOrganizationModelViewModelBuilder id(long id);

  CityOrganizationModelViewModelBuilder id(long id1, long id2);

  CityOrganizationModelViewModelBuilder id(CharSequence id);

  CityOrganizationModelViewModelBuilder id(CharSequence id, long id2);

  CityOrganizationModelViewModelBuilder id(CharSequence id, CharSequence... idSuffixes);

  CityOrganizationModelViewModelBuilder id(Number... ids);

  /**
   * <p>The organization name</p>
   */
  CityOrganizationModelViewModelBuilder organizationName(
      String organizationName);

  /**
   * <p>The lambda, to process a click to organization view</p>
   */
  CityOrganizationModelViewModelBuilder onOrganizationClickListener(
      Function0<Unit> onOrganizationClickListener_Function0);

  /**
   * Set a callback to listen for when this model is bound.
   */
  CityOrganizationModelViewModelBuilder onBind(
      OnModelBoundListener<CityOrganizationModelViewModel_, CityOrganizationModelView> listener);

  /**
   * Set a callback to listen for when this model is unbound.
   */
  CityOrganizationModelViewModelBuilder onUnbind(
      OnModelUnboundListener<CityOrganizationModelViewModel_, CityOrganizationModelView> listener);

  /**
   * Set a callback to listen for when this model's visibility state changes.
   */
  CityOrganizationModelViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CityOrganizationModelViewModel_, CityOrganizationModelView> listener);

  /**
   * Set a callback to listen for when this model's visibility changes.
   */
  CityOrganizationModelViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<CityOrganizationModelViewModel_, CityOrganizationModelView> listener);

  /**
   * Lets the caller replace the default span size of this item in a grid layout.
   */
  CityOrganizationModelViewModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
