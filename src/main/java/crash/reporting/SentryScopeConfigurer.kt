package crash.reporting

import io.sentry.ScopeCallback as f2_2
import io.sentry.IScope as j0_2

class SentryScopeConfigurer(
    val sentryInitializer: SentryInitializer
) : f2_2 {

    override fun run(scope: j0_2) {
        sentryInitializer.run {
            scope.run {
                // A null email still passes "user_email", with an empty string, so the key is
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
