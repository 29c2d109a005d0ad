/*
 * Binds the fragment_arenacard_login layout, a ScrollView root holding a back image and an
 * included login layout. bind requires both views and wraps the included one in
 * LayoutLoginBinding, while inflate builds the tree first and then hands it to bind.
 */
package de.dradatec.arenaapp.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.viewbinding.ViewBinding;

import de.dradatec.arenaapp.android.R;

public final class FragmentArenacardLoginBinding implements ViewBinding {
    public final ImageView btnBack;
    /**
     * Binding of the included login layout, created inline in the constructor call inside bind.
     */
    public final LayoutLoginBinding layoutLoginInclude;
    private final ScrollView rootView;

    private FragmentArenacardLoginBinding(ScrollView rootView, ImageView btnBack, LayoutLoginBinding layoutLoginInclude) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.layoutLoginInclude = layoutLoginInclude;
    }

    @Override
    public ScrollView getRoot() {
        return this.rootView;
    }

    public static FragmentArenacardLoginBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates unattached, then adds the root to parent only when attachToParent is true; a null
     * parent in that case fails at addView.
     */
    public static FragmentArenacardLoginBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_arenacard_login, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentArenacardLoginBinding bind(View rootView) {
        int id = R.id.btnBack;
        ImageView btnBack = (ImageView) rootView.findViewById(R.id.btnBack);
        if (btnBack != null) {
            id = R.id.layout_login_include;
            View layoutLoginIncludeView = rootView.findViewById(R.id.layout_login_include);
            if (layoutLoginIncludeView != null) {
                // The root must be a ScrollView, or this cast throws ClassCastException.
                return new FragmentArenacardLoginBinding((ScrollView) rootView, btnBack, LayoutLoginBinding.bind(layoutLoginIncludeView));
            }
        }
        // A missing btnBack or include ends up here with id naming whichever lookup failed first.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
