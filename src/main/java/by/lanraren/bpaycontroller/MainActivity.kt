/*
 * Hosts the app's navigation graph, theme and push-token setup, and turns in-app broadcasts and
 * launch intents into navigation. onCreate connects the NavHostFragment's controller to the bottom
 * bar and observes the view model's theme and token. It then inflates the graph, picking the start
 * screen by registration status, and only after that handles the launching intent. While the
 * activity is resumed, a receiver listens for two in-app actions. The first posts a notification
 * tagged with the second, and the second runs the same destination-based navigation that an intent
 * with a non-empty "code" extra triggers.
 */
package by.lanraren.bpaycontroller

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.navigation.NavController
import androidx.navigation.NavGraph
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.NavigationUI

import by.lanraren.bpaycontroller.datasource.service.NotificationCodes
import by.lanraren.bpaycontroller.ui.viewmodel.MainActivityViewModel
import by.lanraren.bpaycontroller.utils.EventObserver
import by.lanraren.bpaycontroller.utils.createNotification
import by.lanraren.bpaycontroller.utils.navigateSafe

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.messaging.FirebaseMessaging

import org.koin.android.ext.android.inject

import timber.log.Timber

class MainActivity : AppCompatActivity() {

    /**
     * Registered in onResume and unregistered in onPause, so broadcasts sent while the activity is
     * not in the foreground are not handled here.
     */
    private val localBroadcastReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            Timber.d("localBroadcastReceiver ${intent?.action}")
            when (intent?.action) {
                NotificationCodes.IN_APP_NOTIFICATION.name -> {
                    // Title and text are read from a bundle nested under this extra key; if either
                    // is missing, null is passed on.
                    val bundle = intent?.extras?.getBundle("android.intent.extra.bundle")
                    val currentDestination = navController.currentDestination
                    Timber.d("Current destination: ${currentDestination?.label}")

                    // The third argument is the navigate action name, the same action this
                    // receiver maps to handleInAppNavigation.
                    this@MainActivity.createNotification(
                        bundle?.getString("EXTRA_FB_ACTION_TITLE"),
                        bundle?.getString("EXTRA_FB_ACTION_TEXT"),
                        NotificationCodes.IN_APP_NOTIFICATION_NAVIGATE.name
                    )
                }
                NotificationCodes.IN_APP_NOTIFICATION_NAVIGATE.name -> {
                    handleInAppNavigation()
                }
                else -> {
                    Timber.d("Local broadcast unknown action: ${intent?.action}")
                }
            }
        }
    }

    /**
     * Resolved lazily by Koin on first access.
     */
    internal val viewModel: MainActivityViewModel by inject()

    /**
     * These three are lateinit and are assigned in onCreate; reading them earlier throws.
     */
    private lateinit var host: NavHostFragment
    private lateinit var navController: NavController
    private lateinit var graph: NavGraph

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)

        (supportFragmentManager.findFragmentById(R.id.main_nav_host_fragment) as? NavHostFragment)
            ?.let { fr ->
                host = fr
                val bottomNav = findViewById<BottomNavigationView>(R.id.bottomNavigation)
                NavigationUI.setupWithNavController(bottomNav, host.navController)
                navController = host.navController
            } ?: return

        navController.addOnDestinationChangedListener { _, destination, _ ->
            when(destination.id) {
                R.id.mainScreenFragment, R.id.checkTicketFragment, R.id.settingsFragment -> {
                    hideBottomNavigation()
                }
                else -> {
                    hideBottomNavigation()
                }
            }
        }

        // Only DARK or LIGHT is ever applied from here, depending on the boolean.
        viewModel.isDarkTheme.observe(this) { setCurrentTheme(it) }

        viewModel.loadFirebaseToken()
        viewModel.firebaseToken.observe(this, EventObserver { fbToken ->
            if (fbToken.isNullOrEmpty()) {
                FirebaseMessaging.getInstance().token.addOnCompleteListener(OnCompleteListener { task ->
                    if (!task.isSuccessful) {
                        // On failure only a log line is written, and no token is saved.
                        Timber.d("Fetching FCM registration token failed ${task.exception}")
                        return@OnCompleteListener
                    }
                    val token = task.result
                    // A null result is stored as an empty string.
                    viewModel.saveFirebaseToken(token ?: "")
                })
            }
        })

        // This must run after navController is assigned above and before handleIntent below,
        // because that navigation reads the current destination of the graph set here.
        setupActivity()

        intent?.let {
            handleIntent(it)
            Timber.d("From onCreate intent name: ${intent?.action}")
        }

    }

    override fun onResume() {
        super.onResume()
        val filter = IntentFilter().apply {
            addAction(NotificationCodes.IN_APP_NOTIFICATION.name)
            addAction(NotificationCodes.IN_APP_NOTIFICATION_NAVIGATE.name)
        }
        // Not exported, so broadcasts from other apps do not reach this receiver.
        ContextCompat.registerReceiver(
            this,
            localBroadcastReceiver,
            filter,
            ContextCompat.RECEIVER_NOT_EXPORTED
        )
    }

    override fun onPause() {
        super.onPause()
        try {
            // unregisterReceiver throws IllegalArgumentException when the receiver is not
            // registered; the exception is caught and logged so onPause still completes.
            unregisterReceiver(localBroadcastReceiver)
        } catch (e: Exception) {
            e.printStackTrace()
            Timber.d("onPause ${Unit}")
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        Timber.d("onNewIntent ${intent?.action}")
        // An intent delivered to the running activity goes through the same code check as the
        // launching one.
        handleIntent(intent)
    }

    private fun handleInAppNavigation() {
        Timber.d("In navigateToMonitoringFragment function")
        val currentFragment = navController.currentDestination
        Timber.d("Current fragment :${currentFragment?.label}")
        // The result depends only on the current destination; any destination other than these
        // three leaves navigation unchanged.
        when(navController.currentDestination?.id) {
            R.id.createPinFragment -> {
                // Returns to the PIN screen with hasAppDeepLink=true and clears the back stack
                // down to the main graph's root, keeping the root itself.
                navController.navigateSafe(
                    R.id.action_global_createPinFragment,
                    bundleOf("hasAppDeepLink" to true),
                    NavOptions.Builder().setPopUpTo(R.id.nav_graph_main, false).build()
                )
            }
            R.id.minibusShiftFragment -> {
                // Opens monitoring and pops the entries above the shift screen, so Back returns to
                // the shift screen.
                navController.navigateSafe(
                    R.id.showMinibusMonitoringFragmentGlobal,
                    null,
                    NavOptions.Builder().setPopUpTo(R.id.minibusShiftFragment, false)
                        .build()
                )
            }
            R.id.minibusMonitoringFragment -> {
                // Already on monitoring, so it broadcasts SIMPLE_SHOW_NOTIFICATION with no extras
                // instead of navigating.
                val intent = Intent()
                intent.action = NotificationCodes.SIMPLE_SHOW_NOTIFICATION.name
                sendBroadcast(intent)
            }
        }
    }

    private fun handleIntent(intent: Intent?) {
        try {
            // Only the presence of the code matters. Extras {"code": "42"} trigger navigation,
            // while a missing code or null extras yield "" and nothing happens.
            val code = intent?.extras?.getString("code", "") ?: ""
            if (code.isNotEmpty()) {
                handleInAppNavigation()
            }
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    private fun setupActivity() {
        // The start destination is set before the graph is attached. A true registration status
        // starts at createPinFragment; otherwise the graph starts at activateFragment.
        navController.navInflater.inflate(R.navigation.nav_graph_main).also { g ->
            graph = g
            if (viewModel.getRegistrationStatus()) {
                graph.startDestination = R.id.createPinFragment
            } else {
                graph.startDestination = R.id.activateFragment
            }
            // Setting the graph on the controller navigates to its start destination.
            host.navController.graph = graph
        }
    }

    private fun setCurrentTheme(isDarkTheme: Boolean) {
        updateForTheme(if (isDarkTheme) Theme.DARK else Theme.LIGHT)
    }

    private fun hideBottomNavigation() {
        findViewById<BottomNavigationView>(R.id.bottomNavigation).visibility = View.GONE
    }

    private fun showBottomNavigation() {
        findViewById<BottomNavigationView>(R.id.bottomNavigation).visibility = View.VISIBLE
    }

}

/**
 * Update the AppCompat UI state for a specified [theme].
 */
fun AppCompatActivity.updateForTheme(theme: Theme) {
    // Sets night mode for this activity's delegate only, not the app-wide default from
    // AppCompatDelegate.setDefaultNightMode.
    delegate.localNightMode = when (theme) {
        Theme.SYSTEM -> AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
        Theme.LIGHT -> AppCompatDelegate.MODE_NIGHT_NO
        Theme.DARK -> AppCompatDelegate.MODE_NIGHT_YES
        Theme.BATTERY_SAVER -> AppCompatDelegate.MODE_NIGHT_AUTO_BATTERY
    }
}
