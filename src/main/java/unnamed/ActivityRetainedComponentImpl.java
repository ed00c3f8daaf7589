/*
 * Holds the object graph that is kept across activity recreation. Builder requires a
 * SavedStateHandleHolder before it builds this component. The component lazily provides a single
 * ActivityRetainedLifecycle. It also hands itself, with the app component, to every new
 * ActivityComponentImpl.Builder. Every activity component built from it therefore shares this
 * retained component and that one lifecycle object.
 */
package unnamed;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.internal.Preconditions;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

/**
 * The activity-retained component (lives as long as the activity's view-model store): built by
 * Hilt's ActivityRetainedComponentManager through the app component, it builds the activity
 * components and the view-model components.
 */
public final class ActivityRetainedComponentImpl implements ActivityRetainedComponent, GeneratedComponent,
        ActivityComponentManager.ActivityComponentBuilderEntryPoint,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint {
    public final AppComponent appComponent;
    public final SavedStateHandleHolder savedStateHandleHolder;
    public final Provider activityRetainedLifecycleProvider;

    public ActivityRetainedComponentImpl(AppComponent appComponent, SavedStateHandleHolder savedStateHandleHolder) {
        this.appComponent = appComponent;
        this.savedStateHandleHolder = savedStateHandleHolder;
        // DoubleCheck makes the lambda run only once, so every getActivityRetainedLifecycle call
        // returns the same lifecycle object.
        this.activityRetainedLifecycleProvider = DoubleCheck.provider(
                () -> ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle());
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
        // Each call makes a new builder. Passing this means each activity component built for a
        // recreated activity is tied to the same retained component.
        return new ActivityComponentImpl.Builder(appComponent, this);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        // The provider is declared without a type argument and returns Object, so the cast is
        // needed.
        return (ActivityRetainedLifecycle) activityRetainedLifecycleProvider.get();
    }

    public static final class Builder implements ActivityRetainedComponentBuilder {
        private final AppComponent appComponent;
        private SavedStateHandleHolder savedStateHandleHolder;

        public Builder(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Builder savedStateHandleHolder(SavedStateHandleHolder savedStateHandleHolder) {
            // A null holder fails here at once with NullPointerException.
            this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
            return this;
        }

        @Override
        public ActivityRetainedComponent build() {
            // build() fails if savedStateHandleHolder() was never called before it.
            Preconditions.checkNotNull(savedStateHandleHolder, SavedStateHandleHolder.class.getCanonicalName() + " must be set");
            return new ActivityRetainedComponentImpl(appComponent, savedStateHandleHolder);
        }
    }
}
