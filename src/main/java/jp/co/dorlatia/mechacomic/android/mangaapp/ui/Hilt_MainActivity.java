/*
 * Wires MainActivity into its dependency graph and fills its fields from it. The constructor's
 * context listener calls inject, which gets the activity component through componentManager and
 * copies provider values into MainActivity's fields. onCreate takes the SavedStateHandleHolder
 * from that same manager, and onDestroy clears it. getDefaultViewModelProviderFactory sends view
 * model creation through the component. inject casts this to MainActivity, so the class only works
 * as that activity's superclass.
 */
package jp.co.dorlatia.mechacomic.android.mangaapp.ui;

import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import unnamed.ActivityComponentImpl;
import unnamed.AnalyticsTracker;
import unnamed.AppComponent;
import unnamed.AppLogger;
import unnamed.AppNavigator;
import unnamed.FcmPermissionHelper;
import unnamed.RemoteConfigStore;
import unnamed.SharedStore;

/**
 * Hilt base for MainActivity (what Hilt's bytecode transform would make the activity extend):
 * the activity component comes from ActivityComponentManager, and the fields are injected once,
 * when the activity gets its context, before onCreate.
 */
public abstract class Hilt_MainActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
    /**
     * Null until onCreate, and it stays null when the application is not a
     * GeneratedComponentManager; onDestroy checks for null for that reason.
     */
    public SavedStateHandleHolder savedStateHandleHolder;
    /**
     * Volatile, so the unlocked first read in componentManager sees either null or a fully built
     * manager.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public Hilt_MainActivity() {
        super();
        addOnContextAvailableListener(context -> inject());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initSavedStateHandleHolder();
    }

    private void initSavedStateHandleHolder() {
        // When the application holds no generated component, no holder is fetched and no extras
        // are set.
        if (getApplication() instanceof GeneratedComponentManager) {
            savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
            // A holder left from before a configuration change already has its extras.
            if (savedStateHandleHolder.isInvalid()) {
                savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // Double-checked locking: only one manager is ever created.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    public final void inject() {
        // Field injection runs only once per activity instance.
        if (!injected) {
            // The flag is set before the work starts, so any later call returns at once.
            injected = true;
            ActivityComponentImpl component = (ActivityComponentImpl) generatedComponent();
            MainActivity activity = (MainActivity) this;
            AppComponent appComponent = component.appComponent;
            activity.fcmPermissionHelper = new FcmPermissionHelper((ComponentActivity) component.activity, (AppLogger) appComponent.loggerProvider.get());
            activity.appLogger = (AppLogger) appComponent.loggerProvider.get();
            activity.sharedStore = (SharedStore) component.sharedStoreProvider.get();
            activity.loginState = appComponent.loginState();
            activity.navigator = (AppNavigator) component.navigatorProvider.get();
            // Made with new rather than taken from a provider, so each activity instance gets its
            // own tracker.
            activity.analytics = new AnalyticsTracker();
            activity.remoteConfigStore = (RemoteConfigStore) appComponent.remoteConfigStoreProvider.get();
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The platform's default factory is passed in as the delegate that the Hilt factory wraps.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
