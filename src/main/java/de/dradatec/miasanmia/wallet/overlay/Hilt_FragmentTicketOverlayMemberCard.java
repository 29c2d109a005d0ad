/*
 * Provides lazy Hilt injection for the member-card ticket overlay fragment, extending
 * FragmentTicketOverlayBase. The fragment's own attach callbacks drive the work: they build a
 * component-bound context wrapper if none exists, then inject the fragment through its member-card
 * injector once per instance. Every injection-related path checks the host first. A host that is
 * not an injected component holder turns off both injection and the custom ViewModel factory.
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

public abstract class Hilt_FragmentTicketOverlayMemberCard extends FragmentTicketOverlayBase implements GeneratedComponentManagerHolder, InjectedByHilt {
    /**
     * Volatile because lazyComponentManager reads it without holding the lock.
     */
    private volatile FragmentComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    /**
     * False until inject passes the host check; it is set before the injector call and never
     * reset.
     */
    private boolean injected = false;

    Hilt_FragmentTicketOverlayMemberCard() {
        super();
    }

    Hilt_FragmentTicketOverlayMemberCard(int contentLayoutId) {
        super(contentLayoutId);
    }

    /**
     * Only the first call, while componentContext is null, builds the wrapper and sets
     * disableGetContextFix; later calls do nothing.
     */
    private void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.b(super.getContext(), this);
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
        // Short-circuit order matters: the cast to InjectedByHilt runs only after the instanceof
        // test confirms it.
        return (parent instanceof GeneratedComponentManager) && (!(parent instanceof InjectedByHilt) || ((InjectedByHilt) parent).wasInjectedByHilt());
    }

    @Override
    public GeneratedComponentManager componentManager() {
        return lazyComponentManager();
    }

    protected FragmentComponentManager createComponentManager() {
        // Protected so a subclass may supply another manager; lazyComponentManager calls it at
        // most once per instance.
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
        // Re-attach guard: the condition holds when no wrapper exists yet or when the existing
        // wrapper corresponds to the given activity.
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
        // Example: a true flag with no base context skips the early return and yields the saved
        // wrapper, while a false flag yields null.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Non-Hilt host: keep the inherited factory unchanged.
        if (!optionalInjectParentUsesHilt(optionalInjectGetParent())) {
            return super.getDefaultViewModelProviderFactory();
        }
        return DefaultViewModelFactories.b(this, super.getDefaultViewModelProviderFactory());
    }

    protected void inject() {
        if (!optionalInjectParentUsesHilt(optionalInjectGetParent())) {
            return;
        }
        if (!injected) {
            // Setting the flag first also makes wasInjectedByHilt true while injection itself is
            // running.
            injected = true;
            ((FragmentTicketOverlayMemberCard_GeneratedInjector) generatedComponent()).injectFragmentTicketOverlayMemberCard(UnsafeCasts.a(this));
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
        // cloneInContext returns a new inflater, so the one from super is left as it is.
        return localInflater.cloneInContext(FragmentComponentManager.c(localInflater, this));
    }

    @Override
    public boolean wasInjectedByHilt() {
        return injected;
    }

    public final FragmentComponentManager lazyComponentManager() {
        // Fast path: once the manager exists, every call returns without taking the lock.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }
}
