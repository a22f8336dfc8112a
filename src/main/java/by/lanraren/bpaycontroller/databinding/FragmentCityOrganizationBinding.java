/*
 * Gives typed access to fragment_city_organization, which exposes just two children: an
 * EpoxyRecyclerView and a MaterialToolbar. Both inflate overloads delegate to bind. bind resolves
 * organizationRecyclerView and then toolbarCityOrganization. It throws naming the first one it
 * cannot find; otherwise it returns a holder rooted at the CoordinatorLayout.
 */
package by.lanraren.bpaycontroller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import by.lanraren.bpaycontroller.R;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.appbar.MaterialToolbar;

public final class FragmentCityOrganizationBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final EpoxyRecyclerView organizationRecyclerView;

    @NonNull
    public final MaterialToolbar toolbarCityOrganization;

    private FragmentCityOrganizationBinding(@NonNull CoordinatorLayout rootView,
                                            @NonNull EpoxyRecyclerView organizationRecyclerView,
                                            @NonNull MaterialToolbar toolbarCityOrganization) {
        this.rootView = rootView;
        this.organizationRecyclerView = organizationRecyclerView;
        this.toolbarCityOrganization = toolbarCityOrganization;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCityOrganizationBinding inflate(@NonNull LayoutInflater inflater) {
        // Builds a detached tree without parent layout params; attaching is left to the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCityOrganizationBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater gets the parent only for layout params. Attaching is done below so that
        // bind receives the layout's root and not the parent, which means a true attachToParent
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_city_organization, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCityOrganizationBinding bind(@NonNull View rootView) {
        // Any missing view breaks out of the block with its id set for the error message.
        int id;
        missingId:
        {
            // If the recycler is missing, the toolbar is never looked up, and the message names
            // organizationRecyclerView.
            id = R.id.organizationRecyclerView;
            EpoxyRecyclerView organizationRecyclerView = rootView.findViewById(id);
            if (organizationRecyclerView == null) {
                break missingId;
            }

            id = R.id.toolbarCityOrganization;
            // Must be a MaterialToolbar. A plain Toolbar in the layout fails this cast, unlike the
            // layouts whose bindings type their toolbar as Toolbar.
            MaterialToolbar toolbarCityOrganization = rootView.findViewById(id);
            if (toolbarCityOrganization == null) {
                break missingId;
            }

            // Reached only when both views were found. The cast requires the layout's top element
            // to be a CoordinatorLayout.
            return new FragmentCityOrganizationBinding((CoordinatorLayout) rootView,
                    organizationRecyclerView, toolbarCityOrganization);
        }
        // id holds whichever of the two lookups failed, rendered by getResourceName as
        // package:type/entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
