/*
 * Shows the kiosk Wi-Fi settings screen: a switch for the radio, a list of networks, and notices
 * when location permission or location services block scanning. The fragment binds its views by
 * hand, then in onViewCreated injects dependencies, registers a scan-results receiver and a Wi-Fi
 * network callback, and starts a scan when allowed. Scan broadcasts stop the refresh spinner and
 * ask the shared view model to update its networks, while the adapter is refreshed from
 * exposedNetworks. Row taps return through the WifiNetworkListener methods and either connect or
 * post events that become navigation or toasts. The receiver and callback are unregistered in
 * onDestroyView.
 */
package pl.solberia.mimetec.app.ui.kiosk.settings.wifi

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.net.wifi.WifiManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import dagger.android.support.AndroidSupportInjection
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBindings
import app.binding.KioskWifiBinding
import javax.inject.Inject
import app.command3.StringEventListener
import pl.solberia.mimetec.R
import pl.solberia.mimetec.app.extension.navigate
import pl.solberia.mimetec.app.ui.kiosk.settings.SingleLineSwitchSettingView
import pl.solberia.mimetec.device.tool.BuildVersion
import pl.solberia.mimetec.domain.wifi.Security

class KioskWifiFragment : Fragment(), WifiNetworkListener {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var broadcastLogger: StringEventListener

    lateinit var adapter: WifiListAdapter
    /**
     * Scoped to the activity, so networkList and other state outlive this fragment's view; the
     * factory must be injected before the first access, which happens after inject in
     * onViewCreated.
     */
    val viewModel: KioskWifiViewModel by activityViewModels { viewModelFactory }

    private val navArgs: KioskWifiFragmentArgs by navArgs()

    /**
     * Set in onCreateView and cleared in onDestroyView; the !! uses in onViewCreated rely on
     * onCreateView having run first.
     */
    var binding: KioskWifiBinding? = null

    private val wifiScanReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Every received action is logged, including ones the when below does not handle.
            intent.action?.let { broadcastLogger.onTextEvent(it) }

            when (intent.action) {
                WifiManager.SCAN_RESULTS_AVAILABLE_ACTION -> {
                    // The ?. chain skips the spinner when a broadcast arrives after onDestroyView
                    // has nulled the binding.
                    binding?.swipeRefresh?.let { it.isRefreshing = false }
                    viewModel.updateAvailableNetworks()
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val view = inflater.inflate(R.layout.fragment_kiosk_wifi, container, false)
        // Id of the view currently being looked up, reported if it is missing
        var missingId = R.id.location_disabled
        // Each lookup sets missingId first, so when one returns null and the block exits early,
        // the exception names that view; if swipe_refresh is absent, missingId holds
        // R.id.swipe_refresh and its resource name is reported.
        run {
            val locationDisabled = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@run
            missingId = R.id.permission_missing
            val permissionMissing = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@run
            missingId = R.id.recycler
            val recycler = ViewBindings.findChildViewById<RecyclerView>(view, missingId) ?: return@run
            missingId = R.id.swipe_refresh
            val swipeRefresh = ViewBindings.findChildViewById<SwipeRefreshLayout>(view, missingId) ?: return@run
            missingId = R.id.wifi
            val wifi = ViewBindings.findChildViewById<SingleLineSwitchSettingView>(view, missingId) ?: return@run
            // The layout root must be a LinearLayout, otherwise this cast throws
            // ClassCastException.
            val root = view as LinearLayout
            binding = KioskWifiBinding(root, locationDisabled, permissionMissing, recycler, swipeRefresh, wifi)
            // Returns from onCreateView itself, so the throw below is reached only when a lookup
            // failed.
            return root
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
        // Both unregister calls share one try block, and any exception from them is discarded.
        try {
            requireContext().unregisterReceiver(wifiScanReceiver)
            viewModel.connectivityManager.unregisterNetworkCallback(viewModel.callback)
        } catch (e: Exception) {
        }
    }

    override fun onResume() {
        super.onResume()
        // Copies networkList while holding its lock and posts the copy, so observers get a list
        // that later changes to networkList do not alter.
        viewModel.networks.postValue(synchronized(viewModel.networkList) { ArrayList(viewModel.networkList) })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Injection happens here rather than in onAttach, so viewModelFactory and broadcastLogger
        // are unset until this line and viewModel must not be touched earlier.
        AndroidSupportInjection.inject(this)
        super.onViewCreated(view, savedInstanceState)

        viewModel.showAllNetworks = navArgs.wifi.showAvailable

        // The fragment is the adapter's listener, so row actions come back to the
        // WifiNetworkListener methods below.
        adapter = WifiListAdapter(this)
        binding!!.recycler.layoutManager = LinearLayoutManager(requireContext())
        binding!!.recycler.addItemDecoration(DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL))
        binding!!.recycler.adapter = adapter

        // Registered before startScan so the results of the scan started below are received.
        requireContext().registerReceiver(
            wifiScanReceiver,
            IntentFilter(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION)
        )
        // Only Wi-Fi networks that offer internet capability reach the view model's callback.
        val request = NetworkRequest.Builder()
            .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
            .build()
        viewModel.connectivityManager.registerNetworkCallback(request, viewModel.callback)
        val isWifiEnabled = viewModel.wifiApi.wifiManager.isWifiEnabled
        with(binding!!) {
            wifi.switch.isChecked = isWifiEnabled
            if (isWifiEnabled) {
                wifi.setTitle(R.string.enabled)
                // Scanning needs location to be enabled on newer systems
                if (!BuildVersion.isAtLeastApi29() || viewModel.locationApi.isLocationEnabled()) {
                    viewModel.wifiApi.wifiManager.startScan()
                    // The spinner stays on until SCAN_RESULTS_AVAILABLE_ACTION arrives and the
                    // receiver turns it off.
                    swipeRefresh.isRefreshing = true
                }
            } else {
                // With the radio off, pull-to-refresh and its list are hidden.
                swipeRefresh.visibility = View.GONE
            }

            // The permission notice shows only on API 29 and above when fine location is not
            // granted; on older systems it is always hidden.
            permissionMissing.visibility = if (BuildVersion.isAtLeastApi29() &&
                LocationPermissionUtils.checkFineLocationPermission(requireContext()) != PackageManager.PERMISSION_GRANTED
            ) {
                View.VISIBLE
            } else {
                View.GONE
            }

            locationDisabled.visibility = if (BuildVersion.isAtLeastApi29() &&
                !viewModel.locationApi.isLocationEnabled()
            ) {
                View.VISIBLE
            } else {
                View.GONE
            }

            // Listeners are attached after isChecked was set above, so that initial state change
            // does not trigger WifiSwitchListener.
            swipeRefresh.setOnRefreshListener(KioskWifiRefreshListener(this@KioskWifiFragment))
            wifi.setOnClickListener(SwitchToggleClickListener(this@KioskWifiFragment))
            wifi.switch.setOnCheckedChangeListener(WifiSwitchListener(this@KioskWifiFragment))
        }
        // Null values are ignored; a non-null WifiAddData opens the add-network screen with it.
        viewModel.wifiAddEvent.observe(viewLifecycleOwner) { wifiAddData ->
            wifiAddData?.let { navigate(ActionWifiFragmentToWifiAddFragment(it)) }
        }
        // Messages other than these two are ignored.
        viewModel.messageEvent.observe(viewLifecycleOwner) { message ->
            message?.let { msg ->
                when (msg) {
                    KioskWifiViewModel.Message.WIFI_MANAGEMENT_DISABLED -> {
                        Toast.makeText(
                            requireContext(),
                            R.string.wifi_management_disabled,
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                    KioskWifiViewModel.Message.UNABLE_TO_ADD_WIFI -> {
                        Toast.makeText(
                            requireContext(),
                            R.string.wifi_connection_error_message,
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                    else -> {
                    }
                }
            }
        }
        viewModel.exposedNetworks.observe(viewLifecycleOwner) { data ->
            adapter.updateItems(data)
        }
    }

    override fun onScanClicked() {
        viewModel.run {
            networks.postValue(synchronized(networkList) { ArrayList(networkList) })
        }
    }

    override fun onConnectClicked(data: WifiData) {
        viewModel.run {
            // Tapping a row that is already connected does nothing.
            if (data.connectionState != ConnectionState.CONNECTED) {
                connect(data)
            }
        }
    }

    override fun onForgetClicked(data: WifiData) {
        viewModel.run {
            // A saved network is reconnected instead of opening the add screen.
            if (isSavedNetwork(data)) {
                connect(data)
            } else {
                // When policy disables Wi-Fi management, only a toast is posted and no security
                // type is chosen.
                if (policyRepo.isWifiEnabled()) {
                    val capabilities = data.capabilities
                    // Only the first matching entry of allSecurityTypes counts, because both
                    // branches return. If none match, the network is treated as open with
                    // Security.NONE. After a match, the first legacy type found decides: with
                    // "PSK" present the result is WPA_PSK, without it the break leads to
                    // UNABLE_TO_ADD_WIFI; no legacy match also gives that error.
                    for (e in KioskWifiViewModel.allSecurityTypes) {
                        if (capabilities.contains(e)) {
                            for (e2 in KioskWifiViewModel.legacySecurityTypes) {
                                if (capabilities.contains(e2)) {
                                    if (capabilities.contains("PSK")) {
                                        wifiAddEvent.postValue(WifiAddData(data.ssid, Security.WPA_PSK))
                                        return@run
                                    }
                                    break
                                }
                            }
                            messageEvent.postValue(KioskWifiViewModel.Message.UNABLE_TO_ADD_WIFI)
                            return@run
                        }
                    }
                    wifiAddEvent.postValue(WifiAddData(data.ssid, Security.NONE))
                } else {
                    messageEvent.postValue(KioskWifiViewModel.Message.WIFI_MANAGEMENT_DISABLED)
                }
            }
        }
    }
}
