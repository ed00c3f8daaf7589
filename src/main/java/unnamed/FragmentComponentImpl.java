/*
 * Holds what one fragment's injection draws from: the app, activity-retained and activity
 * components it was built under, plus the fragment itself. Builder takes the three parent
 * components when constructed and the fragment through fragment(). build() then creates the
 * component, so fragment() must be called before build(). getHiltInternalFactoryFactory lets
 * Hilt's default view-model factory create view models through a ViewModelComponentImpl.Builder
 * fed from the app and activity-retained components.
 */
package unnamed;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.internal.Preconditions;

/**
 * The component of one Hilt fragment. A Hilt_X base injects its fragment from the fields here:
 * app-wide bindings through appComponent, activity bindings through activityComponent.
 */
public final class FragmentComponentImpl implements FragmentComponent, GeneratedComponent,
        DefaultViewModelFactories.FragmentEntryPoint {
    public final AppComponent appComponent;
    public final ActivityRetainedComponentImpl activityRetainedComponent;
    public final ActivityComponentImpl activityComponent;
    public final Fragment fragment;

    public FragmentComponentImpl(AppComponent appComponent, ActivityRetainedComponentImpl activityRetainedComponent,
            ActivityComponentImpl activityComponent, Fragment fragment) {
        this.appComponent = appComponent;
        this.activityRetainedComponent = activityRetainedComponent;
        this.activityComponent = activityComponent;
        this.fragment = fragment;
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Each call makes a new ViewModelComponentImpl.Builder, with keys from
        // ViewModelComponentImpl.viewModelKeys. Only the app and activity-retained components are
        // passed, so view models made this way see neither the activity component nor the
        // fragment.
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(
                ViewModelComponentImpl.viewModelKeys(),
                new ViewModelComponentImpl.Builder(appComponent, activityRetainedComponent));
    }

    public static final class Builder implements FragmentComponentBuilder {
        private final AppComponent appComponent;
        private final ActivityRetainedComponentImpl activityRetainedComponent;
        private final ActivityComponentImpl activityComponent;
        /**
         * Not final: it stays null until fragment() is called, and build() checks it.
         */
        private Fragment fragment;

        public Builder(AppComponent appComponent, ActivityRetainedComponentImpl activityRetainedComponent,
                ActivityComponentImpl activityComponent) {
            this.appComponent = appComponent;
            this.activityRetainedComponent = activityRetainedComponent;
            this.activityComponent = activityComponent;
        }

        @Override
        public Builder fragment(Fragment fragment) {
            // Dagger's checkNotNull throws a NullPointerException on a null fragment here, at the
            // setter, rather than later at build.
            this.fragment = Preconditions.checkNotNull(fragment);
            return this;
        }

        @Override
        public FragmentComponent build() {
            // Calling build() without fragment() fails here, with a message naming the Fragment
            // class.
            Preconditions.checkNotNull(fragment, Fragment.class.getCanonicalName() + " must be set");
            return new FragmentComponentImpl(appComponent, activityRetainedComponent, activityComponent, fragment);
        }
    }
}
