/*
 * Sets up Sentry crash reporting and tags its scope with user, server and registration details.
 * resume() initializes the SDK, then reuses pause() to apply the tags, then notifies
 * appStartedLogger.
 */
package crash.reporting

import android.content.Context
import app.command3.LogCallbacks
import credentials.CredentialsRepository2
import io.sentry.android.core.SentryAndroid
import io.sentry.android.core.AndroidLogger
import io.sentry.Sentry
import pl.solberia.mimetec.domain.SolberiaRepositoryHolder
import pl.solberia.mimetec.domain.registration.RegistrationStorage
import app.transfer.TransferListener

/**
 * The constructor values are public, so the options and scope configurers can read them.
 */
class SentryInitializer(
    val context: Context,
    val credentialsRepo: CredentialsRepository2,
    val infoRepo: RegistrationStorage,
    val regTypeProvider: SolberiaRepositoryHolder,
    val sentryDsn: String,
    val appStartedLogger: LogCallbacks,
    val packageName: String
) : TransferListener {

    // Attaches user, host and registration type tags to the Sentry scope.
    override fun pause() {
        Sentry.configureScope(SentryScopeConfigurer(this))
    }

    // Initializes Sentry for Android, then applies the scope tags.
    override fun resume() {
        AndroidLogger().let {
            SentryAndroid.init(context, it, SentryOptionsConfigurer(this))
        }
        // The tags are applied after init so that they land on the scope of the initialized SDK.
        pause()
        // This callback runs only after both initialization and tagging have finished.
        appStartedLogger.onAbort()
    }
}
