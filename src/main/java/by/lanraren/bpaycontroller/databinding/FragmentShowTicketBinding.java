/*
 * Gives typed, direct access to the views of the show-ticket fragment layout: a scrolling Epoxy
 * list and a toolbar with its text. The layout can be inflated through inflate, which always ends
 * in bind, or bind can be given a root inflated elsewhere. bind looks up every required view once
 * and fails on the first one absent, so a built binding never holds a null field.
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

public final class FragmentShowTicketBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final EpoxyRecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbarShowTicket;

  @NonNull
  public final TextView toolbarTicket;

  private FragmentShowTicketBinding(@NonNull CoordinatorLayout rootView,
      @NonNull EpoxyRecyclerView recyclerView, @NonNull Toolbar toolbarShowTicket,
      @NonNull TextView toolbarTicket) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.toolbarShowTicket = toolbarShowTicket;
    this.toolbarTicket = toolbarTicket;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShowTicketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShowTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build fitting layout params, while attaching is done
    // below by hand, so a parent is required whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_show_ticket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShowTicketBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so breaking out of this block leaves it holding the ID
    // that was not found.
    missingId: {
      id = R.id.recyclerView;
      EpoxyRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbarShowTicket;
      Toolbar toolbarShowTicket = rootView.findViewById(id);
      if (toolbarShowTicket == null) {
        break missingId;
      }

      id = R.id.toolbar_ticket;
      TextView toolbarTicket = rootView.findViewById(id);
      if (toolbarTicket == null) {
        break missingId;
      }

      // A root that is not a CoordinatorLayout throws ClassCastException here instead of the
      // missing-view error.
      return new FragmentShowTicketBinding((CoordinatorLayout) rootView, recyclerView,
          toolbarShowTicket, toolbarTicket);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
