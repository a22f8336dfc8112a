/*
 * Gives typed access to fragment_check_by_qr: a close button, a text, an ImageView with id
 * iv_qr_code, a toolbar and its title. inflate creates the tree and bind resolves the five
 * children by id. bind returns a holder only if every child is present and of the declared type.
 * Otherwise it throws, naming the first missing id in lookup order.
 */
package by.lanraren.bpaycontroller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import by.lanraren.bpaycontroller.R;

import com.google.android.material.button.MaterialButton;

public final class FragmentCheckByQrBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final MaterialButton btnClose;

    @NonNull
    public final TextView checkByQr;

    /**
     * Typed as ImageView, so any ImageView subclass in the layout passes the lookup. The binding
     * never sets an image here; callers fill it.
     */
    @NonNull
    public final ImageView ivQrCode;

    @NonNull
    public final Toolbar toolbarCheckQR;

    @NonNull
    public final TextView toolbarTitle;

    private FragmentCheckByQrBinding(@NonNull CoordinatorLayout rootView,
                                     @NonNull MaterialButton btnClose, @NonNull TextView checkByQr,
                                     @NonNull ImageView ivQrCode, @NonNull Toolbar toolbarCheckQR,
                                     @NonNull TextView toolbarTitle) {
        this.rootView = rootView;
        this.btnClose = btnClose;
        this.checkByQr = checkByQr;
        this.ivQrCode = ivQrCode;
        this.toolbarCheckQR = toolbarCheckQR;
        this.toolbarTitle = toolbarTitle;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCheckByQrBinding inflate(@NonNull LayoutInflater inflater) {
        // Builds a detached tree; no parent means no parent-derived layout params for the root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCheckByQrBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that the returned view is the layout's root, which bind
        // requires. Any attaching happens just below and needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_check_by_qr, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCheckByQrBinding bind(@NonNull View rootView) {
        // Any missing view breaks out of the block with its id set for the error message.
        int id;
        missingId:
        {
            id = R.id.btn_close;
            // findViewById searches this root and its descendants. A match of the wrong class
            // throws ClassCastException on assignment rather than returning null.
            MaterialButton btnClose = rootView.findViewById(id);
            if (btnClose == null) {
                break missingId;
            }

            id = R.id.check_by_qr;
            TextView checkByQr = rootView.findViewById(id);
            if (checkByQr == null) {
                break missingId;
            }

            id = R.id.iv_qr_code;
            ImageView ivQrCode = rootView.findViewById(id);
            if (ivQrCode == null) {
                break missingId;
            }

            // The id toolbarCheckQR differs from the toolbar ids of the other layouts. Renaming it
            // in the layout without renaming it here makes this lookup return null, and bind then
            // throws.
            id = R.id.toolbarCheckQR;
            Toolbar toolbarCheckQR = rootView.findViewById(id);
            if (toolbarCheckQR == null) {
                break missingId;
            }

            id = R.id.toolbarTitle;
            TextView toolbarTitle = rootView.findViewById(id);
            if (toolbarTitle == null) {
                break missingId;
            }

            // Reached only when all five views were found. The cast throws if the top element is
            // not a CoordinatorLayout.
            return new FragmentCheckByQrBinding((CoordinatorLayout) rootView, btnClose, checkByQr,
                    ivQrCode, toolbarCheckQR, toolbarTitle);
        }
        // Only a break reaches this line, so id identifies the first absent view, and the message
        // shows its package:type/entry name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
