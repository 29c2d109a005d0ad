/*
 * Wraps an inflated map-screen layout whose root is a CoordinatorLayout and exposes its layer
 * buttons, floating action buttons, filter box and two nested bindings as final fields. Callers
 * either inflate the layout through one of the inflate overloads or hand an already inflated view
 * to bind, and both paths end in bind, which looks up every required child by id in a fixed order.
 * Lookup stops at the first absent view and throws a NullPointerException naming that id, so an
 * instance exists only when every field is non-null. Each included layout is bound through its own
 * binding class instead of being kept as a plain view.
 */
package de.dradatec.arenaapp.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import de.dradatec.arenaapp.android.R;
import de.dradatec.arenaapp.android.custom.InstantAutoCompleteTextView;

public final class FragmentMapHuaweiBinding implements ViewBinding {
  /**
   * Root of the inflated hierarchy, returned by getRoot; it is private, so callers reach it only
   * through that method.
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

  /**
   * Binding for an included layout, built by passing the included root view to
   * BottomSheetHighlightBinding.bind rather than storing the raw view.
   */
  @NonNull
  public final BottomSheetHighlightBinding layoutSheetHighlight;

  /**
   * Binding for the included maps layout, produced the same way through
   * LayoutViewUcMapsBinding.bind.
   */
  @NonNull
  public final LayoutViewUcMapsBinding layoutUcMaps;

  @NonNull
  public final InstantAutoCompleteTextView mainFilterBox;

  /**
   * Called only from bind after every lookup has succeeded, which is what keeps each public field
   * non-null.
   */
  private FragmentMapHuaweiBinding(@NonNull CoordinatorLayout rootView, @NonNull Button btnLayer0,
      @NonNull Button btnLayer2, @NonNull Button btnLayer3, @NonNull Button btnLayer4,
      @NonNull FloatingActionButton fabMenuFanshop, @NonNull FloatingActionButton fabMenuKiosk,
      @NonNull FloatingActionButton fabMenuOther, @NonNull FloatingActionButton fabMenuRedCross,
      @NonNull FloatingActionButton fabMenuToilets, @NonNull FloatingActionButton fabPOIFilter,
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
    this.layoutSheetHighlight = layoutSheetHighlight;
    this.layoutUcMaps = layoutUcMaps;
    this.mainFilterBox = mainFilterBox;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMapHuaweiBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the result detached, so the caller decides where the root
    // view goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMapHuaweiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the parent only supplies layout params, then adds the
    // view manually when asked and binds it. A true flag requires a non-null parent, since addView
    // is called on it.
    View root = inflater.inflate(R.layout.fragment_map_huawei, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMapHuaweiBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so the first missing view can be reported.
    int id;
    // Labeled block: each failed lookup breaks out to the throw below with id still holding the
    // missing view's id, and reaching the return means every lookup succeeded.
    missingId: {
      id = R.id.btnLayer0;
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

      id = R.id.layout_sheet_highlight;
      View layoutSheetHighlight = ViewBindings.findChildViewById(rootView, id);
      if (layoutSheetHighlight == null) {
        break missingId;
      }
      // Any exception raised while binding the nested layout propagates from this call, before
      // layout_uc_maps and mainFilterBox are looked up.
      BottomSheetHighlightBinding binding_layoutSheetHighlight = BottomSheetHighlightBinding.bind(layoutSheetHighlight);

      id = R.id.layout_uc_maps;
      View layoutUcMaps = ViewBindings.findChildViewById(rootView, id);
      if (layoutUcMaps == null) {
        break missingId;
      }
      LayoutViewUcMapsBinding binding_layoutUcMaps = LayoutViewUcMapsBinding.bind(layoutUcMaps);

      id = R.id.mainFilterBox;
      InstantAutoCompleteTextView mainFilterBox = ViewBindings.findChildViewById(rootView, id);
      if (mainFilterBox == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a CoordinatorLayout; any other root type throws
      // ClassCastException here.
      return new FragmentMapHuaweiBinding((CoordinatorLayout) rootView, btnLayer0, btnLayer2,
          btnLayer3, btnLayer4, fabMenuFanshop, fabMenuKiosk, fabMenuOther, fabMenuRedCross,
          fabMenuToilets, fabPOIFilter, binding_layoutSheetHighlight, binding_layoutUcMaps,
          mainFilterBox);
    }
    // Reached only via break. getResourceName turns the numeric id into its resource name for the
    // message, so a missing fabPOIFilter is reported by that name rather than by its integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
