package pl.solberia.mimetec.app.ui.kiosk.settings.wifi;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class KioskWifiRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * Holds a strong reference to the fragment, so this listener must not outlive it.
     */
    public final KioskWifiFragment wifiFragment;

    public KioskWifiRefreshListener(KioskWifiFragment wifiFragment) {
        this.wifiFragment = wifiFragment;
    }

}
