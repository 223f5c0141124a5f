/*
 * Fills Sentry's Android options from values held by SentryInitializer.
 */
package crash.reporting

import io.sentry.SentryOptions
import io.sentry.android.core.SentryAndroidOptions
import io.sentry.Sentry

class SentryOptionsConfigurer(
    val sentryInitializer: SentryInitializer
) : Sentry.OptionsConfiguration<SentryAndroidOptions> {

    override fun configure(options: SentryAndroidOptions) {
        with(options) {
            dsn = sentryInitializer.sentryDsn
            environment = ENVIRONMENT_NAME
            release = "${sentryInitializer.packageName}@2.15.3+1005"
            // This attaches a thread dump to ANR events.
            isAttachAnrThreadDump = true
        }
    }

    companion object {
        private const val ENVIRONMENT_NAME = "release"
    }
}
