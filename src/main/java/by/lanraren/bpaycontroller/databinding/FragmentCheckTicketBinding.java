/*
 * Gives typed access to fragment_check_ticket: two FrameLayouts with ids phone_check and qr_check,
 * arrow images, separators, name and title texts, a loading image and a toolbar. inflate builds
 * the tree and bind resolves twelve children in a fixed order. bind returns the holder only if
 * every child is present. The first absent id stops the lookups and is named in a
 * NullPointerException. The holder stores only these references and the CoordinatorLayout root.
 */
package by.lanraren.bpaycontroller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import by.lanraren.bpaycontroller.R;

import com.google.android.material.appbar.MaterialToolbar;

public final class FragmentCheckTicketBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final View changeSeparator;

    @NonNull
    public final ImageView ivArrow;

    @NonNull
    public final ImageView ivArrowHistory;

    @NonNull
    public final TextView loadingTitle;

    /**
     * A FrameLayout is required here. Replacing it in the layout with another container class
     * makes the lookup's cast throw.
     */
    @NonNull
    public final FrameLayout phoneCheck;

    @NonNull
    public final TextView phoneName;

    @NonNull
    public final View phoneSeparator;

    @NonNull
    public final FrameLayout qrCheck;

    /**
     * Looked up under R.id.selectedLoading, which is a different id from selected_loading in
     * fragment_check, and typed as ImageView. The two bindings' same-named fields therefore come
     * from different ids.
     */
    @NonNull
    public final ImageView selectedLoading;

    @NonNull
    public final MaterialToolbar toolbarSettings;

    @NonNull
    public final TextView toolbarTitle;

    @NonNull
    public final TextView tvName;

    private FragmentCheckTicketBinding(@NonNull CoordinatorLayout rootView,
                                       @NonNull View changeSeparator, @NonNull ImageView ivArrow,
                                       @NonNull ImageView ivArrowHistory, @NonNull TextView loadingTitle,
                                       @NonNull FrameLayout phoneCheck, @NonNull TextView phoneName,
                                       @NonNull View phoneSeparator, @NonNull FrameLayout qrCheck,
                                       @NonNull ImageView selectedLoading,
                                       @NonNull MaterialToolbar toolbarSettings,
                                       @NonNull TextView toolbarTitle, @NonNull TextView tvName) {
        this.rootView = rootView;
        this.changeSeparator = changeSeparator;
        this.ivArrow = ivArrow;
        this.ivArrowHistory = ivArrowHistory;
        this.loadingTitle = loadingTitle;
        this.phoneCheck = phoneCheck;
        this.phoneName = phoneName;
        this.phoneSeparator = phoneSeparator;
        this.qrCheck = qrCheck;
        this.selectedLoading = selectedLoading;
        this.toolbarSettings = toolbarSettings;
        this.toolbarTitle = toolbarTitle;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCheckTicketBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns a detached tree with no parent layout params; the caller attaches getRoot.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCheckTicketBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the inflater returns this layout's root for bind. Manual
        // attaching below needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_check_ticket, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCheckTicketBinding bind(@NonNull View rootView) {
        // Any missing view breaks out of the block with its id set for the error message.
        int id;
        missingId:
        {
            // Lookups run in this order. If both change_separator and tvName are absent, the break
            // here fires first and only change_separator is reported.
            id = R.id.change_separator;
            View changeSeparator = rootView.findViewById(id);
            if (changeSeparator == null) {
                break missingId;
            }

            id = R.id.iv_arrow;
            ImageView ivArrow = rootView.findViewById(id);
            if (ivArrow == null) {
                break missingId;
            }

            id = R.id.iv_arrow_history;
            ImageView ivArrowHistory = rootView.findViewById(id);
            if (ivArrowHistory == null) {
                break missingId;
            }

            id = R.id.loading_title;
            TextView loadingTitle = rootView.findViewById(id);
            if (loadingTitle == null) {
                break missingId;
            }

            id = R.id.phone_check;
            FrameLayout phoneCheck = rootView.findViewById(id);
            if (phoneCheck == null) {
                break missingId;
            }

            // The id phoneName is camel case while its neighbours such as phone_check use
            // underscores, so each must match the layout's id exactly.
            id = R.id.phoneName;
            TextView phoneName = rootView.findViewById(id);
            if (phoneName == null) {
                break missingId;
            }

            id = R.id.phone_separator;
            View phoneSeparator = rootView.findViewById(id);
            if (phoneSeparator == null) {
                break missingId;
            }

            id = R.id.qr_check;
            FrameLayout qrCheck = rootView.findViewById(id);
            if (qrCheck == null) {
                break missingId;
            }

            // findViewById casts the match to ImageView. A view that is not an ImageView throws
            // ClassCastException rather than breaking out.
            id = R.id.selectedLoading;
            ImageView selectedLoading = rootView.findViewById(id);
            if (selectedLoading == null) {
                break missingId;
            }

            id = R.id.toolbarSettings;
            MaterialToolbar toolbarSettings = rootView.findViewById(id);
            if (toolbarSettings == null) {
                break missingId;
            }

            id = R.id.toolbarTitle;
            TextView toolbarTitle = rootView.findViewById(id);
            if (toolbarTitle == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            // Reached only when all twelve lookups succeeded. The root must be a CoordinatorLayout
            // or the cast throws.
            return new FragmentCheckTicketBinding((CoordinatorLayout) rootView, changeSeparator,
                    ivArrow, ivArrowHistory, loadingTitle, phoneCheck, phoneName, phoneSeparator,
                    qrCheck, selectedLoading, toolbarSettings, toolbarTitle, tvName);
        }
        // id still holds the first absent view's id. getResourceName renders it as
        // package:type/entry for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
