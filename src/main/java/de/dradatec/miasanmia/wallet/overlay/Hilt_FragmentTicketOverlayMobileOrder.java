/*
 * Connects the mobile order ticket-overlay fragment to Hilt. Attaching through either onAttach
 * overload creates componentContext once, then calls inject. inject runs the order injector a
 * single time on the component held by the FragmentComponentManager, which lazyComponentManager
 * builds on demand. The host test in optionalInjectParentUsesHilt governs every step: a failing
 * host means no injection, the plain view-model factory, and a getContext that keeps returning the
 * wrapper.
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

public abstract class Hilt_FragmentTicketOverlayMobileOrder extends FragmentTicketOverlayBase implements GeneratedComponentManagerHolder, InjectedByHilt {
    private volatile FragmentComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    /**
     * Raised before the injector call so a second onAttach does not inject again. Reported through
     * wasInjectedByHilt, which the host check reads on other InjectedByHilt objects.
     */
    private boolean injected = false;

    Hilt_FragmentTicketOverlayMobileOrder() {
    }

    Hilt_FragmentTicketOverlayMobileOrder(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    @CallSuper
    @MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The condition holds if no component context exists yet, or if FragmentComponentManager.d
        // of the stored context is this very activity. A later attach to another activity makes it
        // false.
        Preconditions.c(componentContext == null ||
                FragmentComponentManager.d(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    private void initializeComponentContext()
    {
        // The wrapper and the flag are set only on the first call. Every later call, including
        // those from getContextInternal, leaves them tied to the first attached context.
        if (componentContext == null)
        {
            componentContext = FragmentComponentManager.b(super.getContext(), this);
            if (optionalInjectParentUsesHilt(optionalInjectGetParent()))
            {
                disableGetContextFix = FragmentGetContextFix.a(super.getContext());
            } else {
                disableGetContextFix = true;
            }
        }
    }

    private Object optionalInjectGetParent()
    {
        return this.getHost();
    }

    private boolean optionalInjectParentUsesHilt(Object injectableParent)
    {
        // Requires the host to be a GeneratedComponentManager and, if it is also InjectedByHilt,
        // to report wasInjectedByHilt as true. A Hilt host not yet injected returns false, and so
        // does a null host, since instanceof fails.
        return injectableParent instanceof dagger.hilt.internal.GeneratedComponentManager && (!(injectableParent instanceof InjectedByHilt) || ((InjectedByHilt) injectableParent)
                .wasInjectedByHilt());
    }

    private ContextWrapper componentContext;

    private boolean disableGetContextFix;

    @Override
    public Context getContext()
    {
        // When the flag is true the wrapper comes back even once super.getContext() is null after
        // detach. Otherwise a detached fragment returns null.
        return disableGetContextFix || (super.getContext() != null) ? getContextInternal() : null;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.c(inflater, this));
    }

    final private Context getContextInternal()
    {
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        if (!optionalInjectParentUsesHilt(optionalInjectGetParent()))
        {
            return super.getDefaultViewModelProviderFactory();
        }
        return DefaultViewModelFactories.b(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public GeneratedComponentManager componentManager() {
        return lazyComponentManager();
    }

    public final FragmentComponentManager lazyComponentManager() {
        // The first null test avoids locking once the manager exists. The repeated test inside
        // componentManagerLock makes sure concurrent first calls create just one manager.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }


    protected void inject() {
        if (!optionalInjectParentUsesHilt(optionalInjectGetParent()))
        {
            return;
        }
        if (!injected) {
            // Marked before injecting, and the cast requires generatedComponent() to implement
            // FragmentTicketOverlayMobileOrder_GeneratedInjector.
            injected = true;
            ((FragmentTicketOverlayMobileOrder_GeneratedInjector) generatedComponent())
                    .injectFragmentTicketOverlayMobileOrder(UnsafeCasts.a(this));
        }
    }

    @Override
    public boolean wasInjectedByHilt() {
        return injected;
    }

}
