/*
 * Declares the chained setters a controller uses to configure a LoadingModelView row: row ids, two
 * integer resource ids, a callback that receives an Integer, span sizing and four lifecycle
 * listeners. Every method returns the builder so calls can be chained.
 */
package by.lanraren.bpaycontroller.ui.adapters.holders;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface LoadingModelViewModelBuilder {
  /**
   * The id overloads let a row be keyed by numbers, strings or a mix of both. Epoxy uses this key
   * to tell rows apart when lists are diffed.
   */
  LoadingModelViewModelBuilder id(long id);

  LoadingModelViewModelBuilder id(long id1, long id2);

  LoadingModelViewModelBuilder id(CharSequence key);

  LoadingModelViewModelBuilder id(CharSequence key1, CharSequence... keys);

  LoadingModelViewModelBuilder id(CharSequence key, long id);

  LoadingModelViewModelBuilder id(Number... ids);

  LoadingModelViewModelBuilder image(int imageResId);

  LoadingModelViewModelBuilder logoId(int logoResId);

  /**
   * The callback takes an Integer and returns Unit.
   */
  LoadingModelViewModelBuilder chooseLogoListener(
      Function1<? super Integer, Unit> chooseLogoListener_Int_Unit);

  LoadingModelViewModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  LoadingModelViewModelBuilder onBind(
      OnModelBoundListener<LoadingModelViewModel_, LoadingModelView> listener);

  LoadingModelViewModelBuilder onUnbind(
      OnModelUnboundListener<LoadingModelViewModel_, LoadingModelView> listener);

  LoadingModelViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<LoadingModelViewModel_, LoadingModelView> listener);

  LoadingModelViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<LoadingModelViewModel_, LoadingModelView> listener);
}
