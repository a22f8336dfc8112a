/*
 * Gives typed access to fragment_check_by_phone: a verify button, a title text, a TextInputLayout
 * with id phone, a toolbar and its title. Both inflate overloads delegate to bind. bind requires
 * all five children and checks them in the order btn_verify, check_title, phone,
 * toolbarCheckPhone, toolbarTitle. It throws on the first one missing, so a layout lacking two of
 * them reports only the earlier one.
 */
package by.lanraren.bpaycontroller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import by.lanraren.bpaycontroller.R;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentCheckByPhoneBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final MaterialButton btnVerify;

    @NonNull
    public final TextView checkTitle;

    /**
     * This is the TextInputLayout wrapper, not the text field inside it. The entered text is
     * reached through the wrapper's getEditText, which returns null if no edit text is nested.
     */
    @NonNull
    public final TextInputLayout phone;

    @NonNull
    public final Toolbar toolbarCheckPhone;

    @NonNull
    public final TextView toolbarTitle;

    private FragmentCheckByPhoneBinding(@NonNull CoordinatorLayout rootView,
                                        @NonNull MaterialButton btnVerify, @NonNull TextView checkTitle,
                                        @NonNull TextInputLayout phone, @NonNull Toolbar toolbarCheckPhone,
                                        @NonNull TextView toolbarTitle) {
        this.rootView = rootView;
        this.btnVerify = btnVerify;
        this.checkTitle = checkTitle;
        this.phone = phone;
        this.toolbarCheckPhone = toolbarCheckPhone;
        this.toolbarTitle = toolbarTitle;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCheckByPhoneBinding inflate(@NonNull LayoutInflater inflater) {
        // Produces a tree with no parent and no layout params from a container; the caller
        // attaches getRoot where needed.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCheckByPhoneBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params, but attaching is left to the branch below so that the
        // inflater returns this layout's root rather than the parent. A true attachToParent with a
        // null parent throws at addView.
        View root = inflater.inflate(R.layout.fragment_check_by_phone, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCheckByPhoneBinding bind(@NonNull View rootView) {
        // Any missing view breaks out of the block with its id set for the error message.
        int id;
        missingId:
        {
            id = R.id.btn_verify;
            MaterialButton btnVerify = rootView.findViewById(id);
            if (btnVerify == null) {
                break missingId;
            }

            id = R.id.check_title;
            TextView checkTitle = rootView.findViewById(id);
            if (checkTitle == null) {
                break missingId;
            }

            id = R.id.phone;
            // The view under phone must be a TextInputLayout, or the generic findViewById cast
            // throws ClassCastException here.
            TextInputLayout phone = rootView.findViewById(id);
            if (phone == null) {
                break missingId;
            }

            id = R.id.toolbarCheckPhone;
            Toolbar toolbarCheckPhone = rootView.findViewById(id);
            if (toolbarCheckPhone == null) {
                break missingId;
            }

            id = R.id.toolbarTitle;
            TextView toolbarTitle = rootView.findViewById(id);
            if (toolbarTitle == null) {
                break missingId;
            }

            // Reached only when all five lookups succeeded. The cast requires the layout's top
            // element to be a CoordinatorLayout.
            return new FragmentCheckByPhoneBinding((CoordinatorLayout) rootView, btnVerify,
                    checkTitle, phone, toolbarCheckPhone, toolbarTitle);
        }
        // id still holds the first absent view's id; getResourceName renders it as
        // package:type/entry, for example ending in id/check_title.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
