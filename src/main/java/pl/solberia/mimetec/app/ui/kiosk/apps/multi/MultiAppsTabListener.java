package pl.solberia.mimetec.app.ui.kiosk.apps.multi;

/**
 * Leaves every tab as it is (the tabs are plain page indicators, without text or icon).
 */
public final class MultiAppsTabListener
   implements com.google.android.material.tabs.TabLayoutMediator.TabConfigurationStrategy
{
    @Override
    public void onConfigureTab(com.google.android.material.tabs.TabLayout.Tab tab, int position) {
    }
}
