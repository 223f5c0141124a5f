/*
 * Shows the kiosk settings screen. onCreateView inflates the layout, checks that every row and
 * divider exists, and keeps them in a binding. onViewCreated then reads a Settings object from the
 * hosting activity's intent. For each section in that object, it makes the matching row and its
 * divider visible and attaches a click listener. Brightness and Wi-Fi calling rows are instead
 * disabled when BuildVersion.isAtLeastApi28() is false. The binding exists only between
 * onCreateView and onDestroyView, so the non-null assertions in onViewCreated depend on running in
 * that window.
 */
package pl.solberia.mimetec.app.ui.kiosk.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView
import dagger.android.support.AndroidSupportInjection
import androidx.fragment.app.Fragment
import app.binding.FragmentKioskSettingsBinding
import pl.solberia.mimetec.R
import pl.solberia.mimetec.app.ui.Divider
import pl.solberia.mimetec.device.tool.BuildVersion
import pl.solberia.mimetec.domain.kiosk.Bluetooth
import pl.solberia.mimetec.domain.kiosk.Brightness
import pl.solberia.mimetec.domain.kiosk.MobileNetworks
import pl.solberia.mimetec.domain.kiosk.Settings
import pl.solberia.mimetec.domain.kiosk.Volume
import pl.solberia.mimetec.domain.kiosk.Wifi
import pl.solberia.mimetec.domain.kiosk.WifiCalling
import androidx.viewbinding.ViewBindings

class SettingsFragment : Fragment() {

    companion object {
        const val defaultValue = 0
    }

    /**
     * Non-null only from onCreateView until onDestroyView; the !! reads below throw outside that
     * window.
     */
    private var binding: FragmentKioskSettingsBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with attachToRoot false because the fragment manager adds the returned view to
        // the container itself.
        val layout = inflater.inflate(R.layout.fragment_kiosk_settings, container, false)

        // Builds the exception for an absent child and names the ID by its resource name, so the
        // failing layout entry can be found.
        fun missingView(id: Int) = NullPointerException(
            "Missing required view with ID: " + layout.resources.getResourceName(id)
        )

        // Each lookup casts to a nullable type. A missing ID throws the NullPointerException
        // above, while a view of the wrong class throws ClassCastException at the cast.
        val bluetooth = ViewBindings.findChildViewById(layout, R.id.bluetooth) as SingleLineSettingView?
            ?: throw missingView(R.id.bluetooth)
        val bluetoothDivider = ViewBindings.findChildViewById(layout, R.id.bluetooth_divider) as Divider?
            ?: throw missingView(R.id.bluetooth_divider)
        val brightness = ViewBindings.findChildViewById(layout, R.id.brightness) as SingleLineSettingView?
            ?: throw missingView(R.id.brightness)
        val brightnessDivider = ViewBindings.findChildViewById(layout, R.id.brightness_divider) as Divider?
            ?: throw missingView(R.id.brightness_divider)
        val mobileNetworks = ViewBindings.findChildViewById(layout, R.id.mobile_networks) as SingleLineSettingView?
            ?: throw missingView(R.id.mobile_networks)
        val mobileNetworksDivider = ViewBindings.findChildViewById(layout, R.id.mobile_networks_divider) as Divider?
            ?: throw missingView(R.id.mobile_networks_divider)
        val volume = ViewBindings.findChildViewById(layout, R.id.volume) as SingleLineSettingView?
            ?: throw missingView(R.id.volume)
        val volumeDivider = ViewBindings.findChildViewById(layout, R.id.volume_divider) as Divider?
            ?: throw missingView(R.id.volume_divider)
        val wifi = ViewBindings.findChildViewById(layout, R.id.wifi) as SingleLineSettingView?
            ?: throw missingView(R.id.wifi)
        val wifiCalling = ViewBindings.findChildViewById(layout, R.id.wifi_calling) as SingleLineSettingView?
            ?: throw missingView(R.id.wifi_calling)
        val wifiCallingDivider = ViewBindings.findChildViewById(layout, R.id.wifi_calling_divider) as Divider?
            ?: throw missingView(R.id.wifi_calling_divider)
        val wifiDivider = ViewBindings.findChildViewById(layout, R.id.wifi_divider) as Divider?
            ?: throw missingView(R.id.wifi_divider)

        // The root must be a ScrollView; any other root fails the cast before the binding is
        // stored.
        binding = FragmentKioskSettingsBinding(
            layout as ScrollView,
            bluetooth,
            bluetoothDivider,
            brightness,
            brightnessDivider,
            mobileNetworks,
            mobileNetworksDivider,
            volume,
            volumeDivider,
            wifi,
            wifiCalling,
            wifiCallingDivider,
            wifiDivider
        )
        return layout
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference lets the destroyed view hierarchy be released while the fragment
        // instance may stay alive.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        AndroidSupportInjection.inject(this)
        super.onViewCreated(view, savedInstanceState)
        // The extra comes from the activity's intent, not fragment arguments. A missing key, or a
        // value that is not a Settings, leaves every row as the layout defines it.
        val settings = requireActivity().intent
            .getSerializableExtra("pl.solberia.mimetec.app.ui.kiosk.settings.SETTINGS_EXTRA")
        if (settings is Settings) {
            // A null sections list is skipped by the safe call.
            settings.sections?.apply {
                // Each section is handled on its own, so list order does not matter. A repeated
                // section re-applies the same visibility and replaces the row's listener. Section
                // types not matched by the when are ignored, since it has no else branch.
                forEach { settingType ->
                    when (settingType) {
                        is Wifi -> {
                            binding!!.wifi.run {
                                visibility = View.VISIBLE
                                // The divider is switched on together with its row, so the two
                                // stay in step.
                                binding!!.wifiDivider.visibility = View.VISIBLE
                                // The Wifi listener also receives the section object, while the
                                // other listeners take only the fragment.
                                setOnClickListener(WifiNavigationClickListener(this@SettingsFragment, settingType))
                            }
                        }

                        is MobileNetworks -> {
                            binding!!.mobileNetworks.run {
                                visibility = View.VISIBLE
                                binding!!.mobileNetworksDivider.visibility = View.VISIBLE
                                setOnClickListener(MobileNetworksNavigationClickListener(this@SettingsFragment))
                            }
                        }

                        is Bluetooth -> {
                            binding!!.bluetooth.run {
                                visibility = View.VISIBLE
                                binding!!.bluetoothDivider.visibility = View.VISIBLE
                                setOnClickListener(BluetoothNavigationClickListener(this@SettingsFragment))
                            }
                        }

                        is Brightness -> {
                            binding!!.brightness.run {
                                visibility = View.VISIBLE
                                binding!!.brightnessDivider.visibility = View.VISIBLE
                                // Gets a listener only when the version check passes; otherwise
                                // the row stays visible but is disabled and greyed, with no
                                // listener attached.
                                if (BuildVersion.isAtLeastApi28()) {
                                    setOnClickListener(BrightnessNavigationClickListener(this@SettingsFragment))
                                } else {
                                    disable()
                                }
                            }
                        }

                        is Volume -> {
                            binding!!.volume.run {
                                visibility = View.VISIBLE
                                binding!!.volumeDivider.visibility = View.VISIBLE
                                setOnClickListener(VolumeNavigationClickListener(this@SettingsFragment))
                            }
                        }

                        is WifiCalling -> {
                            binding!!.wifiCalling.run {
                                visibility = View.VISIBLE
                                binding!!.wifiCallingDivider.visibility = View.VISIBLE
                                if (BuildVersion.isAtLeastApi28()) {
                                    // Uses a different listener class from the other rows and
                                    // follows the same version gate as brightness.
                                    setOnClickListener(SettingsActivityActionListener(this@SettingsFragment))
                                } else {
                                    disable()
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
