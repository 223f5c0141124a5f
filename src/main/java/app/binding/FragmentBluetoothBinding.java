package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import pl.solberia.mimetec.app.ui.kiosk.settings.SingleLineSettingView;
import pl.solberia.mimetec.app.ui.kiosk.settings.SingleLineSwitchSettingView;

/**
 * Holds the views of R.layout.fragment_kiosk_bluetooth that KioskBluetoothFragment looks up, with its root.
 */
public final class FragmentBluetoothBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final SingleLineSettingView availableDevices;
    public final RecyclerView availableDevicesRecycler;
    public final RecyclerView connectedDevicesRecycler;
    public final TextView locationDisabled;
    public final SingleLineSwitchSettingView onOff;
    public final TextView permissionMissing;

    public FragmentBluetoothBinding(LinearLayout rootView, SingleLineSettingView availableDevices, RecyclerView availableDevicesRecycler, RecyclerView connectedDevicesRecycler, TextView locationDisabled, SingleLineSwitchSettingView onOff, TextView permissionMissing) {
        this.rootView = rootView;
        this.availableDevices = availableDevices;
        this.availableDevicesRecycler = availableDevicesRecycler;
        this.connectedDevicesRecycler = connectedDevicesRecycler;
        this.locationDisabled = locationDisabled;
        this.onOff = onOff;
        this.permissionMissing = permissionMissing;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}

