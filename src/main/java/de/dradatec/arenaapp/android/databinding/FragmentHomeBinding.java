/*
 * Gives typed, named access to the views of the fragment_home layout, so callers avoid repeated
 * findViewById calls and casts. A caller either inflates the layout with one of the two inflate
 * methods, which both end in bind, or passes an existing root straight to bind. bind looks up each
 * required child by id in a fixed order and wraps the six included sub-layouts in their own
 * binding types. It then hands everything to the private constructor, or throws at the first
 * missing view instead of returning a partial binding. Every field is final and set once, so a
 * binding always reflects the tree it was built from.
 */
package de.dradatec.arenaapp.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.dradatec.arenaapp.android.R;
import de.dradatec.arenaapp.android.custom.LocalizedTextView;

import nl.dionsegijn.konfetti.xml.KonfettiView;

/**
 * A binding instance only holds references; it does not own or detach the views, and it reflects
 * one view tree. A new inflation needs a new binding.
 */
public final class FragmentHomeBinding implements ViewBinding {
    /**
     * Root of the bound tree, returned by getRoot. bind stores the same object again as the public
     * rootLayout field.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final LinearLayout DummyFirstVisitAnchor;

    @NonNull
    public final Button btnTest;

    @NonNull
    public final ConstraintLayout content;

    /**
     * A nested binding, not a view. bind builds it by passing the view found under include_toolbar
     * to LayoutToolbarDefaultBinding.bind, and its own fields reach that included layout's views.
     */
    @NonNull
    public final LayoutToolbarDefaultBinding includeToolbar;

    @NonNull
    public final ImageView ivMatchTeaser;

    @NonNull
    public final ImageView ivMatchTeaserTeamAway;

    @NonNull
    public final ImageView ivMatchTeaserTeamHome;

    @NonNull
    public final ImageView ivTopEvent;

    @NonNull
    public final KonfettiView konfettiView;

    @NonNull
    public final LinearLayout layoutBottomLinks;

    @NonNull
    public final LinearLayout layoutFirstSponsorBanner;

    @NonNull
    public final LinearLayout layoutHero;

    @NonNull
    public final ConstraintLayout layoutHeroTeaser;

    @NonNull
    public final LinearLayout layoutMatchTeaser;

    /**
     * This field and the four that follow are nested bindings built the same way as
     * includeToolbar, each from the view found under the id of the same name.
     */
    @NonNull
    public final LayoutWidgetContestBinding layoutPanelContest;

    @NonNull
    public final LayoutWidgetBinding layoutPanelDynamicWidget;

    @NonNull
    public final LayoutNexteventBinding layoutPanelNextEvent;

    @NonNull
    public final LayoutWeatherFreedayBinding layoutPanelWeatherFreeday;

    @NonNull
    public final LayoutWeatherMatchdayBinding layoutPanelWeatherMatchday;

    @NonNull
    public final LinearLayout layoutStack;

    @NonNull
    public final ConstraintLayout layoutTeamLogos;

    @NonNull
    public final RecyclerView recViewQuickMenu;

    /**
     * Not found by id: bind casts rootView itself, so this is the same object getRoot returns.
     */
    @NonNull
    public final CoordinatorLayout rootLayout;

    @NonNull
    public final ScrollView scrollViewHome;

    @NonNull
    public final TextView tvCountdown;

    @NonNull
    public final TextView tvMatchTeaserCountdown;

    @NonNull
    public final TextView tvMatchTeaserDate;

    @NonNull
    public final TextView tvMatchTeaserReplacement;

    @NonNull
    public final TextView tvMatchTeaserTitle;

    /**
     * Typed as the app's LocalizedTextView, so bind casts to that subclass; a plain TextView under
     * this id would fail with ClassCastException.
     */
    @NonNull
    public final LocalizedTextView tvSubHeaderHomefeed;

    @NonNull
    public final TextView tvTeaserDate;

    @NonNull
    public final TextView tvTeaserTitle;

    /**
     * Private, so instances come only from bind, which has already checked that every argument was
     * found. The constructor itself checks nothing and just stores references.
     */
    private FragmentHomeBinding(@NonNull CoordinatorLayout rootView,
            @NonNull LinearLayout DummyFirstVisitAnchor, @NonNull Button btnTest,
            @NonNull ConstraintLayout content, @NonNull LayoutToolbarDefaultBinding includeToolbar,
            @NonNull ImageView ivMatchTeaser, @NonNull ImageView ivMatchTeaserTeamAway,
            @NonNull ImageView ivMatchTeaserTeamHome, @NonNull ImageView ivTopEvent,
            @NonNull KonfettiView konfettiView, @NonNull LinearLayout layoutBottomLinks,
            @NonNull LinearLayout layoutFirstSponsorBanner, @NonNull LinearLayout layoutHero,
            @NonNull ConstraintLayout layoutHeroTeaser, @NonNull LinearLayout layoutMatchTeaser,
            @NonNull LayoutWidgetContestBinding layoutPanelContest,
            @NonNull LayoutWidgetBinding layoutPanelDynamicWidget,
            @NonNull LayoutNexteventBinding layoutPanelNextEvent,
            @NonNull LayoutWeatherFreedayBinding layoutPanelWeatherFreeday,
            @NonNull LayoutWeatherMatchdayBinding layoutPanelWeatherMatchday,
            @NonNull LinearLayout layoutStack, @NonNull ConstraintLayout layoutTeamLogos,
            @NonNull RecyclerView recViewQuickMenu, @NonNull CoordinatorLayout rootLayout,
            @NonNull ScrollView scrollViewHome, @NonNull TextView tvCountdown,
            @NonNull TextView tvMatchTeaserCountdown, @NonNull TextView tvMatchTeaserDate,
            @NonNull TextView tvMatchTeaserReplacement, @NonNull TextView tvMatchTeaserTitle,
            @NonNull LocalizedTextView tvSubHeaderHomefeed, @NonNull TextView tvTeaserDate,
            @NonNull TextView tvTeaserTitle) {
        this.rootView = rootView;
        this.DummyFirstVisitAnchor = DummyFirstVisitAnchor;
        this.btnTest = btnTest;
        this.content = content;
        this.includeToolbar = includeToolbar;
        this.ivMatchTeaser = ivMatchTeaser;
        this.ivMatchTeaserTeamAway = ivMatchTeaserTeamAway;
        this.ivMatchTeaserTeamHome = ivMatchTeaserTeamHome;
        this.ivTopEvent = ivTopEvent;
        this.konfettiView = konfettiView;
        this.layoutBottomLinks = layoutBottomLinks;
        this.layoutFirstSponsorBanner = layoutFirstSponsorBanner;
        this.layoutHero = layoutHero;
        this.layoutHeroTeaser = layoutHeroTeaser;
        this.layoutMatchTeaser = layoutMatchTeaser;
        this.layoutPanelContest = layoutPanelContest;
        this.layoutPanelDynamicWidget = layoutPanelDynamicWidget;
        this.layoutPanelNextEvent = layoutPanelNextEvent;
        this.layoutPanelWeatherFreeday = layoutPanelWeatherFreeday;
        this.layoutPanelWeatherMatchday = layoutPanelWeatherMatchday;
        this.layoutStack = layoutStack;
        this.layoutTeamLogos = layoutTeamLogos;
        this.recViewQuickMenu = recViewQuickMenu;
        this.rootLayout = rootLayout;
        this.scrollViewHome = scrollViewHome;
        this.tvCountdown = tvCountdown;
        this.tvMatchTeaserCountdown = tvMatchTeaserCountdown;
        this.tvMatchTeaserDate = tvMatchTeaserDate;
        this.tvMatchTeaserReplacement = tvMatchTeaserReplacement;
        this.tvMatchTeaserTitle = tvMatchTeaserTitle;
        this.tvSubHeaderHomefeed = tvSubHeaderHomefeed;
        this.tvTeaserDate = tvTeaserDate;
        this.tvTeaserTitle = tvTeaserTitle;
    }

    /**
     * Narrows the ViewBinding return type to CoordinatorLayout, so callers need no cast to use
     * layout-specific methods.
     */
    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent, so the inflater has no parent to build layout params from and the
     * root's layout_ attributes are not applied. Use the three-argument form when the target
     * container is known.
     */
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so it can supply layout params; attachToRoot is always false
        // here. With true, inflate would return the parent instead of the layout root that bind
        // needs.
        View root = inflater.inflate(R.layout.fragment_home, parent, false);
        // When attachToParent is true, parent must be non-null or addView throws
        // NullPointerException. The view is added before bind runs, so if bind then throws, the
        // view stays attached.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts any view whose tree matches fragment_home. The root must be a CoordinatorLayout or
     * the casts throw ClassCastException. Each child found is cast to its field type, so a view of
     * another type under a known id fails the same way.
     */
    @NonNull
    public static FragmentHomeBinding bind(@NonNull View rootView) {
        // Each lookup stores its id first, so a missing view can be reported by name.
        int id;
        // The labeled block acts as a single failure exit. Any null lookup breaks to the code
        // after the block, and only a full pass reaches the return inside it.
        missingId: {
            id = R.id.DummyFirstVisitAnchor;
            // findChildViewById searches the descendants of rootView and not rootView itself. A
            // root that is not a ViewGroup yields null, so the very first lookup fails.
            LinearLayout DummyFirstVisitAnchor = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (DummyFirstVisitAnchor == null) {
                break missingId;
            }

            id = R.id.btnTest;
            Button btnTest = (Button) ViewBindings.findChildViewById(rootView, id);
            if (btnTest == null) {
                break missingId;
            }

            id = R.id.content;
            ConstraintLayout content = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            id = R.id.include_toolbar;
            // Included layouts are found as plain View and then wrapped. The nested bind runs at
            // once, before any later id in this method is checked.
            View includeToolbar = ViewBindings.findChildViewById(rootView, id);
            if (includeToolbar == null) {
                break missingId;
            }
            // The nested binding is created even if a later lookup fails; in that case it is
            // simply dropped when the exception is thrown.
            LayoutToolbarDefaultBinding binding_includeToolbar = LayoutToolbarDefaultBinding.bind(includeToolbar);

            id = R.id.ivMatchTeaser;
            ImageView ivMatchTeaser = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivMatchTeaser == null) {
                break missingId;
            }

            id = R.id.ivMatchTeaserTeamAway;
            ImageView ivMatchTeaserTeamAway = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivMatchTeaserTeamAway == null) {
                break missingId;
            }

            id = R.id.ivMatchTeaserTeamHome;
            ImageView ivMatchTeaserTeamHome = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivMatchTeaserTeamHome == null) {
                break missingId;
            }

            id = R.id.ivTopEvent;
            ImageView ivTopEvent = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivTopEvent == null) {
                break missingId;
            }

            id = R.id.konfettiView;
            KonfettiView konfettiView = (KonfettiView) ViewBindings.findChildViewById(rootView, id);
            if (konfettiView == null) {
                break missingId;
            }

            id = R.id.layoutBottomLinks;
            LinearLayout layoutBottomLinks = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (layoutBottomLinks == null) {
                break missingId;
            }

            id = R.id.layoutFirstSponsorBanner;
            LinearLayout layoutFirstSponsorBanner = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (layoutFirstSponsorBanner == null) {
                break missingId;
            }

            id = R.id.layoutHero;
            LinearLayout layoutHero = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (layoutHero == null) {
                break missingId;
            }

            id = R.id.layoutHeroTeaser;
            ConstraintLayout layoutHeroTeaser = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (layoutHeroTeaser == null) {
                break missingId;
            }

            id = R.id.layoutMatchTeaser;
            LinearLayout layoutMatchTeaser = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (layoutMatchTeaser == null) {
                break missingId;
            }

            id = R.id.layoutPanelContest;
            // The five panel includes repeat the toolbar pattern in this fixed order; the first
            // missing one decides which id is reported.
            View layoutPanelContest = ViewBindings.findChildViewById(rootView, id);
            if (layoutPanelContest == null) {
                break missingId;
            }
            LayoutWidgetContestBinding binding_layoutPanelContest = LayoutWidgetContestBinding.bind(layoutPanelContest);

            id = R.id.layoutPanelDynamicWidget;
            View layoutPanelDynamicWidget = ViewBindings.findChildViewById(rootView, id);
            if (layoutPanelDynamicWidget == null) {
                break missingId;
            }
            LayoutWidgetBinding binding_layoutPanelDynamicWidget = LayoutWidgetBinding.bind(layoutPanelDynamicWidget);

            id = R.id.layoutPanelNextEvent;
            View layoutPanelNextEvent = ViewBindings.findChildViewById(rootView, id);
            if (layoutPanelNextEvent == null) {
                break missingId;
            }
            LayoutNexteventBinding binding_layoutPanelNextEvent = LayoutNexteventBinding.bind(layoutPanelNextEvent);

            id = R.id.layoutPanelWeatherFreeday;
            View layoutPanelWeatherFreeday = ViewBindings.findChildViewById(rootView, id);
            if (layoutPanelWeatherFreeday == null) {
                break missingId;
            }
            LayoutWeatherFreedayBinding binding_layoutPanelWeatherFreeday = LayoutWeatherFreedayBinding.bind(layoutPanelWeatherFreeday);

            id = R.id.layoutPanelWeatherMatchday;
            View layoutPanelWeatherMatchday = ViewBindings.findChildViewById(rootView, id);
            if (layoutPanelWeatherMatchday == null) {
                break missingId;
            }
            LayoutWeatherMatchdayBinding binding_layoutPanelWeatherMatchday = LayoutWeatherMatchdayBinding.bind(layoutPanelWeatherMatchday);

            id = R.id.layoutStack;
            LinearLayout layoutStack = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (layoutStack == null) {
                break missingId;
            }

            id = R.id.layoutTeamLogos;
            ConstraintLayout layoutTeamLogos = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (layoutTeamLogos == null) {
                break missingId;
            }

            id = R.id.recViewQuickMenu;
            RecyclerView recViewQuickMenu = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recViewQuickMenu == null) {
                break missingId;
            }

            // The root is used directly, because findChildViewById never matches rootView itself.
            // This cast and the one at the return act on the same object.
            CoordinatorLayout rootLayout = (CoordinatorLayout) rootView;

            id = R.id.scrollViewHome;
            ScrollView scrollViewHome = (ScrollView) ViewBindings.findChildViewById(rootView, id);
            if (scrollViewHome == null) {
                break missingId;
            }

            id = R.id.tvCountdown;
            TextView tvCountdown = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvCountdown == null) {
                break missingId;
            }

            id = R.id.tvMatchTeaserCountdown;
            TextView tvMatchTeaserCountdown = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvMatchTeaserCountdown == null) {
                break missingId;
            }

            id = R.id.tvMatchTeaserDate;
            TextView tvMatchTeaserDate = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvMatchTeaserDate == null) {
                break missingId;
            }

            id = R.id.tvMatchTeaserReplacement;
            TextView tvMatchTeaserReplacement = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvMatchTeaserReplacement == null) {
                break missingId;
            }

            id = R.id.tvMatchTeaserTitle;
            TextView tvMatchTeaserTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvMatchTeaserTitle == null) {
                break missingId;
            }

            id = R.id.tvSubHeaderHomefeed;
            // Cast to LocalizedTextView; this is the only lookup in this method that targets an
            // app-defined view class.
            LocalizedTextView tvSubHeaderHomefeed = (LocalizedTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvSubHeaderHomefeed == null) {
                break missingId;
            }

            id = R.id.tvTeaserDate;
            TextView tvTeaserDate = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTeaserDate == null) {
                break missingId;
            }

            id = R.id.tvTeaserTitle;
            TextView tvTeaserTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTeaserTitle == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded. The argument order must match the
            // constructor parameters exactly, since several adjacent ones share a type and a swap
            // would still compile.
            return new FragmentHomeBinding((CoordinatorLayout) rootView, DummyFirstVisitAnchor,
                    btnTest, content, binding_includeToolbar, ivMatchTeaser,
                    ivMatchTeaserTeamAway, ivMatchTeaserTeamHome, ivTopEvent, konfettiView,
                    layoutBottomLinks, layoutFirstSponsorBanner, layoutHero, layoutHeroTeaser,
                    layoutMatchTeaser, binding_layoutPanelContest, binding_layoutPanelDynamicWidget,
                    binding_layoutPanelNextEvent, binding_layoutPanelWeatherFreeday,
                    binding_layoutPanelWeatherMatchday, layoutStack, layoutTeamLogos,
                    recViewQuickMenu, rootLayout, scrollViewHome, tvCountdown, tvMatchTeaserCountdown, tvMatchTeaserDate, tvMatchTeaserReplacement, tvMatchTeaserTitle, tvSubHeaderHomefeed, tvTeaserDate, tvTeaserTitle);
        }
        // Reached only after a break, when id still holds the last id tried. For example, if
        // btnTest is absent, id equals R.id.btnTest and getResourceName returns a name of the form
        // package:id/btnTest.
        String missingId = rootView.getResources().getResourceName(id);
        // Checks stop at the first gap, so when several views are missing they surface one per
        // run, in lookup order.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
