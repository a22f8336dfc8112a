/*
 * Gives typed access to fragment_choose_check_logo: an EpoxyRecyclerView, a toolbar and a text
 * with id toolbar_logo. Both inflate overloads end in bind. bind looks up the three children by id
 * in that order and returns a holder only if all are present. Otherwise it throws naming the first
 * absent id.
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

import com.airbnb.epoxy.EpoxyRecyclerView;

public final class FragmentChooseCheckLogoBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    /**
     * The list view is an Epoxy recycler. This binding only locates it; models and layout are left
     * to the caller.
     */
    @NonNull
    public final EpoxyRecyclerView recyclerView;

    /**
     * The field name follows the layout id toolbarChoooseLogo exactly, so the two change together.
     */
    @NonNull
    public final Toolbar toolbarChoooseLogo;

    @NonNull
    public final TextView toolbarLogo;

    private FragmentChooseCheckLogoBinding(@NonNull CoordinatorLayout rootView,
                                           @NonNull EpoxyRecyclerView recyclerView,
                                           @NonNull Toolbar toolbarChoooseLogo,
                                           @NonNull TextView toolbarLogo) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.toolbarChoooseLogo = toolbarChoooseLogo;
        this.toolbarLogo = toolbarLogo;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentChooseCheckLogoBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflation with no parent layout params; the caller attaches getRoot.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentChooseCheckLogoBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that the returned view is the layout's own root, which bind
        // casts. The addView branch needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_choose_check_logo, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentChooseCheckLogoBinding bind(@NonNull View rootView) {
        // Any missing view breaks out of the block with its id set for the error message.
        int id;
        missingId:
        {
            id = R.id.recyclerView;
            // The match must be an EpoxyRecyclerView, since the generic findViewById cast throws
            // for a plain RecyclerView.
            EpoxyRecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.toolbarChoooseLogo;
            Toolbar toolbarChoooseLogo = rootView.findViewById(id);
            if (toolbarChoooseLogo == null) {
                break missingId;
            }

            id = R.id.toolbar_logo;
            TextView toolbarLogo = rootView.findViewById(id);
            if (toolbarLogo == null) {
                break missingId;
            }

            // Reached only after all three lookups succeeded. The top element must be a
            // CoordinatorLayout or the cast throws.
            return new FragmentChooseCheckLogoBinding((CoordinatorLayout) rootView, recyclerView,
                    toolbarChoooseLogo, toolbarLogo);
        }
        // Only a break reaches this line, so id names the first absent view, shown in
        // package:type/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
