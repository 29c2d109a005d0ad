/*
 * Adds lazily created dependency injection to the dummy ticket overlay fragment, layered over
 * FragmentTicketOverlayBase. Each onAttach builds the wrapped component context once and then
 * injects the fragment, provided the host is a component holder that was itself injected. Without
 * such a host nothing is injected, and the ViewModel factory falls back to the inherited one.
 * getContext returns the wrapped context, and the layout inflater is cloned onto a context
 * obtained for this fragment. The component manager is created at most once under a per-instance
 * lock.
 */
package de.dradatec.miasanmia.wallet.overlay;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.migration.InjectedByHilt;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_FragmentTicketOverlayDummy extends FragmentTicketOverlayBase implements GeneratedComponentManagerHolder, InjectedByHilt {
    /**
     * Volatile so the unsynchronized first read in lazyComponentManager never sees a partly
     * constructed manager.
     */
    private volatile FragmentComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    /**
     * Guards against double injection and is reported through wasInjectedByHilt.
     */
    private boolean injected = false;

    Hilt_FragmentTicketOverlayDummy() {
        super();
    }

    Hilt_FragmentTicketOverlayDummy(int contentLayoutId) {
        super(contentLayoutId);
    }

    private void initializeComponentContext() {
        // Null until the first attach or getContext call, so the wrapper is built once per
        // fragment instance.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.b(super.getContext(), this);
            // The flag is computed from the fragment's own base context only when the host passes
            // the holder check; otherwise it is forced to true.
            if (optionalInjectParentUsesHilt(optionalInjectGetParent())) {
                disableGetContextFix = FragmentGetContextFix.a(super.getContext());
            } else {
                disableGetContextFix = true;
            }
        }
    }

    private ContextWrapper componentContext;

    private boolean disableGetContextFix;

    private Object optionalInjectGetParent() {
        return getHost();
    }

    private boolean optionalInjectParentUsesHilt(Object parent) {
        return (parent instanceof GeneratedComponentManager) && (!(parent instanceof InjectedByHilt) || ((InjectedByHilt) parent).wasInjectedByHilt());
    }

    @Override
    public GeneratedComponentManager componentManager() {
        return lazyComponentManager();
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return lazyComponentManager().generatedComponent();
    }

    @CallSuper
    @MainThread
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapperContext = componentContext;
        // On a later attach, the existing wrapper must correspond to the new activity, and the
        // quoted message goes with the check; the first attach passes because the wrapper is still
        // null.
        Preconditions.c(wrapperContext == null || FragmentComponentManager.d(wrapperContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @CallSuper
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public Context getContext() {
        // Example: with no base context, a false flag makes this return null, while a true flag
        // returns the stored wrapper.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        if (!optionalInjectParentUsesHilt(optionalInjectGetParent())) {
            return super.getDefaultViewModelProviderFactory();
        }
        return DefaultViewModelFactories.b(this, super.getDefaultViewModelProviderFactory());
    }

    protected void inject() {
        // Skips injection entirely when the host fails the holder check, leaving injected false.
        if (!optionalInjectParentUsesHilt(optionalInjectGetParent())) {
            return;
        }
        if (!injected) {
            // The flag is raised before the injector runs, so a nested or repeated call cannot
            // inject twice.
            injected = true;
            ((FragmentTicketOverlayDummy_GeneratedInjector) generatedComponent()).injectFragmentTicketOverlayDummy(UnsafeCasts.a(this));
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
        return localInflater.cloneInContext(FragmentComponentManager.c(localInflater, this));
    }

    @Override
    public boolean wasInjectedByHilt() {
        return injected;
    }

    public final FragmentComponentManager lazyComponentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                // The second null test inside the lock keeps a thread that waited from replacing a
                // manager another thread just created.
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }
}
