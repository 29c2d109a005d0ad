/*
 * Binds the list card layout without a header to its root LinearLayout, a frame and a title text
 * view. inflate builds the tree from the layout resource and calls bind. bind looks up the two
 * children by id, throws a NullPointerException naming whichever is missing first, and otherwise
 * builds the binding through the private constructor. linearListCardItem is the root itself rather
 * than a looked-up child.
 */
package de.dradatec.arenaapp.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.dradatec.arenaapp.android.R;

public final class ListCardItemWithNoHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout frameListCardItem;

  /**
   * The same object as rootView, so it and getRoot return one view.
   */
  @NonNull
  public final LinearLayout linearListCardItem;

  @NonNull
  public final TextView textListCardTitle;

  private ListCardItemWithNoHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout frameListCardItem, @NonNull LinearLayout linearListCardItem,
      @NonNull TextView textListCardTitle) {
    this.rootView = rootView;
    this.frameListCardItem = frameListCardItem;
    this.linearListCardItem = linearListCardItem;
    this.textListCardTitle = textListCardTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListCardItemWithNoHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListCardItemWithNoHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the new root is returned, and the parent, if any, only supplies
    // layout params.
    View root = inflater.inflate(R.layout.list_card_item_with_no_header, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListCardItemWithNoHeaderBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.frame_list_card_item;
      FrameLayout frameListCardItem = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (frameListCardItem == null) {
        break missingId;
      }

      // Taken by casting the root, not by lookup; a root that is not a LinearLayout throws
      // ClassCastException here, after the frame lookup but before the title lookup.
      LinearLayout linearListCardItem = (LinearLayout) rootView;

      id = R.id.text_list_card_title;
      TextView textListCardTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textListCardTitle == null) {
        break missingId;
      }

      return new ListCardItemWithNoHeaderBinding((LinearLayout) rootView, frameListCardItem,
          linearListCardItem, textListCardTitle);
    }
    // The failed id is turned into its full package:type/entry name, so a missing title gives a
    // message ending in :id/text_list_card_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
