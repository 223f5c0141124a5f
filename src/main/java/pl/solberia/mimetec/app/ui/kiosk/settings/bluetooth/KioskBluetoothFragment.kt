/*
 * Runs a kiosk settings screen for Bluetooth: an on/off switch, a list of available devices with a
 * rescan icon, and a list of connected devices. A broadcast receiver passes adapter, discovery,
 * bond and ACL events to BluetoothDevicesViewModel. The view model publishes LiveData that
 * onViewCreated observes to fill two RecyclerView adapters and animate the scan icon. onCreateView
 * must build the binding first, then onViewCreated injects dependencies and uses it. onDestroyView
 * ends any pairing, drops the binding and unregisters the receiver.
 */
package pl.solberia.mimetec.app.ui.kiosk.settings.bluetooth

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothProfile
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.LinearLayout
import android.widget.TextView
import dagger.android.support.AndroidSupportInjection
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.binding.FragmentBluetoothBinding
import javax.inject.Inject
import app.command3.StringEventListener
import pl.solberia.mimetec.R
import pl.solberia.mimetec.app.ui.kiosk.settings.SingleLineSettingView
import pl.solberia.mimetec.app.ui.kiosk.settings.SingleLineSwitchSettingView
import pl.solberia.mimetec.core.shared.common.data.model.permission.PermissionType
import pl.solberia.mimetec.device.bluetooth.GattConnectListener as ProfileConnectionListener
import pl.solberia.mimetec.device.tool.BuildVersion

/**
 * Also acts as the DeviceActionListener for both list adapters, so taps on device rows come back
 * to onDeviceClicked and onUnpairClicked.
 */
class KioskBluetoothFragment : Fragment(), DeviceActionListener {

    /**
     * Filled by AndroidSupportInjection in onViewCreated; the viewModels delegate reads it on
     * first access, so viewModel must not be touched before injection.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var broadcastLogger: StringEventListener

    val viewModel: BluetoothDevicesViewModel by viewModels { viewModelFactory }

    /**
     * Non-null only between onCreateView and onDestroyView; the scanning observer reads it as
     * nullable for that reason.
     */
    var binding: FragmentBluetoothBinding? = null

    val stateReceiver = object : BroadcastReceiver() {
        // Logs every non-null action before routing it, including actions that no branch below
        // handles.
        override fun onReceive(context: Context, intent: Intent) {
            intent.action?.let { broadcastLogger.onTextEvent(it) }
            when (intent.action) {
                BluetoothAdapter.ACTION_STATE_CHANGED -> {
                    // A missing state extra defaults to STATE_ON, so it is handled as a switch-on
                    // and starts discovery.
                    when (intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.STATE_ON)) {
                        BluetoothAdapter.STATE_TURNING_ON -> {
                            viewModel.scanning.value = true
                        }
                        BluetoothAdapter.STATE_ON -> {
                            // startDiscovery returns false when discovery cannot start, and a null
                            // adapter also yields false, so the spinner only runs when discovery
                            // really began.
                            viewModel.scanning.value = viewModel.bluetoothApi.bluetoothAdapter?.startDiscovery() ?: false
                        }
                    }
                }
                // Discovery results and link connect or disconnect events all feed the same view
                // model entry, which receives the whole intent.
                BluetoothDevice.ACTION_FOUND,
                BluetoothDevice.ACTION_ACL_CONNECTED,
                BluetoothDevice.ACTION_ACL_DISCONNECTED -> {
                    viewModel.onDeviceFound(intent)
                }
                BluetoothAdapter.ACTION_DISCOVERY_FINISHED -> {
                    viewModel.scanning.value = false
                }
                BluetoothDevice.ACTION_BOND_STATE_CHANGED -> {
                    // A missing previous-state extra defaults to BOND_BONDING, so such an intent
                    // still ends the pairing in progress.
                    val prevState = intent.getIntExtra(BluetoothDevice.EXTRA_PREVIOUS_BOND_STATE, BluetoothDevice.BOND_BONDING)
                    // Any change that leaves the bonding state ends pairing, whether the device is
                    // now bonded or the attempt failed.
                    if (prevState == BluetoothDevice.BOND_BONDING) {
                        viewModel.pairingHandler.onPairingFinished()
                    }
                    viewModel.onDeviceFound(intent)
                }
            }
        }
    }

    /**
     * Called only from onViewCreated when the adapter is already on.
     */
    fun registerReceivers() {
        val filter = IntentFilter()
        filter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED)
        filter.addAction(BluetoothDevice.ACTION_FOUND)
        filter.addAction(BluetoothDevice.ACTION_BOND_STATE_CHANGED)
        filter.addAction(BluetoothDevice.ACTION_ACL_CONNECTED)
        filter.addAction(BluetoothDevice.ACTION_ACL_DISCONNECTED)
        filter.addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED)

        requireContext().registerReceiver(stateReceiver, filter)
    }

    /**
     * A bonded device is connected through an A2DP profile proxy; any other device starts bonding,
     * and the result arrives later as ACTION_BOND_STATE_CHANGED.
     */
    override fun onDeviceClicked(device: BluetoothDeviceItem) {
        val bluetoothDevice = device.bluetoothDevice
        if (bluetoothDevice.bondState == BluetoothDevice.BOND_BONDED) {
            val bluetoothApi = viewModel.bluetoothApi
            val listener = ProfileConnectionListener(bluetoothApi, bluetoothDevice)
            // getProfileProxy delivers the proxy asynchronously to the listener; a null adapter
            // skips the call silently.
            bluetoothApi.bluetoothAdapter?.getProfileProxy(bluetoothApi.context, listener, BluetoothProfile.A2DP)
        } else {
            // On builds where settings pairing is required, the session is unlocked and the
            // settings package allowed before createBond runs.
            if (BuildVersion.isSettingsPairingRequired()) {
                val kioskSettings = viewModel.kioskSettings
                kioskSettings.store.getSession().unlock()
                kioskSettings.launcher.allowPackage("com.android.settings")
            }
            bluetoothDevice.createBond()
        }
    }

    override fun onUnpairClicked(device: ConnectedDevice) {
        val bluetoothDevice = device.bluetoothDevice
        // removeBond is not public API, so it is called via reflection
        try {
            // Looked up at runtime on the device's class; if the method is missing or the call
            // fails, the exception is caught and nothing else happens here, while a successful
            // unbond is reported through the bond-state broadcast.
            val removeBond = bluetoothDevice.javaClass.getDeclaredMethod("removeBond")
            removeBond.isAccessible = true
            removeBond.invoke(bluetoothDevice)
        } catch (e: Exception) {}
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_kiosk_bluetooth, container, false)
        // Binds the layout's views; fails with the id of the first missing one
        var missingId = R.id.available_devices
        val availableDevices = ViewBindings.findChildViewById<SingleLineSettingView>(view, R.id.available_devices)
        if (availableDevices != null) {
            missingId = R.id.available_devices_recycler
            val availableDevicesRecycler = ViewBindings.findChildViewById<RecyclerView>(view, R.id.available_devices_recycler)
            if (availableDevicesRecycler != null) {
                missingId = R.id.connected_devices_recycler
                val connectedDevicesRecycler = ViewBindings.findChildViewById<RecyclerView>(view, R.id.connected_devices_recycler)
                if (connectedDevicesRecycler != null) {
                    // The layout root must be a LinearLayout, otherwise this cast throws
                    // ClassCastException.
                    val root = view as LinearLayout
                    missingId = R.id.location_disabled
                    val locationDisabled = ViewBindings.findChildViewById<TextView>(view, R.id.location_disabled)
                    if (locationDisabled != null) {
                        missingId = R.id.on_off
                        val onOff = ViewBindings.findChildViewById<SingleLineSwitchSettingView>(view, R.id.on_off)
                        if (onOff != null) {
                            missingId = R.id.permission_missing
                            val permissionMissing = ViewBindings.findChildViewById<TextView>(view, R.id.permission_missing)
                            if (permissionMissing != null) {
                                val binding = FragmentBluetoothBinding(
                                    root,
                                    availableDevices,
                                    availableDevicesRecycler,
                                    connectedDevicesRecycler,
                                    locationDisabled,
                                    onOff,
                                    permissionMissing
                                )
                                this.binding = binding
                                return binding.root
                            }
                        }
                    }
                }
            }
        }
        // missingId holds the last id looked up; for example, if on_off is absent, the lookups
        // stop there and the message names the on_off resource.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    /**
     * The receiver is registered only when Bluetooth was on at view creation, and unregistering an
     * unregistered receiver throws IllegalArgumentException, so the call is wrapped.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        viewModel.pairingHandler.onPairingFinished()
        binding = null

        try {
            requireContext().unregisterReceiver(stateReceiver)
        } catch (e: Exception) {}
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Injection runs before super and before any viewModel access, because the lateinit
        // factory must be set first.
        AndroidSupportInjection.inject(this)
        super.onViewCreated(view, savedInstanceState)
        val adapter = DeviceListAdapter(this)
        val connectedAdapter = ConnectedDeviceListAdapter(this)
        // Relies on onCreateView having set the binding, since onCreateView either sets it or
        // throws.
        val binding = binding!!
        binding.connectedDevicesRecycler.adapter = connectedAdapter
        binding.availableDevicesRecycler.adapter = adapter
        binding.connectedDevicesRecycler.layoutManager = LinearLayoutManager(requireContext())
        binding.availableDevicesRecycler.layoutManager = LinearLayoutManager(requireContext())
        binding.connectedDevicesRecycler.addItemDecoration(DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL))
        binding.availableDevicesRecycler.addItemDecoration(DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL))

        // Shown only on API 29 and 30 when location permission is missing; for example, API 30
        // without the permission shows it, while API 31 always hides it.
        binding.permissionMissing.visibility =
            if (!BuildVersion.isAtLeastApi31() && BuildVersion.isAtLeastApi29() &&
                !viewModel.permissionChecker.isGranted(PermissionType.LOCATION)
            ) {
                View.VISIBLE
            } else {
                View.GONE
            }
        // From API 29 on, the location-off notice depends only on whether system location is
        // enabled.
        binding.locationDisabled.visibility = if (BuildVersion.isAtLeastApi29() && !viewModel.locationApi.isLocationEnabled()) {
            View.VISIBLE
        } else {
            View.GONE
        }

        val bluetoothApi = viewModel.bluetoothApi
        // Requires both isEnabled and STATE_ON, so an adapter still turning on takes the else
        // branch: no receiver and the available-devices section hidden.
        if (bluetoothApi.bluetoothAdapter?.isEnabled == true && bluetoothApi.bluetoothAdapter?.state == BluetoothAdapter.STATE_ON) {
            binding.onOff.setSwitchChecked(true)
            binding.onOff.setTitle(R.string.enabled)
            registerReceivers()
            viewModel.startScan()
        } else {
            binding.availableDevices.visibility = View.GONE
            binding.onOff.setTitle(R.string.disabled)
        }

        // Tapping the row toggles the switch, so row and switch both reach BluetoothSwitchCheckedListener
        // through the checked-change listener.
        binding.onOff.setOnClickListener { binding.onOff.switch.toggle() }
        // A new BluetoothSwitchCheckedListener is built for each change and gets the fragment and
        // the switch view.
        binding.onOff.switch.setOnCheckedChangeListener { _, isChecked ->
            BluetoothSwitchCheckedListener(this).onCheckedChanged(binding.onOff.switch, isChecked)
        }
        // The rescan icon restarts the scan, and the scanning observer disables it while a scan
        // runs.
        binding.availableDevices.rightIcon.setOnClickListener { viewModel.startScan() }

        viewModel.deviceItemsData.observe(viewLifecycleOwner) {
            // Lists are re-sorted with DeviceNameComparator on every update; a null value clears
            // the list.
            adapter.items = it?.sortedWith(DeviceNameComparator()) ?: emptyList()
        }
        viewModel.connectedItemsData.observe(viewLifecycleOwner) {
            connectedAdapter.items = it ?: emptyList()
        }
        viewModel.scanningData.observe(viewLifecycleOwner) {
            // Stops early once the view is destroyed, because the binding is already null then.
            val rightIcon = this.binding?.availableDevices?.rightIcon ?: return@observe
            rightIcon.isEnabled = !it
            if (it == true) {
                // The icon spins around its own center (pivot 0.5, 0.5 relative to itself), one
                // full turn every 500 ms, and repeats until clearAnimation is called when scanning
                // ends.
                val rotateAnimation = RotateAnimation(
                    0f,
                    360f,
                    Animation.RELATIVE_TO_SELF,
                    0.5f,
                    Animation.RELATIVE_TO_SELF,
                    0.5f
                )
                rotateAnimation.duration = 500
                rotateAnimation.repeatCount = Animation.INFINITE
                rotateAnimation.interpolator = LinearInterpolator()
                rightIcon.startAnimation(rotateAnimation)
            } else {
                rightIcon.clearAnimation()
            }
        }
    }
}
