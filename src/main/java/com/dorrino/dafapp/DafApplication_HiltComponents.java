/*
 * Declares the app's Dagger component tree as nested types of a holder class. SingletonC is the
 * root, and it reaches its children only through the builder modules at the bottom. Each of those
 * modules names one subcomponent and binds that subcomponent's Builder to the matching generic
 * builder interface, so the component managers can ask for the generic type. The resulting chain
 * runs from SingletonC to ActivityRetainedC and ServiceC, from ActivityRetainedC to ActivityC and
 * ViewModelC, from ActivityC to FragmentC and ViewC, and from FragmentC to ViewWithFragmentC. Each
 * inner component gets its inject methods by implementing the injector interfaces of the classes
 * it serves.
 */
package com.dorrino.dafapp;

import androidx.hilt.work.HiltWrapper_WorkerFactoryModule;

import com.dorrino.dafapp.core.services.ForegroundLocationService_GeneratedInjector;
import com.dorrino.dafapp.core.services.LocationService_GeneratedInjector;
import com.dorrino.dafapp.core.services.MyFirebaseMessagingService_GeneratedInjector;
import com.dorrino.dafapp.di.AppModule;
import com.dorrino.dafapp.di.NetworkModule;
import com.dorrino.dafapp.di.RoomModule;
import com.dorrino.dafapp.ui.activities.main.ActivityViewModel_HiltModules;
import com.dorrino.dafapp.ui.activities.main.MainActivity_GeneratedInjector;
import com.dorrino.dafapp.ui.screens.dialogs.alerts.FarFromLocationDialogFragment_GeneratedInjector;
import com.dorrino.dafapp.ui.screens.dialogs.alerts.OrdersIncomeDialogFragment_GeneratedInjector;
import com.dorrino.dafapp.ui.screens.dialogs.motives.MotivesDialogFragment_GeneratedInjector;
import com.dorrino.dafapp.ui.screens.dialogs.motives.MotivesDialogViewModel_HiltModules;
import com.dorrino.dafapp.ui.screens.dialogs.routes.NewRouteDialogFragment_GeneratedInjector;
import com.dorrino.dafapp.ui.screens.dialogs.summary.SummaryDialogFragment_GeneratedInjector;
import com.dorrino.dafapp.ui.screens.dialogs.summary.SummaryViewModel_HiltModules;
import com.dorrino.dafapp.ui.screens.home.HomeFragment_GeneratedInjector;
import com.dorrino.dafapp.ui.screens.home.HomeViewModel_HiltModules;
import com.dorrino.dafapp.ui.screens.liquidatemoto.LiquidateMotoFragment_GeneratedInjector;
import com.dorrino.dafapp.ui.screens.liquidatemoto.LiquidateMotoViewModel_HiltModules;
import com.dorrino.dafapp.ui.screens.login.LoginFragment_GeneratedInjector;
import com.dorrino.dafapp.ui.screens.login.LoginViewModel_HiltModules;
import com.dorrino.dafapp.ui.screens.order.OrderFragment_GeneratedInjector;
import com.dorrino.dafapp.ui.screens.order.OrderViewModel_HiltModules;
import com.dorrino.dafapp.ui.screens.routedetail.RouteDetailFragment_GeneratedInjector;
import com.dorrino.dafapp.ui.screens.routedetail.RouteDetailViewModel_HiltModules;
import com.dorrino.dafapp.ui.screens.startingscreen.StartingFragment_GeneratedInjector;
import com.dorrino.dafapp.workers.LocationWorker_HiltModule;

import dagger.Binds;
import dagger.Component;
import dagger.Module;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.android.scopes.ViewModelScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

public final class DafApplication_HiltComponents {
  /**
   * The constructor is private and empty, so the holder cannot be instantiated and only groups the
   * nested component and module types.
   */
  private DafApplication_HiltComponents() {
  }

  /**
   * Innermost component, attached to FragmentC through ViewWithFragmentCBuilderModule. It lists no
   * modules, scope or injector interfaces of its own, so it adds nothing beyond what its ancestors
   * provide.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent, GeneratedComponent {
    /**
     * The body is empty, so every builder method comes from ViewWithFragmentComponentBuilder; the
     * same holds for each Builder below.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Per-fragment component. Implementing the eleven fragment injector interfaces gives it one
   * inject method for each of those fragments. Its only module installs ViewWithFragmentC beneath
   * it, and it carries no scope annotation here.
   */
  @Subcomponent(
      modules = {
          ViewWithFragmentCBuilderModule.class
      }
  )
  public abstract static class FragmentC implements FarFromLocationDialogFragment_GeneratedInjector, OrdersIncomeDialogFragment_GeneratedInjector, MotivesDialogFragment_GeneratedInjector, NewRouteDialogFragment_GeneratedInjector, SummaryDialogFragment_GeneratedInjector, HomeFragment_GeneratedInjector, LiquidateMotoFragment_GeneratedInjector, LoginFragment_GeneratedInjector, OrderFragment_GeneratedInjector, RouteDetailFragment_GeneratedInjector, StartingFragment_GeneratedInjector, FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint, ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Child of ActivityC through ViewCBuilderModule, declared with no modules or scope of its own.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  @Subcomponent(
      modules = {
          ActivityViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          HomeViewModel_HiltModules.BindsModule.class,
          LiquidateMotoViewModel_HiltModules.BindsModule.class,
          LoginViewModel_HiltModules.BindsModule.class,
          MotivesDialogViewModel_HiltModules.BindsModule.class,
          OrderViewModel_HiltModules.BindsModule.class,
          RouteDetailViewModel_HiltModules.BindsModule.class,
          SummaryViewModel_HiltModules.BindsModule.class
      }
  )
  @ViewModelScoped
  public abstract static class ViewModelC implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  @Subcomponent(
      modules = {
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class,
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class
      }
  )
  @ActivityScoped
  public abstract static class ActivityC implements MainActivity_GeneratedInjector, ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint, ViewComponentManager.ViewComponentBuilderEntryPoint, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  @Subcomponent(
      modules = {
          ActivityViewModel_HiltModules.KeyModule.class,
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          HomeViewModel_HiltModules.KeyModule.class,
          LiquidateMotoViewModel_HiltModules.KeyModule.class,
          LoginViewModel_HiltModules.KeyModule.class,
          MotivesDialogViewModel_HiltModules.KeyModule.class,
          OrderViewModel_HiltModules.KeyModule.class,
          RouteDetailViewModel_HiltModules.KeyModule.class,
          SummaryViewModel_HiltModules.KeyModule.class
      }
  )
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent, ActivityComponentManager.ActivityComponentBuilderEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Lists no modules or scope of its own and exists to give the three services named here their
   * inject methods.
   */
  @Subcomponent
  public abstract static class ServiceC implements ForegroundLocationService_GeneratedInjector, LocationService_GeneratedInjector, MyFirebaseMessagingService_GeneratedInjector, ServiceComponent, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  @Component(
      modules = {
          AppModule.class,
          ApplicationContextModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          HiltWrapper_WorkerFactoryModule.class,
          LocationWorker_HiltModule.class,
          NetworkModule.class,
          RoomModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements DafApplication_GeneratedInjector, FragmentGetContextFix.FragmentGetContextFixEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, ServiceComponentManager.ServiceComponentBuilderEntryPoint, SingletonComponent, GeneratedComponent {
  }

  /**
   * Registers ViewWithFragmentC as a child of whichever component installs this module, which here
   * is FragmentC.
   */
  @Module(
      subcomponents = ViewWithFragmentC.class
  )
  interface ViewWithFragmentCBuilderModule {
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Installed in ActivityC, which makes FragmentC its child.
   */
  @Module(
      subcomponents = FragmentC.class
  )
  interface FragmentCBuilderModule {
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Installed in ActivityC alongside FragmentCBuilderModule, which makes ViewC a sibling of
   * FragmentC.
   */
  @Module(
      subcomponents = ViewC.class
  )
  interface ViewCBuilderModule {
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC rather than ActivityC, so ViewModelC hangs off the retained
   * component.
   */
  @Module(
      subcomponents = ViewModelC.class
  )
  interface ViewModelCBuilderModule {
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC, which makes ActivityC its child.
   */
  @Module(
      subcomponents = ActivityC.class
  )
  interface ActivityCBuilderModule {
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Installed in SingletonC, which links the root to the activity branch.
   */
  @Module(
      subcomponents = ActivityRetainedC.class
  )
  interface ActivityRetainedCBuilderModule {
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Installed in SingletonC, which links the root to the service branch.
   */
  @Module(
      subcomponents = ServiceC.class
  )
  interface ServiceCBuilderModule {
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }
}
