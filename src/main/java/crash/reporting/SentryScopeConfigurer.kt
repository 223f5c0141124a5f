/*
 * Writes identifying tags onto the Sentry scope, then clears any breadcrumbs collected so far.
 */
package crash.reporting

import io.sentry.ScopeCallback
import io.sentry.IScope

class SentryScopeConfigurer(
    val sentryInitializer: SentryInitializer
) : ScopeCallback {

    override fun run(scope: IScope) {
        sentryInitializer.run {
            scope.run {
                // When no mail is stored, the tag is set to an empty string, so user_email is
                // always present.
                infoRepo.fetchUserInfo().mail?.run {
                    setTag("user_email", this)
                } ?: setTag("user_email", "")
                setTag("host_name", credentialsRepo.getServerAddress())
                setTag("reg_type", regTypeProvider.repo.getRegistrationType().rawName)
                clearBreadcrumbs()
            }
        }
    }

}
