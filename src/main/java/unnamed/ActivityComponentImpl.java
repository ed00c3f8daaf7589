/*
 * Holds the per-activity object graph. The constructor wraps four SwitchingProvider instances in
 * DoubleCheck, so each binding is built lazily and at most once for this component. Builder
 * refuses to build until an activity is supplied. The two entry-point methods hand the app
 * component, the retained component and this component down to the child builders.
 */
package unnamed;

import android.app.Activity;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.internal.Preconditions;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

/**
 * The activity component of MainActivity. Its own bindings (those that need the activity) are
 * provider fields built from {@link SwitchingProvider}, one case per binding; it builds the
 * fragment components and hands Hilt the activity's view-model factory.
 */
public final class ActivityComponentImpl implements ActivityComponent, GeneratedComponent,
        FragmentComponentManager.FragmentComponentBuilderEntryPoint,
        DefaultViewModelFactories.ActivityEntryPoint {
    /**
     * The parent components and the activity are kept so that child builders and SwitchingProvider
     * can reach them.
     */
    public final AppComponent appComponent;
    public final ActivityRetainedComponentImpl activityRetainedComponent;
    public final Activity activity;

    /**
     * Each provider is scoped: the first get() builds the object through SwitchingProvider, and
     * every later call returns that same instance.
     */
    public final Provider navigatorProvider;
    public final Provider sharedStoreProvider;
    public final Provider updaterProvider;
    public final Provider captureBlockerProvider;

    public ActivityComponentImpl(AppComponent appComponent, ActivityRetainedComponentImpl activityRetainedComponent, Activity activity) {
        this.appComponent = appComponent;
        this.activityRetainedComponent = activityRetainedComponent;
        this.activity = activity;
        // The ids 0 to 3 must match the cases in SwitchingProvider.get. An id without a case would
        // throw AssertionError on its first get(), not here during construction.
        this.navigatorProvider = DoubleCheck.provider(new SwitchingProvider(this, 0));
        this.sharedStoreProvider = DoubleCheck.provider(new SwitchingProvider(this, 1));
        this.updaterProvider = DoubleCheck.provider(new SwitchingProvider(this, 2));
        this.captureBlockerProvider = DoubleCheck.provider(new SwitchingProvider(this, 3));
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
        // Each call returns a new builder. Passing this lets the fragment components reach this
        // component's scoped providers and its activity.
        return new FragmentComponentImpl.Builder(appComponent, activityRetainedComponent, this);
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // The view-model builder gets only the app and retained components, not this activity
        // component, so view-model bindings cannot reach the activity-scoped providers above.
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(
                ViewModelComponentImpl.viewModelKeys(),
                new ViewModelComponentImpl.Builder(appComponent, activityRetainedComponent));
    }

    public static final class Builder implements ActivityComponentBuilder {
        private final AppComponent appComponent;
        private final ActivityRetainedComponentImpl activityRetainedComponent;
        private Activity activity;

        public Builder(AppComponent appComponent, ActivityRetainedComponentImpl activityRetainedComponent) {
            this.appComponent = appComponent;
            this.activityRetainedComponent = activityRetainedComponent;
        }

        @Override
        public Builder activity(Activity activity) {
            // A null activity fails here at once with NullPointerException, not later in build().
            this.activity = Preconditions.checkNotNull(activity);
            return this;
        }

        @Override
        public ActivityComponent build() {
            // build() fails if activity() was never called, because bindings 0, 2 and 3 need the
            // activity.
            Preconditions.checkNotNull(activity, Activity.class.getCanonicalName() + " must be set");
            return new ActivityComponentImpl(appComponent, activityRetainedComponent, activity);
        }
    }

    /**
     * Builds the activity's binding chosen by id.
     */
    public static final class SwitchingProvider implements Provider {
        private final ActivityComponentImpl component;
        private final int id;

        public SwitchingProvider(ActivityComponentImpl component, int id) {
            this.component = component;
            this.id = id;
        }

        @Override
        public Object get() {
            // For example, navigatorProvider was made with id 0, so its first get() creates an
            // AppNavigator for this component's activity. Id 1 builds a SharedStore that needs no
            // activity.
            switch (id) {
                case 0:
                    return new AppNavigator(component.activity);
                case 1:
                    return new SharedStore<State2>();
                case 2:
                    return new Updater(component.activity);
                case 3:
                    return new ScreenCaptureBlocker(component.activity);
                default:
                    // Only an id outside 0 to 3 can reach this case, and the constructor passes no
                    // such id.
                    throw new AssertionError(id);
            }
        }
    }
}
