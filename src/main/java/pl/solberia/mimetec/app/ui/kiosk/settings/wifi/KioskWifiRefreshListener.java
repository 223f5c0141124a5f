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

    /**
     * A swipe starts a new scan; the fragment's scan-results receiver ends the spinner when the
     * results arrive.
     */
    @Override
    public final void onRefresh() {
        wifiFragment.getViewModel().getWifiApi().getWifiManager().startScan();
    }
}
