/*
 * Binds the larger-header list card layout to its root LinearLayout and four looked-up children: a
 * scroll container, a frame and two text views. inflate builds the tree and defers to bind. bind
 * finds each child by id, throws a NullPointerException naming the first missing one, and
 * otherwise builds the binding through the private constructor. linearListCardItem is not looked
 * up: it is the root itself, so it and getRoot return the same object.
 */
package de.dradatec.arenaapp.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.dradatec.arenaapp.android.R;

public final class ListCardItemLargerHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ScrollView containerListContent;

  @NonNull
  public final FrameLayout frameListCardItem;

  /**
   * Same object as rootView, so changes through either reference affect the one root view.
   */
  @NonNull
  public final LinearLayout linearListCardItem;

  @NonNull
  public final TextView textListCardTitle;

  @NonNull
  public final TextView textView;

  private ListCardItemLargerHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull ScrollView containerListContent, @NonNull FrameLayout frameListCardItem,
      @NonNull LinearLayout linearListCardItem, @NonNull TextView textListCardTitle,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.containerListContent = containerListContent;
    this.frameListCardItem = frameListCardItem;
    this.linearListCardItem = linearListCardItem;
    this.textListCardTitle = textListCardTitle;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListCardItemLargerHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListCardItemLargerHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the call returns the new root; the parent only supplies layout
    // params.
    View root = inflater.inflate(R.layout.list_card_item_larger_header, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Child lookups check for presence, but the casts throw ClassCastException on a child of another
   * type.
   */
  @NonNull
  public static ListCardItemLargerHeaderBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.container_list_content;
      ScrollView containerListContent = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (containerListContent == null) {
        break missingId;
      }

      id = R.id.frame_list_card_item;
      FrameLayout frameListCardItem = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (frameListCardItem == null) {
        break missingId;
      }

      // The root is cast rather than searched for, so this entry needs no id check and cannot
      // cause the missing-view exception; a root that is not a LinearLayout fails here with
      // ClassCastException, but only after the first two lookups have succeeded.
      LinearLayout linearListCardItem = (LinearLayout) rootView;

      id = R.id.text_list_card_title;
      TextView textListCardTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textListCardTitle == null) {
        break missingId;
      }

      id = R.id.text_view;
      TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new ListCardItemLargerHeaderBinding((LinearLayout) rootView, containerListContent,
          frameListCardItem, linearListCardItem, textListCardTitle, textView);
    }
    // id holds the last id tried, e.g. text_view's if only that lookup failed, and is reported by
    // its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
