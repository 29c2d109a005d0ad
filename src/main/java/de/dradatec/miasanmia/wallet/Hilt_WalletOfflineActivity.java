/*
 * Hilt base activity that injects WalletOfflineActivity's dependencies once its context is
 * available, but only when the application is backed by a Hilt component. Both constructors
 * register a context-available listener that calls inject. inject and
 * getDefaultViewModelProviderFactory each check the application first; when it is not a Hilt
 * component, they skip injection or return the plain factory. The lazily created component manager
 * serves both generatedComponent and inject.
 */
package de.dradatec.miasanmia.wallet;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.Contexts;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.migration.InjectedByHilt;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_WalletOfflineActivity extends AppCompatActivity implements GeneratedComponentManagerHolder, InjectedByHilt {
  /**
   * Created on first use by componentManager(). It is volatile so that the double-checked lock
   * sees a fully built manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Set before injecting, so a repeated context callback does not inject a second time. It is
   * reported by wasInjectedByHilt.
   */
  private boolean injected = false;

  Hilt_WalletOfflineActivity() {
    super();
    _initHiltInternal();
  }

  Hilt_WalletOfflineActivity(int contentLayoutId) {
    super(contentLayoutId);
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking: the outer check skips the lock once the manager is set, and the
    // inner check stops two threads from each creating one.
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
    // With a non-Hilt application there is no component to inject from, so the activity stays
    // uninjected and injected stays false.
    if (!optionalInjectParentUsesHilt(optionalInjectGetParent())) {
      return;
    };
    if (!injected) {
      injected = true;
      ((WalletOfflineActivity_GeneratedInjector) generatedComponent()).injectWalletOfflineActivity(UnsafeCasts.<WalletOfflineActivity>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Without a Hilt application, Hilt's factory cannot be built, so the framework default is
    // used.
    if (!optionalInjectParentUsesHilt(optionalInjectGetParent())) {
      return super.getDefaultViewModelProviderFactory();
    };
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  private Object optionalInjectGetParent() {
    return Contexts.getApplication(getApplicationContext());
  }

  /**
   * True when the application holds a generated component and, if it also reports injection, that
   * injection has happened.
   */
  private boolean optionalInjectParentUsesHilt(Object context) {
    return context instanceof GeneratedComponentManager && (!(context instanceof InjectedByHilt) || ((InjectedByHilt) context).wasInjectedByHilt());
  }

  @Override
  public boolean wasInjectedByHilt() {
    return injected;
  }
}
