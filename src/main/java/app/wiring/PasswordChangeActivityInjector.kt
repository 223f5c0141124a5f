/*
 * Gives a PasswordChangeActivity a PasswordResetPresenter built from the event bus, schedulers,
 * lock task controller, kiosk repository and applications port, all taken from AppComponent.
 */
package app.wiring

import dagger.android.AndroidInjector
import pl.solberia.mimetec.app.ui.password.PasswordChangeActivity
import pl.solberia.mimetec.app.ui.password.PasswordResetPresenter

class PasswordChangeActivityInjector(val component: AppComponent) : AndroidInjector<PasswordChangeActivity> {
    override fun inject(target: PasswordChangeActivity) {
        val c = component
        target.presenter = PasswordResetPresenter(
            c.publishEventBusProvider.get(),
            c.schedulerProvider.get(),
            c.getLockTaskController(),
            c.getKioskRepository(),
            c.getApplicationsPort(),
        )
    }
}
