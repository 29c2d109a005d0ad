/*
 * Wires Hilt injection into the employee-card ticket overlay fragment on top of
 * FragmentTicketOverlayBase. Control runs from onAttach to initializeComponentContext, which
 * stores a wrapped context once. It then goes to inject, which casts the fragment component to the
 * employee-card injector and fills the fragment's fields at most once. Injection, the ViewModel
 * factory override and the getContext flag all depend on whether the host is a component holder
 * that reports itself injected.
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

public abstract class Hilt_FragmentTicketOverlayEmployeeCard extends FragmentTicketOverlayBase implements GeneratedComponentManagerHolder, InjectedByHilt {
    /**
     * Published once through lazyComponentManager; volatile gives its double-checked locking
     * visibility across threads.
     */
    private volatile FragmentComponentManager componentManager;

    /**
     * A private per-instance monitor, so locking here never contends with other fragments or with
     * outside code.
     */
    private final Object componentManagerLock = new Object();

    private boolean injected = false;

    Hilt_FragmentTicketOverlayEmployeeCard() {
        super();
    }

    Hilt_FragmentTicketOverlayEmployeeCard(int contentLayoutId) {
        super(contentLayoutId);
    }

    private void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.b(super.getContext(), this);
            // When the host passes the holder check, disableGetContextFix takes the value computed
            // from the fragment's context; otherwise it is true, so getContext keeps the wrapper
            // once the base context is gone.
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
        // Example: a host that implements GeneratedComponentManager and InjectedByHilt but returns
        // false from wasInjectedByHilt yields false, so this fragment is not injected either.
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
        // The condition is false only when a wrapper already exists and does not correspond to the
        // new activity; the quoted message accompanies that case.
        Preconditions.c(wrapperContext == null || FragmentComponentManager.d(wrapperContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @CallSuper
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        // The Context overload keeps the same order: wrapper first, then injection.
        inject();
    }

    @Override
    public Context getContext() {
        // Null is returned only for a fragment with no base context and a false flag; any other
        // call ensures the wrapper exists and returns it.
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
        // With a qualifying host, the inherited factory is passed along rather than discarded when
        // the returned factory is built.
        return DefaultViewModelFactories.b(this, super.getDefaultViewModelProviderFactory());
    }

    protected void inject() {
        if (!optionalInjectParentUsesHilt(optionalInjectGetParent())) {
            return;
        }
        if (!injected) {
            // Marked before calling the injector, so even if injection throws, later attaches do
            // not retry it.
            injected = true;
            ((FragmentTicketOverlayEmployeeCard_GeneratedInjector) generatedComponent()).injectFragmentTicketOverlayEmployeeCard(UnsafeCasts.a(this));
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
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }
}
