/*
 * Attaches dependency injection to the wallet add-item landing fragment through lazily built
 * component state. On attach, the fragment first builds a wrapped component context and then asks
 * its component to inject it. Injection happens only when the host is itself a component holder
 * that was injected; otherwise it is skipped and wasInjectedByHilt stays false. getContext, the
 * layout inflater and the default ViewModel factory all rely on the same wrapped context and host
 * check. The component manager is created once per instance behind a lock.
 */
package de.dradatec.miasanmia.wallet.itemadding;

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

import de.dradatec.miasanmia.payment.BaseFragmentMiasanmia;

public abstract class Hilt_FragmentWalletAddItemLanding extends BaseFragmentMiasanmia implements GeneratedComponentManagerHolder, InjectedByHilt {
    /**
     * Read outside the lock in lazyComponentManager; volatile makes a manager written by one
     * thread fully visible to the next reader.
     */
    private volatile FragmentComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    /**
     * Set before the injector call and never cleared, so repeated onAttach calls inject at most
     * once.
     */
    private boolean injected = false;

    Hilt_FragmentWalletAddItemLanding() {
        super();
    }

    Hilt_FragmentWalletAddItemLanding(int contentLayoutId) {
        super(contentLayoutId);
    }

    private void initializeComponentContext() {
        // Built only once; later attaches and getContext calls reuse the first wrapper.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.b(super.getContext(), this);
            if (optionalInjectParentUsesHilt(optionalInjectGetParent())) {
                disableGetContextFix = FragmentGetContextFix.a(super.getContext());
            } else {
                // The host is not a Hilt holder, so getContext keeps returning the stored wrapper
                // instead of null once the base context is gone.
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
        // True only for a component-holder host that is either not InjectedByHilt or reports it
        // was injected; a null host fails the instanceof test.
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
        // Returns null only while the fragment has no base context and the flag is false; with the
        // flag set, the previously built wrapper is returned.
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
        if (!optionalInjectParentUsesHilt(optionalInjectGetParent())) {
            return;
        }
        if (!injected) {
            injected = true;
            ((FragmentWalletAddItemLanding_GeneratedInjector) generatedComponent()).injectFragmentWalletAddItemLanding(UnsafeCasts.a(this));
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater onto the context obtained for this fragment, leaving the inflater
        // from super unchanged.
        return localInflater.cloneInContext(FragmentComponentManager.c(localInflater, this));
    }

    @Override
    public boolean wasInjectedByHilt() {
        return injected;
    }

    public final FragmentComponentManager lazyComponentManager() {
        // Double-checked locking: the unlocked test skips synchronization once the manager exists,
        // and the locked re-test stops two threads from each creating one.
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
