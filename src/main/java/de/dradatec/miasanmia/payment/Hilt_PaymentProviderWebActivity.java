/*
 * Hilt base activity that injects PaymentProviderWebActivity's dependencies when its context
 * becomes available, through a listener that both constructors register. inject casts the lazily
 * created activity component to the generated injector and runs it at most once, without checking
 * the application. getDefaultViewModelProviderFactory always wraps the default factory with Hilt's
 * activity factory.
 */
package de.dradatec.miasanmia.payment;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_PaymentProviderWebActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  /**
   * Built lazily under componentManagerLock. It is volatile so that reads outside the lock see the
   * finished object.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_PaymentProviderWebActivity() {
    super();
    _initHiltInternal();
  }

  Hilt_PaymentProviderWebActivity(int contentLayoutId) {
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

  /**
   * Protected so a subclass can supply another manager. componentManager() calls it at most once.
   */
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final ActivityComponentManager componentManager() {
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
    // The flag is set before injecting, so later context callbacks skip the call.
    if (!injected) {
      injected = true;
      ((PaymentProviderWebActivity_GeneratedInjector) generatedComponent()).injectPaymentProviderWebActivity(UnsafeCasts.<PaymentProviderWebActivity>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
