/*
 * Wraps the map layout: a CoordinatorLayout root with fifteen typed references. These are four
 * layer buttons, six floating action buttons, two image views, a filter text box, and nested
 * bindings for a bottom sheet and a maps sub-layout. The inflate methods inflate the layout and
 * pass the root to bind. bind resolves each id in declaration order and wraps the two included
 * views in their own binding classes. The instance is constructed only when all lookups succeed.
 * The first absent id produces a NullPointerException carrying its resource name.
 */
package de.dradatec.arenaapp.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import de.dradatec.arenaapp.android.R;
import de.dradatec.arenaapp.android.custom.InstantAutoCompleteTextView;

public final class FragmentMapBinding implements ViewBinding {
  /**
   * Typed as CoordinatorLayout because bind casts the layout root to that type; callers get it
   * through getRoot.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button btnLayer0;

  @NonNull
  public final Button btnLayer2;

  @NonNull
  public final Button btnLayer3;

  @NonNull
  public final Button btnLayer4;

  @NonNull
  public final FloatingActionButton fabMenuFanshop;

  @NonNull
  public final FloatingActionButton fabMenuKiosk;

  @NonNull
  public final FloatingActionButton fabMenuOther;

  @NonNull
  public final FloatingActionButton fabMenuRedCross;

  @NonNull
  public final FloatingActionButton fabMenuToilets;

  @NonNull
  public final FloatingActionButton fabPOIFilter;

  @NonNull
  public final ImageView ivClearSearch;

  @NonNull
  public final ImageView ivCloseButton;

  /**
   * Nested binding around the included bottom-sheet view, so its children are reached through this
   * object.
   */
  @NonNull
  public final BottomSheetHighlightBinding layoutSheetHighlight;

  /**
   * Nested binding around the included maps layout view.
   */
  @NonNull
  public final LayoutViewUcMapsBinding layoutUcMaps;

  @NonNull
  public final InstantAutoCompleteTextView mainFilterBox;

  private FragmentMapBinding(@NonNull CoordinatorLayout rootView, @NonNull Button btnLayer0,
      @NonNull Button btnLayer2, @NonNull Button btnLayer3, @NonNull Button btnLayer4,
      @NonNull FloatingActionButton fabMenuFanshop, @NonNull FloatingActionButton fabMenuKiosk,
      @NonNull FloatingActionButton fabMenuOther, @NonNull FloatingActionButton fabMenuRedCross,
      @NonNull FloatingActionButton fabMenuToilets, @NonNull FloatingActionButton fabPOIFilter,
      @NonNull ImageView ivClearSearch, @NonNull ImageView ivCloseButton,
      @NonNull BottomSheetHighlightBinding layoutSheetHighlight,
      @NonNull LayoutViewUcMapsBinding layoutUcMaps,
      @NonNull InstantAutoCompleteTextView mainFilterBox) {
    this.rootView = rootView;
    this.btnLayer0 = btnLayer0;
    this.btnLayer2 = btnLayer2;
    this.btnLayer3 = btnLayer3;
    this.btnLayer4 = btnLayer4;
    this.fabMenuFanshop = fabMenuFanshop;
    this.fabMenuKiosk = fabMenuKiosk;
    this.fabMenuOther = fabMenuOther;
    this.fabMenuRedCross = fabMenuRedCross;
    this.fabMenuToilets = fabMenuToilets;
    this.fabPOIFilter = fabPOIFilter;
    this.ivClearSearch = ivClearSearch;
    this.ivCloseButton = ivCloseButton;
    this.layoutSheetHighlight = layoutSheetHighlight;
    this.layoutUcMaps = layoutUcMaps;
    this.mainFilterBox = mainFilterBox;
  }

  /**
   * Returns the same root the binding was built from, not a fresh inflation.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMapBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, leaving the root detached for the caller to
    // place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the returned view is the layout root itself; parent, when
    // given, only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_map, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent; the root is added after inflation, before
      // any lookups.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMapBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step assigns id before its lookup, so a break leaves id at the view that was not found,
    // e.g. R.id.fabMenuKiosk if the first five lookups succeeded.
    missingId: {
      id = R.id.btnLayer0;
      // Returns null when no child of rootView carries this id, which routes to the error path.
      Button btnLayer0 = ViewBindings.findChildViewById(rootView, id);
      if (btnLayer0 == null) {
        break missingId;
      }

      id = R.id.btnLayer2;
      Button btnLayer2 = ViewBindings.findChildViewById(rootView, id);
      if (btnLayer2 == null) {
        break missingId;
      }

      id = R.id.btnLayer3;
      Button btnLayer3 = ViewBindings.findChildViewById(rootView, id);
      if (btnLayer3 == null) {
        break missingId;
      }

      id = R.id.btnLayer4;
      Button btnLayer4 = ViewBindings.findChildViewById(rootView, id);
      if (btnLayer4 == null) {
        break missingId;
      }

      id = R.id.fabMenuFanshop;
      FloatingActionButton fabMenuFanshop = ViewBindings.findChildViewById(rootView, id);
      if (fabMenuFanshop == null) {
        break missingId;
      }

      id = R.id.fabMenuKiosk;
      FloatingActionButton fabMenuKiosk = ViewBindings.findChildViewById(rootView, id);
      if (fabMenuKiosk == null) {
        break missingId;
      }

      id = R.id.fabMenuOther;
      FloatingActionButton fabMenuOther = ViewBindings.findChildViewById(rootView, id);
      if (fabMenuOther == null) {
        break missingId;
      }

      id = R.id.fabMenuRedCross;
      FloatingActionButton fabMenuRedCross = ViewBindings.findChildViewById(rootView, id);
      if (fabMenuRedCross == null) {
        break missingId;
      }

      id = R.id.fabMenuToilets;
      FloatingActionButton fabMenuToilets = ViewBindings.findChildViewById(rootView, id);
      if (fabMenuToilets == null) {
        break missingId;
      }

      id = R.id.fabPOIFilter;
      FloatingActionButton fabPOIFilter = ViewBindings.findChildViewById(rootView, id);
      if (fabPOIFilter == null) {
        break missingId;
      }

      id = R.id.ivClearSearch;
      ImageView ivClearSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivClearSearch == null) {
        break missingId;
      }

      id = R.id.ivCloseButton;
      ImageView ivCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseButton == null) {
        break missingId;
      }

      id = R.id.layout_sheet_highlight;
      // The included layout is located by the id set on its include element.
      View layoutSheetHighlight = ViewBindings.findChildViewById(rootView, id);
      if (layoutSheetHighlight == null) {
        break missingId;
      }
      // Reached only after the null check, so the nested bind receives a real view.
      BottomSheetHighlightBinding binding_layoutSheetHighlight = BottomSheetHighlightBinding.bind(layoutSheetHighlight);

      id = R.id.layout_uc_maps;
      View layoutUcMaps = ViewBindings.findChildViewById(rootView, id);
      if (layoutUcMaps == null) {
        break missingId;
      }
      // The maps include is wrapped the same way, giving typed access to its own children.
      LayoutViewUcMapsBinding binding_layoutUcMaps = LayoutViewUcMapsBinding.bind(layoutUcMaps);

      id = R.id.mainFilterBox;
      InstantAutoCompleteTextView mainFilterBox = ViewBindings.findChildViewById(rootView, id);
      if (mainFilterBox == null) {
        break missingId;
      }

      // The cast requires the layout root to be a CoordinatorLayout, otherwise ClassCastException;
      // arguments follow the constructor's declared order.
      return new FragmentMapBinding((CoordinatorLayout) rootView, btnLayer0, btnLayer2, btnLayer3,
          btnLayer4, fabMenuFanshop, fabMenuKiosk, fabMenuOther, fabMenuRedCross, fabMenuToilets,
          fabPOIFilter, ivClearSearch, ivCloseButton, binding_layoutSheetHighlight,
          binding_layoutUcMaps, mainFilterBox);
    }
    // Runs only after a failed lookup; the resource name lets the exception message identify the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
