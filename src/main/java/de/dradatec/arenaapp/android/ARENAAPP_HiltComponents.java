/*
 * Defines the Dagger component hierarchy Hilt uses for the app: SingletonC is the root @Component,
 * and every other nested component is a @Subcomponent reached from it. Each CBuilderModule lists
 * one subcomponent and @Binds its nested Builder to the matching Hilt builder interface, and a
 * parent that installs the module exposes that builder through an abstract accessor. The chain
 * runs SingletonC to ActivityRetainedC and ServiceC, ActivityRetainedC to ActivityC and
 * ViewModelC, ActivityC to FragmentC and ViewC, and FragmentC to ViewWithFragmentC. To create a
 * child, call the builder's @BindsInstance setter where it has one, then build().
 */
package de.dradatec.arenaapp.android;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;

import dagger.Binds;
import dagger.BindsInstance;
import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.android.scopes.FragmentScoped;
import dagger.hilt.android.scopes.ServiceScoped;
import dagger.hilt.android.scopes.ViewModelScoped;
import dagger.hilt.android.scopes.ViewScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.migration.DisableInstallInCheck;

import de.dradatec.arenaapp.android.activity.LoginActivity_GeneratedInjector;
import de.dradatec.arenaapp.android.activity.MainActivity_GeneratedInjector;
import de.dradatec.arenaapp.android.activity.SplashActivity_GeneratedInjector;
import de.dradatec.arenaapp.android.contest.WebQuizActivity_GeneratedInjector;
import de.dradatec.arenaapp.android.lodge.LodgeActivity_GeneratedInjector;
import de.dradatec.arenaapp.android.myfcb.MyFCBActivity_GeneratedInjector;
import de.dradatec.arenaapp.android.uc.FragmentUsercentrics_GeneratedInjector;
import de.dradatec.arenaapp.android.uc.UsercentricsActivity_GeneratedInjector;
import de.dradatec.arenaapp.android.web.WebActivity_GeneratedInjector;
import de.dradatec.miasanmia.audioguide.AGActivity_GeneratedInjector;
import de.dradatec.miasanmia.audioguide.AGAudioActivity_GeneratedInjector;
import de.dradatec.miasanmia.audioguide.FragmentAGHome_GeneratedInjector;
import de.dradatec.miasanmia.mobileorderingpickup.FragmentMOPickupFinish_GeneratedInjector;
import de.dradatec.miasanmia.mobileorderingpickup.FragmentMOPickupStart_GeneratedInjector;
import de.dradatec.miasanmia.mobileorderingpickup.MOPickupWebActivity_GeneratedInjector;
import de.dradatec.miasanmia.payment.MiasanmiaWebActivity_GeneratedInjector;
import de.dradatec.miasanmia.payment.PaymentProviderWebActivity_GeneratedInjector;
import de.dradatec.miasanmia.wallet.WalletOfflineActivity_GeneratedInjector;
import de.dradatec.miasanmia.wallet.itemadding.FragmentWalletAddItemLanding_GeneratedInjector;
import de.dradatec.miasanmia.wallet.overlay.FragmentTicketOverlayDummy_GeneratedInjector;
import de.dradatec.miasanmia.wallet.overlay.FragmentTicketOverlayEmployeeCard_GeneratedInjector;
import de.dradatec.miasanmia.wallet.overlay.FragmentTicketOverlayMemberCard_GeneratedInjector;
import de.dradatec.miasanmia.wallet.overlay.FragmentTicketOverlayMobileOrder_GeneratedInjector;
import de.dradatec.miasanmia.wallet.overlay.FragmentTicketOverlayMobile_GeneratedInjector;
import de.dradatec.miasanmia.wallet.overlay.FragmentTicketOverlayPager_GeneratedInjector;
import de.dradatec.miasanmia.wallet.overlay.FragmentTicketOverlayParking_GeneratedInjector;
import de.dradatec.miasanmia.wallet.wallet24.FragmentWallet2024_GeneratedInjector;
import de.dradatec.miasanmia.wallet.wallet24.FragmentWalletHistory2024_GeneratedInjector;
import de.dradatec.miasanmia.wallet.wallet24.FragmentWalletSync_GeneratedInjector;

import java.util.Map;
import java.util.Set;

import javax.inject.Singleton;

public final class ARENAAPP_HiltComponents {
  /**
   * Keeps other classes from instantiating this holder, which only groups the nested component and
   * module types.
   */
  private ARENAAPP_HiltComponents() {
  }

  @Subcomponent
  @ViewScoped
  public static abstract class ViewWithFragmentC implements ViewWithFragmentComponent, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
      @Override
      ViewWithFragmentComponent build();

      /**
       * The View set here before build() becomes injectable inside this subcomponent, alongside
       * everything FragmentC and its ancestors provide.
       */
      @Override
      ViewWithFragmentComponentBuilder view(@BindsInstance View view);
    }
  }

  /**
   * Subcomponent built from ActivityC that can in turn build ViewWithFragmentC; by implementing
   * the fragment injector interfaces it takes on their abstract methods, which Dagger implements
   * with this component's bindings.
   */
  @Subcomponent(modules = ViewWithFragmentCBuilderModule.class)
  @FragmentScoped
  public static abstract class FragmentC implements FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint, ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, GeneratedComponent, FragmentUsercentrics_GeneratedInjector, FragmentAGHome_GeneratedInjector, FragmentMOPickupFinish_GeneratedInjector, FragmentMOPickupStart_GeneratedInjector, FragmentWalletAddItemLanding_GeneratedInjector, FragmentTicketOverlayDummy_GeneratedInjector, FragmentTicketOverlayEmployeeCard_GeneratedInjector, FragmentTicketOverlayMemberCard_GeneratedInjector, FragmentTicketOverlayMobileOrder_GeneratedInjector, FragmentTicketOverlayMobile_GeneratedInjector, FragmentTicketOverlayPager_GeneratedInjector, FragmentTicketOverlayParking_GeneratedInjector, FragmentWallet2024_GeneratedInjector, FragmentWalletHistory2024_GeneratedInjector, FragmentWalletSync_GeneratedInjector {
    @Override
    public abstract DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory();

    /**
     * Returns the builder bound in ViewWithFragmentCBuilderModule, which is why FragmentC installs
     * that module.
     */
    @Override
    public abstract ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder();

    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
      @Override
      FragmentComponent build();

      /**
       * The Fragment set here before build() is injectable in FragmentC and in every
       * ViewWithFragmentC built from it.
       */
      @Override
      FragmentComponentBuilder fragment(@BindsInstance Fragment fragment);
    }
  }

  @Subcomponent
  @ViewScoped
  public static abstract class ViewC implements ViewComponent, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
      @Override
      ViewComponent build();

      @Override
      ViewComponentBuilder view(@BindsInstance View view);
    }
  }

  /**
   * Subcomponent built from ActivityRetainedC rather than from ActivityC, so its bindings can use
   * retained-scope and singleton objects but not the Activity instance.
   */
  @Subcomponent
  @ViewModelScoped
  public static abstract class ViewModelC implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
    @Override
    @HiltViewModelMap
    public abstract Map getHiltViewModelMap();

    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
      @Override
      ViewModelComponent build();

      /**
       * Both the SavedStateHandle and the ViewModelLifecycle must be set before build(); each then
       * becomes injectable into this component's bindings.
       */
      @Override
      ViewModelComponentBuilder savedStateHandle(@BindsInstance SavedStateHandle handle);

      @Override
      ViewModelComponentBuilder viewModelLifecycle(@BindsInstance ViewModelLifecycle viewModelLifecycle);
    }
  }

  @Subcomponent(modules = {FragmentCBuilderModule.class, ViewCBuilderModule.class})
  @ActivityScoped
  public static abstract class ActivityC implements ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint, ViewComponentManager.ViewComponentBuilderEntryPoint, GeneratedComponent, LoginActivity_GeneratedInjector, MainActivity_GeneratedInjector, SplashActivity_GeneratedInjector, WebQuizActivity_GeneratedInjector, LodgeActivity_GeneratedInjector, MyFCBActivity_GeneratedInjector, UsercentricsActivity_GeneratedInjector, WebActivity_GeneratedInjector, AGActivity_GeneratedInjector, AGAudioActivity_GeneratedInjector, MOPickupWebActivity_GeneratedInjector, MiasanmiaWebActivity_GeneratedInjector, PaymentProviderWebActivity_GeneratedInjector, WalletOfflineActivity_GeneratedInjector {
    @Override
    public abstract FragmentComponentBuilder fragmentComponentBuilder();

    @Override
    public abstract DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory();

    // ViewModelC is a child of ActivityRetainedC, yet this builder is reachable here because
    // ActivityC inherits the binding from its parent's ViewModelCBuilderModule.
    @Override
    public abstract ViewModelComponentBuilder getViewModelComponentBuilder();

    // Key set qualified by @HiltViewModelMap.KeySet, read through the DefaultViewModelFactories
    // entry point this class implements.
    @Override
    @HiltViewModelMap.KeySet
    public abstract Set getViewModelKeys();

    @Override
    public abstract ViewComponentBuilder viewComponentBuilder();

    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
      @Override
      ActivityComponentBuilder activity(@BindsInstance Activity activity);

      @Override
      ActivityComponent build();
    }
  }

  /**
   * Sits between SingletonC and ActivityC, takes no instance in its builder, and installs the
   * builder modules for both ActivityC and ViewModelC, so activity and view model components both
   * descend from one instance of it.
   */
  @Subcomponent(modules = {ActivityCBuilderModule.class, ViewModelCBuilderModule.class})
  @ActivityRetainedScoped
  public static abstract class ActivityRetainedC implements ActivityRetainedComponent, ActivityComponentManager.ActivityComponentBuilderEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent {
    @Override
    public abstract ActivityComponentBuilder activityComponentBuilder();

    @Override
    public abstract ActivityRetainedLifecycle getActivityRetainedLifecycle();

    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
      @Override
      ActivityRetainedComponent build();
    }
  }

  /**
   * Subcomponent built straight from SingletonC through ServiceCBuilderModule, outside the
   * activity chain, so it sees only singleton bindings plus the Service set on its builder.
   */
  @Subcomponent
  @ServiceScoped
  public static abstract class ServiceC implements ServiceComponent, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
      @Override
      ServiceComponent build();

      /**
       * The Service set here before build() is injectable inside ServiceC.
       */
      @Override
      ServiceComponentBuilder service(@BindsInstance Service service);
    }
  }

  @Component(modules = {ActivityRetainedCBuilderModule.class, ServiceCBuilderModule.class})
  @Singleton
  public static abstract class SingletonC implements FragmentGetContextFix.FragmentGetContextFixEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, ServiceComponentManager.ServiceComponentBuilderEntryPoint, SingletonComponent, GeneratedComponent, ARENAAPP_GeneratedInjector {
    // Set qualified by DisableFragmentGetContextFix, read through the FragmentGetContextFix entry
    // point this class implements.
    @Override
    @FragmentGetContextFix.DisableFragmentGetContextFix
    public abstract Set getDisableFragmentGetContextFix();

    // Start of the activity chain: ActivityRetainedC is built from here, and ActivityC is then
    // built from that.
    @Override
    public abstract ActivityRetainedComponentBuilder retainedComponentBuilder();

    @Override
    public abstract ServiceComponentBuilder serviceComponentBuilder();
  }

  @dagger.Module(subcomponents = ViewWithFragmentC.class)
  @DisableInstallInCheck
  interface ViewWithFragmentCBuilderModule {
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Installed only in ActivityC, so fragment components exist only below an activity component.
   */
  @dagger.Module(subcomponents = FragmentC.class)
  @DisableInstallInCheck
  interface FragmentCBuilderModule {
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  @dagger.Module(subcomponents = ViewC.class)
  @DisableInstallInCheck
  interface ViewCBuilderModule {
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  @dagger.Module(subcomponents = ViewModelC.class)
  @DisableInstallInCheck
  interface ViewModelCBuilderModule {
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Installed only in ActivityRetainedC, so ActivityC can be built only below that component.
   */
  @dagger.Module(subcomponents = ActivityC.class)
  @DisableInstallInCheck
  interface ActivityCBuilderModule {
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  @dagger.Module(subcomponents = ActivityRetainedC.class)
  @DisableInstallInCheck
  interface ActivityRetainedCBuilderModule {
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Installed only in SingletonC, next to ActivityRetainedCBuilderModule, which keeps service
   * components outside the activity chain.
   */
  @dagger.Module(subcomponents = ServiceC.class)
  @DisableInstallInCheck
  interface ServiceCBuilderModule {
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }
}
