/*
 * Hosts the kiosk settings navigation graph and binds its two toolbars by hand in onCreate. On
 * first creation only, it reads a Settings extra. With exactly one section it hides the root list
 * and jumps straight to that section's screen; otherwise it shows the root. It then follows the
 * view model's kiosk style for screen orientation, closes when the kiosk state becomes LOGIN, and
 * reports destination changes to SettingsDestinationListener. Opening Wi-Fi calling adds the
 * system settings package to the lock task packages, launches the system screen, and schedules its
 * removal through the view model. Sections that need API 28 end the activity with a toast on older
 * devices.
 */
package pl.solberia.mimetec.app.ui.kiosk.settings

import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.Navigation
import app.binding.BindingPair
import app.binding.ToolbarBinding as ToolbarCenteredBinding
import app.binding.ToolbarLayoutBinding as ToolbarDefaultBinding
import dagger.android.AndroidInjection
import androidx.appcompat.app.AppCompatActivity
import javax.inject.Inject
import pl.solberia.mimetec.R
import pl.solberia.mimetec.app.ActionGlobalToWifiFragment
import pl.solberia.mimetec.app.ui.kiosk.KioskState
import pl.solberia.mimetec.device.tool.BuildVersion
import pl.solberia.mimetec.domain.kiosk.Bluetooth
import pl.solberia.mimetec.domain.kiosk.Brightness
import pl.solberia.mimetec.domain.kiosk.KioskOrientation
import pl.solberia.mimetec.domain.kiosk.MobileNetworks
import pl.solberia.mimetec.domain.kiosk.Settings
import pl.solberia.mimetec.domain.kiosk.Volume
import pl.solberia.mimetec.domain.kiosk.Wifi
import pl.solberia.mimetec.domain.kiosk.WifiCalling
import androidx.viewbinding.ViewBindings

class SettingsActivity : AppCompatActivity() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Null until onCreate has found every required view.
     */
    var binding: BindingPair? = null

    /**
     * Lazy, so the nav host is looked up at first use, which comes after setContentView has
     * attached R.id.nav_host_fragment.
     */
    private val navController: Lazy<NavController> = lazy {
        Navigation.findNavController(this, R.id.nav_host_fragment)
    }

    internal val viewModel: SettingsViewModel by viewModels { viewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate, so viewModelFactory is set before any restored
        // fragment can reach the view model.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)

        val view = layoutInflater.inflate(R.layout.activity_settings, null, false)
        // Id of the first required child view that is missing from the layout
        var missingId = R.id.toolbar_centered
        val toolbarCenteredView = ViewBindings.findChildViewById<View>(view, R.id.toolbar_centered)
        if (toolbarCenteredView != null) {
            val toolbarCentered = ToolbarCenteredBinding.bind(toolbarCenteredView)
            val toolbarDefaultView = ViewBindings.findChildViewById<View>(view, R.id.toolbar_default)
            if (toolbarDefaultView != null) {
                // toolbar_default is a data binding layout, so it goes through the generated
                // mapper with no binding component; the cast expects that layout's binder type.
                val toolbarDefault = DataBindingUtil.sMapper.getDataBinder(
                    ViewDataBinding.checkAndCastToBindingComponent(null),
                    toolbarDefaultView,
                    R.layout.toolbar_default
                ) as ToolbarDefaultBinding
                if (ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.toolbar_layout) != null) {
                    val root = view as ConstraintLayout
                    binding = BindingPair(root, toolbarCentered, toolbarDefault)
                    setContentView(root)

                    // On recreation the navigation state restores itself, so navigating here again
                    // would push a duplicate destination.
                    if (savedInstanceState == null) {
                        val settings = intent.getSerializableExtra(
                            "pl.solberia.mimetec.app.ui.kiosk.settings.SETTINGS_EXTRA"
                        ) as? Settings
                        // A missing extra, one of another type (as? yields null), or zero or
                        // several sections all fall through to the run block; for example,
                        // sections [Wifi, Volume] make the root visible.
                        settings?.takeIf { it.sections.size == 1 }?.let {
                            viewModel.isRootVisible = false
                            when (val section = it.sections.first()) {
                                is Bluetooth -> navController.value.navigate(R.id.action_global_to_bluetooth_fragment, null)
                                is Volume -> navController.value.navigate(R.id.action_global_to_volume_fragment, null)
                                is Wifi -> navController.value.navigate(ActionGlobalToWifiFragment(section))
                                is Brightness -> runIfDeviceSupported {
                                    navController.value.navigate(R.id.action_global_to_brightness_fragment, null)
                                }
                                is WifiCalling -> runIfDeviceSupported {
                                    openWifiCallingSettings()
                                    // The system screen replaces this activity, so nothing remains
                                    // to return to.
                                    finish()
                                }
                                is MobileNetworks -> runIfDeviceSupported {
                                    navController.value.navigate(R.id.action_global_to_mobile_networks_fragment, null)
                                }
                                else -> {}
                            }
                        } ?: run {
                            viewModel.isRootVisible = true
                        }
                    }

                    viewModel.kioskModelLiveData.observe(this, {
                        it.style?.apply {
                            // A null style keeps the current orientation, and a null orientation
                            // inside a style resets it to UNSPECIFIED.
                            requestedOrientation = orientation?.let {
                                when (it) {
                                    KioskOrientation.LANDSCAPE -> ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
                                    KioskOrientation.PORTRAIT -> ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
                                }
                            } ?: ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
                        }
                    })

                    viewModel.kioskStatusLiveData.observe(this, {
                        if (it == KioskState.LOGIN) {
                            finish()
                        }
                    })

                    navController.value.addOnDestinationChangedListener(
                        SettingsDestinationListener(
                            this
                        )
                    )
                    return
                }
                // Same missing-view bookkeeping as above: toolbar_centered, then toolbar_default,
                // then toolbar_layout.
                missingId = R.id.toolbar_layout
            } else {
                missingId = R.id.toolbar_default
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the return from a screen launched outside this activity.
        viewModel.removeSettingsFromLockTaskApps.allowSettingsInLockTask()
    }

    internal fun openWifiCallingSettings() {
        with(viewModel) {
            // Clears earlier subscriptions before the new one below is added.
            disposables.clear()
            if (BuildVersion.isAtLeastApi28()) {
                addSettingsToLockTaskApps.applicationsPort.getApplicationState().subscribe()
                // The system settings package is added to the lock task packages before the intent
                // targets it.
                addSettingsToLockTaskApps.lockTaskApi.addLockTaskPackage("com.android.settings")
            }
        }

        runCatching {
            // NEW_TASK with CLEAR_TASK starts the system screen in a fresh task; any exception,
            // such as no activity handling the action, is caught and shown as a toast.
            startActivity(
                Intent("android.settings.WIFI_CALLING_SETTINGS")
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            )
        }.onFailure {
            Toast.makeText(this, R.string.wifi_calling_settings_activity_not_found, Toast.LENGTH_SHORT).show()
        }

        // Scheduled whether or not the launch succeeded.
        viewModel.scheduleRemoveSettingsFromLockTask()
    }

    /**
     * Below API 28 the function never runs: the user gets a toast and the activity finishes with
     * no transition animation.
     */
    internal fun runIfDeviceSupported(function: () -> Unit) {
        if (BuildVersion.isAtLeastApi28()) {
            function()
        } else {
            Toast.makeText(
                this,
                getString(R.string.setting_not_available_on_device),
                Toast.LENGTH_SHORT
            ).show()
            overridePendingTransition(0, 0)
            finish()
        }
    }
}
