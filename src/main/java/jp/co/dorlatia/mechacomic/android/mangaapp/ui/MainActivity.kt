/*
 * Hosts the app's content layout and sets up app-wide behaviour when created. It handles the
 * bottom edge according to the system navigation mode, asks for the notification permission or
 * enables push, and sends both the launch intent and later intents to the shared store as
 * HandleIntent. Three coroutines in lifecycleScope react to login events, the debug flag and store
 * side effects by calling the navigator or the analytics tracker. Each time the activity stops, it
 * may schedule periodic publishing work, depending on remote config.
 */
package jp.co.dorlatia.mechacomic.android.mangaapp.ui

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import io.repro.android.Repro
import javax.inject.Inject
import jp.co.dorlatia.mechacomic.android.appshare.AppSharedViewModel
import jp.co.dorlatia.mechacomic.android.element.models.LoginState
import jp.co.dorlatia.mechacomic.android.mangaapp.R
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import unnamed.AnalyticsTracker
import unnamed.AppLogger
import unnamed.AppNavigator
import unnamed.FcmPermissionHelper
import unnamed.PeriodicWorkScheduler
import unnamed.RemoteConfigStore
import unnamed.SendIntent
import unnamed.SharedStore
import unnamed.State2

@AndroidEntryPoint
internal class MainActivity : Hilt_MainActivity() {

    /**
     * Created lazily by viewModels(), so the bare access in onCreate is what creates it, scoped to
     * this activity.
     */
    private val viewModel: AppSharedViewModel by viewModels()

    @Inject
    internal lateinit var fcmPermissionHelper: FcmPermissionHelper

    @Inject
    internal lateinit var appLogger: AppLogger

    @Inject
    internal lateinit var sharedStore: SharedStore<State2>

    @Inject
    internal lateinit var loginState: LoginState

    @Inject
    internal lateinit var navigator: AppNavigator

    @Inject
    internal lateinit var analytics: AnalyticsTracker

    @Inject
    internal lateinit var remoteConfigStore: RemoteConfigStore

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Lets content draw behind the status and navigation bars, so the branch below must decide
        // how the bottom edge is handled.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        setContentView(R.layout.activity_main)
        // The shared view model is built with the activity, so Play Billing listens from the start.
        viewModel
        val root = findViewById<View>(R.id.root)!!

        // config_navBarInteractionMode: 2 means gesture navigation
        val identifier = resources.getIdentifier("config_navBarInteractionMode", "integer", "android")
        // getIdentifier returns 0 when the platform lacks the resource, so such devices read mode
        // 0 and take the padding branch.
        val navigationMode = if (identifier > 0) resources.getInteger(identifier) else 0
        if (navigationMode >= 2) {
            window.navigationBarColor = resources.getColor(
                android.R.color.transparent,
                theme
            )
        } else {
            // Without gesture navigation, the root gets bottom padding equal to the navigation bar
            // height and keeps its other paddings: a 48px bar gives 48px of bottom padding. The
            // insets are returned unconsumed, so children still receive them.
            ViewCompat.setOnApplyWindowInsetsListener(root) { view, insets ->
                val navigationBars = insets.getInsets(WindowInsetsCompat.Type.navigationBars())
                view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, navigationBars.bottom)
                insets
            }
        }

        // A non-null saved state means the activity is being recreated, and in that case the login
        // state is marked as logged in directly.
        if (savedInstanceState != null) {
            loginState.setLoggedIn(true)
        }

        val activity = fcmPermissionHelper.activity
        // On Android 13 and later, if POST_NOTIFICATIONS is not granted, the permission is
        // requested unless a rationale should be shown, in which case nothing happens here. Repro
        // push is enabled only on older versions or when the permission is already granted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
            activity.checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED
        ) {
            if (!activity.shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS)) {
                fcmPermissionHelper.permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
            }
        } else {
            Repro.enablePushNotification()
        }

        lifecycle.addObserver(appLogger)

        // The launch intent is held in a local before its data is cleared below; it takes the same
        // store path that onNewIntent uses.
        val intent = intent
        lifecycleScope.launch {
            sharedStore.feed(SendIntent.HandleIntent(intent))
        }

        // Clears the link data on the activity's own intent, so later reads of getIntent() no
        // longer carry it.
        getIntent().data = null

        // 認証状態監視
        lifecycleScope.launch {
            // Each login event maps to exactly one navigator call, and the collection lasts as
            // long as the activity.
            loginState.events.collect { event ->
                when (event) {
                    is LoginState.Event.LoggedOut -> {
                        navigator.toLogin()
                    }
                    is LoginState.Event.InvalidAccount -> {
                        navigator.toInvalidLoginAccount(event.message)
                    }
                    is LoginState.Event.LockedAccount -> {
                        navigator.toLockedLoginAccount(event.message)
                    }
                }
            }
        }
        lifecycleScope.launch {
            // cancel() stops this whole launched coroutine, outer collect included, so only the
            // first analytics value after the first debug value is acted on. Outside debug mode,
            // analytics is left unchanged.
            appLogger.isDebug.collect { isDebug ->
                val analyticsEnabled = analytics.isAnalyticsEnabled
                analyticsEnabled.collect { enabled ->
                    if (isDebug) {
                        // デバッグモード時はanalyticsは固定化
                        if (!enabled) {
                            analytics.setAnalyticsEnabled(true)
                        }
                        this.cancel()
                    } else {
                        this.cancel()
                    }
                }
            }
        }
        lifecycleScope.launch {
            // Only Navigate side effects are handled here; every other kind is ignored.
            sharedStore.sideEffect.collect { sideEffect ->
                if (sideEffect is State2.SideEffect.Navigate) {
                    navigator.navigate(sideEffect.destination)
                }
            }
        }
    }

    override fun onStop() {
        super.onStop()
        // Runs on every stop, so the four periodic jobs are handed to PeriodicWorkScheduler again
        // each time this activity stops while remote config enables Engage.
        if (remoteConfigStore.isEngageEnabled()) {
            val context = applicationContext
            PeriodicWorkScheduler.schedule(context, "Periodically Upload Recommendations", "PUBLISH_RECOMMENDATIONS")
            PeriodicWorkScheduler.schedule(context, "Periodically Upload Continuation", "PUBLISH_CONTINUATION")
            PeriodicWorkScheduler.schedule(context, "Periodically Upload Featured", "PUBLISH_FEATURED")
            PeriodicWorkScheduler.schedule(context, "Periodically Upload User Account Management", "PUBLISH_USER_ACCOUNT_MANAGEMENT")
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Intents delivered to the running activity go to the store the same way as the launch
        // intent in onCreate.
        lifecycleScope.launch {
            sharedStore.feed(SendIntent.HandleIntent(intent))
        }
    }
}
