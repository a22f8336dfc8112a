/*
 * Binds the fragment_scanning_qr layout: a DecoratedBarcodeView from the journeyapps barcode
 * scanner library, a back button, and the root itself. inflate loads the layout, optionally adds
 * it to a parent, and passes it to bind. bind looks up two views and reuses the root as
 * rootContent, so rootView and rootContent are the same object.
 */
package by.lanraren.bpaycontroller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import by.lanraren.bpaycontroller.R;

import com.journeyapps.barcodescanner.DecoratedBarcodeView;

public final class FragmentScanningQrBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final DecoratedBarcodeView barcodeScannerView;

  @NonNull
  public final ImageButton btnBack;

  /**
   * The same CoordinatorLayout instance that getRoot returns, not a separate child view.
   */
  @NonNull
  public final CoordinatorLayout rootContent;

  private FragmentScanningQrBinding(@NonNull CoordinatorLayout rootView,
      @NonNull DecoratedBarcodeView barcodeScannerView, @NonNull ImageButton btnBack,
      @NonNull CoordinatorLayout rootContent) {
    this.rootView = rootView;
    this.barcodeScannerView = barcodeScannerView;
    this.btnBack = btnBack;
    this.rootContent = rootContent;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScanningQrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScanningQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false; parent, if given, only shapes the root's layout params.
    View root = inflater.inflate(R.layout.fragment_scanning_qr, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScanningQrBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // Only the two id lookups can fail. For example, with btn_back absent, barcode_scanner_view is
    // found, id holds R.id.btn_back, and the break leads to the throw.
    missingId: {
      id = R.id.barcode_scanner_view;
      DecoratedBarcodeView barcodeScannerView = rootView.findViewById(id);
      if (barcodeScannerView == null) {
        break missingId;
      }

      id = R.id.btn_back;
      ImageButton btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      // The root view itself is the content root.
      CoordinatorLayout rootContent = (CoordinatorLayout) rootView;

      // The root is cast twice, once for rootContent and once here; a root that is not a
      // CoordinatorLayout fails at the first cast.
      return new FragmentScanningQrBinding((CoordinatorLayout) rootView, barcodeScannerView,
          btnBack, rootContent);
    }
    // getResourceName turns the numeric id into its full package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
