/*
 * Gives typed access to the item_dropdown_hack layout, a RelativeLayout root holding one TextView,
 * dropDownItem. inflate creates the layout and forwards the root to bind, which looks up that
 * single child and throws if it is absent.
 */
package de.dradatec.miasanmia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.dradatec.miasanmia.R;

public final class ItemDropdownHackBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The child found under R.id.dropDownItem, below the root rather than the root itself.
   */
  @NonNull
  public final TextView dropDownItem;

  private ItemDropdownHackBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView dropDownItem) {
    this.rootView = rootView;
    this.dropDownItem = dropDownItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDropdownHackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDropdownHackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach false so the root gets layout params from it;
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_dropdown_hack, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDropdownHackBinding bind(@NonNull View rootView) {
    // On a missing view, id is left holding its ID for the error message.
    int id;
    missingId: {
      id = R.id.dropDownItem;
      TextView dropDownItem = ViewBindings.findChildViewById(rootView, id);
      if (dropDownItem == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout.
      return new ItemDropdownHackBinding((RelativeLayout) rootView, dropDownItem);
    }
    // The resource name of dropDownItem's ID goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
