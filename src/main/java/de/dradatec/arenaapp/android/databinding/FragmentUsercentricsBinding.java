/*
 * Gives typed access to the fragment_usercentrics layout: a FrameLayout container and an included
 * toolbar. bind finds both by id and throws on the first one missing. The toolbar is not kept as a
 * raw view; it is passed to LayoutToolbarDefaultBinding.bind, and the nested binding it returns
 * becomes the toolbar field. inflate builds the layout and routes its root through the same bind.
 */
package de.dradatec.arenaapp.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.dradatec.arenaapp.android.R;

public final class FragmentUsercentricsBinding implements ViewBinding {

    /**
     * A plain FrameLayout slot that callers fill with their own content.
     */
    @NonNull
    public final FrameLayout container;

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LayoutToolbarDefaultBinding toolbar;

    private FragmentUsercentricsBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull FrameLayout container,
            @NonNull LayoutToolbarDefaultBinding toolbarBinding
    ) {
        this.rootView = rootView;
        this.container = container;
        this.toolbar = toolbarBinding;
    }

    @NonNull
    public static FragmentUsercentricsBinding bind(@NonNull View rootView) {
        int id = R.id.container;
        FrameLayout container = ViewBindings.findChildViewById(rootView, id);
        if (container == null) {
            throw new NullPointerException(missingId(rootView, id));
        }

        id = R.id.toolbar;
        // The toolbar is read as a plain View because it is only handed on to the nested binding
        // below.
        View toolbar = ViewBindings.findChildViewById(rootView, id);
        if (toolbar == null) {
            throw new NullPointerException(missingId(rootView, id));
        }

        // The nested toolbar binding is created last, after both null checks, and before the root
        // is cast.
        return new FragmentUsercentricsBinding((ConstraintLayout) rootView, container, LayoutToolbarDefaultBinding.bind(toolbar));
    }

    @NonNull
    public static FragmentUsercentricsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentUsercentricsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.fragment_usercentrics, parent, false);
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
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
