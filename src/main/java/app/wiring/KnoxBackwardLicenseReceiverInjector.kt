/*
 * Gives a KnoxBackwardLicenseReceiver a controller over the Knox API with a newly made k0_2, plus
 * the component's broadcast logger.
 */
package app.wiring

import app.api.LicenseErrorMapper as k0_2
import dagger.android.AndroidInjector
import app.api.ApiWithErrorMapper as KnoxBackwardLicenseController
import pl.solberia.mimetec.app.receiver.knox.KnoxBackwardLicenseReceiver

class KnoxBackwardLicenseReceiverInjector(val component: AppComponent) :
    AndroidInjector<KnoxBackwardLicenseReceiver> {

    override fun inject(instance: KnoxBackwardLicenseReceiver) {
        instance.apply {
            // The Knox API is taken from its provider when inject runs, not on first use.
            controller = KnoxBackwardLicenseController(
                component.knoxApiProvider.get(),
                k0_2()
            )
            broadcastLogger = component.broadcastLogger()
        }
    }
}
