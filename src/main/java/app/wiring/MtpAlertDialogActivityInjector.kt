/*
 * Gives an MtpAlertDialogActivity a presenter that pairs a notification text formatter with MTP
 * ports.
 */
package app.wiring

import dagger.android.AndroidInjector
import pl.solberia.mimetec.app.ui.dialog.mtp.MtpAlertDialogActivity
import pl.solberia.mimetec.app.ui.dialog.mtp.MtpPorts
import pl.solberia.mimetec.app.ui.dialog.mtp.MtpPresenter
import pl.solberia.mimetec.app.notification.NotificationTextFormatter

class MtpAlertDialogActivityInjector(val component: AppComponent) : AndroidInjector<Any> {

    override fun inject(o: Any) {
        with(o as MtpAlertDialogActivity) {
            // The formatter and MtpPorts are created anew on each injection; MtpPorts wraps the
            // component's database API and applications output adapter.
            presenter = MtpPresenter(
                NotificationTextFormatter(component.deviceHolder.get()),
                MtpPorts(
                    component.createDatabaseApi(),
                    component.createApplicationsOutputAdapter()
                )
            )
        }
    }
}
