/*
 * Binds the social liveticker item layout to typed fields: a ViewStub for the embed, a minutes
 * TextView and a title TextView. inflate builds the layout and passes its root to bind, and bind
 * can also wrap a root inflated elsewhere. bind resolves the children in a fixed order, so a
 * returned binding holds all three views. The root must be a ConstraintLayout, because bind casts
 * it.
 */
package de.dradatec.miasanmia.article.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.dradatec.miasanmia.article.R;

/**
 * Binding for layout_view_block_liveticker_item_social. stubWV is the ViewStub of the embed
 * WebView; it can be inflated once.
 */
public final class LayoutViewBlockLivetickerItemSocialBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Once inflated, a ViewStub removes itself from the hierarchy, so this field then points at a
   * detached stub; the embed view is the value that the stub's inflate call returns.
   */
  @NonNull
  public final ViewStub stubWV;

  @NonNull
  public final TextView tvSidebarMinutes;

  @NonNull
  public final TextView tvTitle;

  private LayoutViewBlockLivetickerItemSocialBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewStub stubWV, @NonNull TextView tvSidebarMinutes, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.stubWV = stubWV;
    this.tvSidebarMinutes = tvSidebarMinutes;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutViewBlockLivetickerItemSocialBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes have no parent to build LayoutParams from
    // until the root is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutViewBlockLivetickerItemSocialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching afterwards keeps root as the inflated layout's root. With attachToParent true,
    // parent must not be null.
    View root = inflater.inflate(R.layout.layout_view_block_liveticker_item_social, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutViewBlockLivetickerItemSocialBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing child can be named in the exception.
    int id;
    missingId: {
      id = R.id.stubWV;
      ViewStub stubWV = ViewBindings.findChildViewById(rootView, id);
      if (stubWV == null) {
        break missingId;
      }

      id = R.id.tvSidebarMinutes;
      TextView tvSidebarMinutes = ViewBindings.findChildViewById(rootView, id);
      if (tvSidebarMinutes == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with ClassCastException, after all three
      // children were found.
      return new LayoutViewBlockLivetickerItemSocialBinding((ConstraintLayout) rootView, stubWV,
          tvSidebarMinutes, tvTitle);
    }
    // id holds the failed lookup. The lookups after it never ran.
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if tvSidebarMinutes is absent, stubWV has already passed, id equals
    // R.id.tvSidebarMinutes, tvTitle is never checked, and the message ends with
    // id/tvSidebarMinutes.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
