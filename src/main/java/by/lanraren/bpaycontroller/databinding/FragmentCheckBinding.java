/*
 * Wraps the fragment_check layout: a toolbar with its title, a timer text, four buttons, two data
 * texts, a loading title, a card and a Lottie animation view. inflate builds the view tree and
 * passes it to bind. bind fetches each of the twelve children by id in a fixed order and either
 * returns a holder with all of them or throws naming the first absent id. The holder has no
 * further state, and getRoot returns the CoordinatorLayout at the top.
 */
package by.lanraren.bpaycontroller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import by.lanraren.bpaycontroller.R;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public final class FragmentCheckBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final TextView blockTimer;

    @NonNull
    public final MaterialButton btnCheckPhone;

    @NonNull
    public final MaterialButton btnCheckQr;

    @NonNull
    public final MaterialButton btnFixPenalty;

    @NonNull
    public final MaterialButton btnUnblock;

    @NonNull
    public final TextView busData;

    @NonNull
    public final TextView garageNumber;

    @NonNull
    public final TextView loadingTitle;

    @NonNull
    public final MaterialCardView logoCardview;

    /**
     * This is a LottieAnimationView here. The ticket layout has a field of the same name that is
     * a plain ImageView, so the type depends on which binding did the lookup.
     */
    @NonNull
    public final LottieAnimationView selectedLoading;

    @NonNull
    public final MaterialToolbar toolbarCheck;

    @NonNull
    public final TextView toolbarTitle;

    private FragmentCheckBinding(@NonNull CoordinatorLayout rootView, @NonNull TextView blockTimer,
                                 @NonNull MaterialButton btnCheckPhone, @NonNull MaterialButton btnCheckQr,
                                 @NonNull MaterialButton btnFixPenalty, @NonNull MaterialButton btnUnblock,
                                 @NonNull TextView busData, @NonNull TextView garageNumber,
                                 @NonNull TextView loadingTitle, @NonNull MaterialCardView logoCardview,
                                 @NonNull LottieAnimationView selectedLoading,
                                 @NonNull MaterialToolbar toolbarCheck, @NonNull TextView toolbarTitle) {
        this.rootView = rootView;
        this.blockTimer = blockTimer;
        this.btnCheckPhone = btnCheckPhone;
        this.btnCheckQr = btnCheckQr;
        this.btnFixPenalty = btnFixPenalty;
        this.btnUnblock = btnUnblock;
        this.busData = busData;
        this.garageNumber = garageNumber;
        this.loadingTitle = loadingTitle;
        this.logoCardview = logoCardview;
        this.selectedLoading = selectedLoading;
        this.toolbarCheck = toolbarCheck;
        this.toolbarTitle = toolbarTitle;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCheckBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for a detached tree with no parent layout params, for callers that will add the
        // root to a container themselves.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCheckBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the inflater returns the layout's root and not the parent.
        // Attaching is done by hand below, which requires a non-null parent whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_check, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCheckBinding bind(@NonNull View rootView) {
        // Any missing view breaks out of the block with its id set for the error message.
        int id;
        missingId:
        {
            id = R.id.block_timer;
            // findViewById searches rootView and its descendants and casts the match to the
            // declared type. A view of another class under this id therefore fails here with
            // ClassCastException, not later when it is used.
            TextView blockTimer = rootView.findViewById(id);
            if (blockTimer == null) {
                break missingId;
            }

            id = R.id.btn_check_phone;
            MaterialButton btnCheckPhone = rootView.findViewById(id);
            if (btnCheckPhone == null) {
                break missingId;
            }

            id = R.id.btn_check_qr;
            MaterialButton btnCheckQr = rootView.findViewById(id);
            if (btnCheckQr == null) {
                break missingId;
            }

            // Example: if the layout lacks btn_fix_penalty, the three lookups above succeed, id is
            // set here, the null check breaks out, and the message ends in id/btn_fix_penalty.
            // Later ids such as btn_unblock are never checked, so only the first absent view is
            // reported.
            id = R.id.btn_fix_penalty;
            MaterialButton btnFixPenalty = rootView.findViewById(id);
            if (btnFixPenalty == null) {
                break missingId;
            }

            id = R.id.btn_unblock;
            MaterialButton btnUnblock = rootView.findViewById(id);
            if (btnUnblock == null) {
                break missingId;
            }

            id = R.id.bus_data;
            TextView busData = rootView.findViewById(id);
            if (busData == null) {
                break missingId;
            }

            id = R.id.garage_number;
            TextView garageNumber = rootView.findViewById(id);
            if (garageNumber == null) {
                break missingId;
            }

            id = R.id.loading_title;
            TextView loadingTitle = rootView.findViewById(id);
            if (loadingTitle == null) {
                break missingId;
            }

            id = R.id.logo_cardview;
            MaterialCardView logoCardview = rootView.findViewById(id);
            if (logoCardview == null) {
                break missingId;
            }

            id = R.id.selected_loading;
            // Unlike the other children, this one must be a LottieAnimationView, so a plain
            // ImageView under selected_loading would fail the cast.
            LottieAnimationView selectedLoading = rootView.findViewById(id);
            if (selectedLoading == null) {
                break missingId;
            }

            id = R.id.toolbarCheck;
            MaterialToolbar toolbarCheck = rootView.findViewById(id);
            if (toolbarCheck == null) {
                break missingId;
            }

            // Other layouts use the id toolbarTitle too, but the search is confined to this root,
            // so only the title inside this tree can be returned.
            id = R.id.toolbarTitle;
            TextView toolbarTitle = rootView.findViewById(id);
            if (toolbarTitle == null) {
                break missingId;
            }

            // Reached only after all twelve lookups found a view. The cast throws if the top
            // element of fragment_check is not a CoordinatorLayout.
            return new FragmentCheckBinding((CoordinatorLayout) rootView, blockTimer, btnCheckPhone,
                    btnCheckQr, btnFixPenalty, btnUnblock, busData, garageNumber, loadingTitle,
                    logoCardview, selectedLoading, toolbarCheck, toolbarTitle);
        }
        // Runs only after a break, so id still holds the absent view's id. getResourceName turns
        // that int into a readable package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
