/*
 * Sets a KioskLoginFragment's view model factory, preferences and external scanner from
 * AppComponent providers.
 */
package app.wiring

import dagger.android.AndroidInjector
import pl.solberia.mimetec.app.ui.kiosk.login.KioskLoginFragment
import scanner.BarcodeScanner
import scanner.DefaultBarcodeScanner

class KioskLoginFragmentInjector(val component: AppComponent) : AndroidInjector<Any> {

    override fun inject(o: Any) {
        // The Zebra branch casts the fontManager value to BarcodeScanner; otherwise each injection
        // creates a new DefaultBarcodeScanner.
        with(o as KioskLoginFragment) {
            viewModelFactory = component.alarmProvider.get()
            preferences = component.schedulerProvider.get()
            // Zebra devices get the vendor scanner, all others the default one
            externalScanner =
                if ("ZEBRA TECHNOLOGIES".equals(android.os.Build.MANUFACTURER, ignoreCase = true))
                    (component.fontManager.get() as BarcodeScanner) else DefaultBarcodeScanner()
        }
    }
}
