/*
 * Acts as a SyncListener whose finish callback initializes Firebase, sets the user's mail, host
 * name and registration type as Crashlytics custom keys, and then tells appStartedLogger that it
 * is done.
 */
package app.setup

import android.content.Context
import app.command3.LogCallbacks
import credentials.CredentialsRepository2
import app.transfer.SyncListener
import pl.solberia.mimetec.domain.SolberiaRepositoryHolder
import pl.solberia.mimetec.domain.registration.RegistrationStorage
import com.google.firebase.FirebaseApp
import com.google.firebase.crashlytics.FirebaseCrashlytics

class DeviceInfoReporter(
    private val infoRepo: RegistrationStorage,
    private val credentialsRepo: CredentialsRepository2,
    private val regTypeProvider: SolberiaRepositoryHolder,
    private val context: Context,
    private val appStartedLogger: LogCallbacks

) : SyncListener {
    override fun start() {
            // getInstance needs the default FirebaseApp to exist, so calling start on its own,
            // before finish has initialized Firebase, can throw.
            val reporter = FirebaseCrashlytics.getInstance()
            reporter.setCustomKey(
                "user_mail",
                infoRepo.fetchUserInfo()?.mail.orEmpty()
            )
            reporter.setCustomKey("host_name", credentialsRepo.hostName)
            reporter.setCustomKey(
                "reg_type",
                regTypeProvider.repo.getRegistrationType().rawName
            )
    }

    override fun finish() {
        FirebaseApp.initializeApp(context)
        // runCatching swallows any failure from start, so appStartedLogger is notified even when a
        // key could not be set.
        runCatching {
            start()
        }
        appStartedLogger.onDisconnectComplete()
    }
}
