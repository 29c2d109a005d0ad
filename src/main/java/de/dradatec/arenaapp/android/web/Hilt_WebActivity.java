/*
 * Wires dependency injection into the activity: each constructor registers a listener that calls
 * inject() once a context is available. inject() casts the activity component to
 * WebActivity_GeneratedInjector and passes it this activity. The component is created lazily, and
 * the same component manager backs generatedComponent(), componentManager() and inject().
 */
package de.dradatec.arenaapp.android.web;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_WebActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile so that a thread seeing a non-null value outside the lock also sees the fully built
   * manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_WebActivity() {
    _initHiltInternal();
  }

  Hilt_WebActivity(int contentLayoutId) {
    super(contentLayoutId);
    _initHiltInternal();
  }

  /**
   * Both constructors run this, so injection happens when the context becomes available, whichever
   * constructor built the activity.
   */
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
    return lazyComponentManager().generatedComponent();
  }

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  /**
   * Double-checked locking: the outer check skips the lock once the manager is set, and the inner
   * check stops two racing threads from each creating one.
   */
  public final ActivityComponentManager lazyComponentManager() {
    if (componentManager == null) {
        synchronized (componentManagerLock) {
            if (componentManager == null) {
              componentManager = createComponentManager();
            }
        }
      }
    return componentManager;
  }

  @Override
  public GeneratedComponentManager componentManager() {
    return lazyComponentManager();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.a(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * The flag is set before the injector call, so any repeat call, even one made during injection,
   * does nothing.
   */
  protected void inject() {
    if (!injected) {
      injected = true;
      ((WebActivity_GeneratedInjector) generatedComponent()).injectWebActivity((WebActivity) UnsafeCasts.a(this));
    }
  }
}
