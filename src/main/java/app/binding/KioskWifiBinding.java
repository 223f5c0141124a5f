package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import pl.solberia.mimetec.app.ui.kiosk.settings.SingleLineSwitchSettingView;

/**
 * Holds the views of R.layout.fragment_kiosk_wifi that KioskWifiFragment looks up, with its root.
 */
public final class KioskWifiBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView locationDisabled;
    public final TextView permissionMissing;
    public final RecyclerView recycler;
    public final SwipeRefreshLayout swipeRefresh;
    public final SingleLineSwitchSettingView wifi;

    public KioskWifiBinding(LinearLayout rootView, TextView locationDisabled, TextView permissionMissing, RecyclerView recycler, SwipeRefreshLayout swipeRefresh, SingleLineSwitchSettingView wifi) {
        this.rootView = rootView;
        this.locationDisabled = locationDisabled;
        this.permissionMissing = permissionMissing;
        this.recycler = recycler;
        this.swipeRefresh = swipeRefresh;
        this.wifi = wifi;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}

