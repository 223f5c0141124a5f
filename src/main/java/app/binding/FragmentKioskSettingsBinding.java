package app.binding;

import android.view.View;
import android.widget.ScrollView;
import androidx.viewbinding.ViewBinding;
import pl.solberia.mimetec.app.ui.Divider;
import pl.solberia.mimetec.app.ui.kiosk.settings.SingleLineSettingView;

/**
 * Holds the views of R.layout.fragment_kiosk_settings that SettingsFragment looks up, with its root.
 */
public final class FragmentKioskSettingsBinding implements ViewBinding {
    private final ScrollView rootView;
    public final SingleLineSettingView bluetooth;
    public final Divider bluetoothDivider;
    public final SingleLineSettingView brightness;
    public final Divider brightnessDivider;
    public final SingleLineSettingView mobileNetworks;
    public final Divider mobileNetworksDivider;
    public final SingleLineSettingView volume;
    public final Divider volumeDivider;
    public final SingleLineSettingView wifi;
    public final SingleLineSettingView wifiCalling;
    public final Divider wifiCallingDivider;
    public final Divider wifiDivider;

    public FragmentKioskSettingsBinding(ScrollView rootView, SingleLineSettingView bluetooth, Divider bluetoothDivider, SingleLineSettingView brightness, Divider brightnessDivider, SingleLineSettingView mobileNetworks, Divider mobileNetworksDivider, SingleLineSettingView volume, Divider volumeDivider, SingleLineSettingView wifi, SingleLineSettingView wifiCalling, Divider wifiCallingDivider, Divider wifiDivider) {
        this.rootView = rootView;
        this.bluetooth = bluetooth;
        this.bluetoothDivider = bluetoothDivider;
        this.brightness = brightness;
        this.brightnessDivider = brightnessDivider;
        this.mobileNetworks = mobileNetworks;
        this.mobileNetworksDivider = mobileNetworksDivider;
        this.volume = volume;
        this.volumeDivider = volumeDivider;
        this.wifi = wifi;
        this.wifiCalling = wifiCalling;
        this.wifiCallingDivider = wifiCallingDivider;
        this.wifiDivider = wifiDivider;
    }

    @Override
    public ScrollView getRoot() {
        return rootView;
    }
}

