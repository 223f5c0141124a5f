/*
 * Gives a DirectBootReceiver its admin API, a broadcast logger and an AdminNotifier controller.
 * The notifier is built from the notification manager, the admin API, the system UserManager and a
 * preferences-backed direct boot repository whose device capabilities come from
 * VersionApiProvider.
 */
package app.wiring

import android.os.UserManager
import dagger.internal.Preconditions
import dagger.android.AndroidInjector
import pl.solberia.mimetec.app.di.VersionApiProvider
import pl.solberia.mimetec.app.receiver.directboot.DirectBootReceiver
import pl.solberia.mimetec.data.directboot.PrefsDirectBootRepo
import app.notification.AdminNotifier
import app.system.getSystemServiceOrThrow

class DirectBootReceiverInjector(val component: AppComponent) : AndroidInjector<DirectBootReceiver> {
    override fun inject(target: DirectBootReceiver) {
        val c = component
        // adminApiProvider is read twice, once for this field and once for the notifier below.
        target.adminApi = c.adminApiProvider.get()

        val notificationManager = c.notificationManager.get()
        val adminApi = c.adminApiProvider.get()
        // The extra string arguments are passed straight through to getSystemServiceOrThrow, and
        // the cast throws ClassCastException if anything other than a UserManager comes back.
        val userManager = getSystemServiceOrThrow(
            c.appModule,
            c.contextProvider.get(),
            "context",
            "user",
            "null cannot be cast to non-null type android.os.UserManager"
        ) as UserManager
        // fails fast when the user service is unavailable
        Preconditions.checkNotNullFromProvides(userManager)
        val directBootRepo = PrefsDirectBootRepo(
            c.contextProvider.get(),
            VersionApiProvider.provideDeviceCapabilities(c.knoxSupportModule)
        )
        target.controller = AdminNotifier(
            notificationManager,
            adminApi,
            userManager,
            directBootRepo
        )
        target.broadcastLogger = c.createModuleLogger()
    }
}
