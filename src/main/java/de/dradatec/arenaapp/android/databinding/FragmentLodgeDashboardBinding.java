/*
 * Gives typed access to the views of the fragment_lodge_dashboard layout, including two included
 * sub-layouts wrapped in their own binding types. Either inflate method inflates the layout and
 * passes the root to bind. bind looks up each required child by id, stops at the first missing one
 * and reports it by resource name. On success it passes the views and nested bindings to the
 * private constructor, which only stores them; the root must be a ConstraintLayout.
 */
package de.dradatec.arenaapp.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.tbuonomo.viewpagerdotsindicator.SpringDotsIndicator;

import de.dradatec.arenaapp.android.R;
import de.dradatec.arenaapp.android.custom.LocalizedTextView;

public final class FragmentLodgeDashboardBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btnLogout;

    @NonNull
    public final LinearLayout containerLinks;

    /**
     * Nested binding built from the view found under include_layout_welcome; the id is written
     * with underscores while the field name is camel case.
     */
    @NonNull
    public final LayoutLodgeWelcomeBinding includeLayoutWelcome;

    /**
     * Uses the same id name, include_toolbar, as the home screen's binding, but wraps it in
     * LayoutToolbarLodgeBinding rather than the default toolbar binding.
     */
    @NonNull
    public final LayoutToolbarLodgeBinding includeToolbar;

    @NonNull
    public final RecyclerView recViewNews;

    /**
     * Found under spring_dots_indicator. This binding only holds the indicator and does not
     * connect it to viewPagerDummy or any adapter.
     */
    @NonNull
    public final SpringDotsIndicator springDotsIndicator;

    @NonNull
    public final LocalizedTextView tvLinkListTitle;

    @NonNull
    public final LocalizedTextView tvNewssliderTitle;

    @NonNull
    public final ViewPager2 viewPagerDummy;

    /**
     * Private, so only bind creates instances, after confirming every argument is non-null.
     */
    private FragmentLodgeDashboardBinding(@NonNull ConstraintLayout rootView,
            @NonNull Button btnLogout, @NonNull LinearLayout containerLinks,
            @NonNull LayoutLodgeWelcomeBinding includeLayoutWelcome,
            @NonNull LayoutToolbarLodgeBinding includeToolbar, @NonNull RecyclerView recViewNews,
            @NonNull SpringDotsIndicator springDotsIndicator, @NonNull LocalizedTextView tvLinkListTitle,
            @NonNull LocalizedTextView tvNewssliderTitle, @NonNull ViewPager2 viewPagerDummy) {
        this.rootView = rootView;
        this.btnLogout = btnLogout;
        this.containerLinks = containerLinks;
        this.includeLayoutWelcome = includeLayoutWelcome;
        this.includeToolbar = includeToolbar;
        this.recViewNews = recViewNews;
        this.springDotsIndicator = springDotsIndicator;
        this.tvLinkListTitle = tvLinkListTitle;
        this.tvNewssliderTitle = tvNewssliderTitle;
        this.viewPagerDummy = viewPagerDummy;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentLodgeDashboardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentLodgeDashboardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false so that inflate returns the layout root; attaching happens
        // below. When attachToParent is true, parent must be non-null.
        View root = inflater.inflate(R.layout.fragment_lodge_dashboard, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentLodgeDashboardBinding bind(@NonNull View rootView) {
        // Each lookup stores its id first, so a missing view can be reported by name.
        int id;
        // Any null lookup breaks out of this block with id still naming the view that was not
        // found.
        missingId: {
            id = R.id.btnLogout;
            Button btnLogout = (Button) ViewBindings.findChildViewById(rootView, id);
            if (btnLogout == null) {
                break missingId;
            }

            id = R.id.containerLinks;
            LinearLayout containerLinks = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (containerLinks == null) {
                break missingId;
            }

            id = R.id.include_layout_welcome;
            View includeLayoutWelcome = ViewBindings.findChildViewById(rootView, id);
            if (includeLayoutWelcome == null) {
                break missingId;
            }
            // The nested bind runs immediately after its view is found, before the toolbar include
            // and the later ids are checked.
            LayoutLodgeWelcomeBinding binding_includeLayoutWelcome = LayoutLodgeWelcomeBinding.bind(includeLayoutWelcome);

            id = R.id.include_toolbar;
            View includeToolbar = ViewBindings.findChildViewById(rootView, id);
            if (includeToolbar == null) {
                break missingId;
            }
            LayoutToolbarLodgeBinding binding_includeToolbar = LayoutToolbarLodgeBinding.bind(includeToolbar);

            id = R.id.recViewNews;
            RecyclerView recViewNews = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recViewNews == null) {
                break missingId;
            }

            // The field type comes from an external library, so the view under this id must be
            // that exact class or a subclass, or the cast fails.
            id = R.id.spring_dots_indicator;
            SpringDotsIndicator springDotsIndicator = (SpringDotsIndicator) ViewBindings.findChildViewById(rootView, id);
            if (springDotsIndicator == null) {
                break missingId;
            }

            id = R.id.tvLinkListTitle;
            LocalizedTextView tvLinkListTitle = (LocalizedTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvLinkListTitle == null) {
                break missingId;
            }

            id = R.id.tvNewssliderTitle;
            LocalizedTextView tvNewssliderTitle = (LocalizedTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvNewssliderTitle == null) {
                break missingId;
            }

            id = R.id.viewPagerDummy;
            ViewPager2 viewPagerDummy = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
            if (viewPagerDummy == null) {
                break missingId;
            }

            // Reached only when all nine lookups succeeded. The order must match the constructor,
            // since the two LocalizedTextView arguments sit next to each other and a swap would
            // still compile.
            return new FragmentLodgeDashboardBinding((ConstraintLayout) rootView, btnLogout,
                    containerLinks, binding_includeLayoutWelcome, binding_includeToolbar,
                    recViewNews, springDotsIndicator, tvLinkListTitle, tvNewssliderTitle,
                    viewPagerDummy);
        }
        // For example, a layout lacking recViewNews makes id equal R.id.recViewNews here, and the
        // exception names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
