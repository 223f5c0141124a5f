/*
 * Hosts the device information screen. It injects a factory-built DeviceViewModel and shows
 * DeviceScreen under an app bar whose back action finishes the activity. It keeps two broadcast
 * receivers registered only while the activity is resumed. The receivers hold the activity and
 * write battery and connectivity updates into its view model's state, so the shown list refreshes
 * while the screen is visible.
 */
package pl.solberia.mimetec.app.ui.device

import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.ViewModelProvider
import dagger.android.AndroidInjection
import app.command3.StringEventListener
import javax.inject.Inject
import pl.solberia.mimetec.R
import pl.solberia.mimetec.app.ui.compose.shared.component.AppBar
import pl.solberia.mimetec.app.ui.compose.theme.MimeTecTheme
import pl.solberia.mimetec.app.ui.device.compose.DeviceScreen

class DeviceActivity: ComponentActivity() {

    /**
     * The view model is created lazily on first access with the injected factory, so it must not
     * be read before onCreate has injected viewModelFactory.
     */
    val viewModel: DeviceViewModel by viewModels {
        viewModelFactory
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject
    lateinit var stringEventListener: StringEventListener

    private lateinit var batteryReceiver: BatteryReceiver
    private lateinit var connectivityReceiver: ConnectivityReceiver

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs first so the lateinit fields are set before super.onCreate runs and
        // before anything touches viewModel.
        AndroidInjection.inject(this)
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        batteryReceiver = BatteryReceiver(this)
        connectivityReceiver = ConnectivityReceiver(this)
        setContent {
            MimeTecTheme {
                Scaffold(
                    topBar = {
                        AppBar(
                            title = stringResource(id = R.string.device),
                            onBackPressed = { finish() }
                        )
                    }
                ) { paddingValues ->
                    Surface(
                        modifier = Modifier
                            .fillMaxSize()
                            .padding(paddingValues)
                    ) {
                        DeviceScreen(viewModel)
                    }
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Each receiver is unregistered here and registered again in onResume, which keeps the
        // calls paired. Unregistering a receiver that is not registered would throw.
        unregisterReceiver(batteryReceiver)
        unregisterReceiver(connectivityReceiver)
    }

    override fun onResume() {
        super.onResume()
        // Battery changes are a sticky broadcast, so this receiver gets the current battery state
        // right after it is registered.
        registerReceiver(batteryReceiver, IntentFilter(Intent.ACTION_BATTERY_CHANGED))
        registerReceiver(connectivityReceiver, IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))
    }

}
