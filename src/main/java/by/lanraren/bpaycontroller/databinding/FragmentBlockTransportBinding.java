/*
 * Gives typed access to the fragment_block_transport layout: a timer text, a toolbar and the
 * toolbar's title. Both inflate overloads end in bind. bind looks up each child by id under the
 * root and throws on the first one that is absent. Otherwise it returns a holder whose public
 * final fields and getRoot expose the views. The holder keeps no other state, so one instance can
 * be reused for as long as its view tree lives.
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

public final class FragmentBlockTransportBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final TextView blockTimer;

    @NonNull
    public final Toolbar toolbarBlockTransport;

    @NonNull
    public final TextView toolbarTitle;

    private FragmentBlockTransportBinding(@NonNull CoordinatorLayout rootView,
                                          @NonNull TextView blockTimer, @NonNull Toolbar toolbarBlockTransport,
                                          @NonNull TextView toolbarTitle) {
        this.rootView = rootView;
        this.blockTimer = blockTimer;
        this.toolbarBlockTransport = toolbarBlockTransport;
        this.toolbarTitle = toolbarTitle;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentBlockTransportBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater builds no layout params for the root from a container,
        // and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBlockTransportBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params for the root.
        // Attaching stays false because with true the inflater would return the parent rather than
        // the layout's own root, and bind needs that root. When attachToParent is true, parent
        // must therefore be non-null, or addView throws.
        View root = inflater.inflate(R.layout.fragment_block_transport, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentBlockTransportBinding bind(@NonNull View rootView) {
        // Any missing view breaks out of the block with its id set for the error message.
        int id;
        missingId:
        {
            id = R.id.block_timer;
            TextView blockTimer = rootView.findViewById(id);
            if (blockTimer == null) {
                break missingId;
            }

            id = R.id.toolbarBlockTransport;
            Toolbar toolbarBlockTransport = rootView.findViewById(id);
            if (toolbarBlockTransport == null) {
                break missingId;
            }

            id = R.id.toolbarTitle;
            TextView toolbarTitle = rootView.findViewById(id);
            if (toolbarTitle == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout's top element is not a
            // CoordinatorLayout.
            return new FragmentBlockTransportBinding((CoordinatorLayout) rootView, blockTimer,
                    toolbarBlockTransport, toolbarTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
