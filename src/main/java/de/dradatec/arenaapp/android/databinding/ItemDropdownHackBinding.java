/*
 * Wraps the item_dropdown_hack layout: a RelativeLayout root with one TextView child,
 * dropDownItem. bind finds that child, throws a NullPointerException naming it if it is absent,
 * and then casts the root. inflate builds the layout and delegates to bind. getRoot returns the
 * RelativeLayout.
 */
package de.dradatec.arenaapp.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.dradatec.arenaapp.android.R;

public final class ItemDropdownHackBinding implements ViewBinding {

    /**
     * Unlike the single-TextView dropdown binding, the text here sits one level below the root.
     * Callers must set text on this field, not on getRoot.
     */
    @NonNull
    public final TextView dropDownItem;

    @NonNull
    private final RelativeLayout rootView;

    private ItemDropdownHackBinding(@NonNull RelativeLayout rootView, @NonNull TextView dropdownItemTextView) {
        this.rootView = rootView;
        this.dropDownItem = dropdownItemTextView;
    }

    @NonNull
    public static ItemDropdownHackBinding bind(@NonNull View rootView) {
        int id = R.id.dropDownItem;
        // The lookup searches within the root. If the root is not a container, the child cannot be
        // found, and this throws.
        TextView dropdownItemTextView = ViewBindings.findChildViewById(rootView, id);
        if (dropdownItemTextView == null) {
            throw new NullPointerException(missingId(rootView, id));
        }

        // The cast follows the lookup, so a missing child is reported before a root of the wrong
        // type.
        return new ItemDropdownHackBinding((RelativeLayout) rootView, dropdownItemTextView);
    }

    @NonNull
    public static ItemDropdownHackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDropdownHackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // When attachToParent is true, parent must be non-null, or addView throws.
        View view = inflater.inflate(R.layout.item_dropdown_hack, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    private static String missingId(@NonNull View rootView, int id) {
        return "Missing required view with ID: " + rootView.getResources().getResourceName(id);
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }
}
