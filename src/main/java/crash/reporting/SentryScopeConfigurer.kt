package crash.reporting

import io.sentry.f2_2
import io.sentry.IScope as j0_2

class SentryScopeConfigurer(
    val sentryInitializer: SentryInitializer
) : f2_2 {

    override fun a(scope: j0_2) {
        sentryInitializer.run {
            scope.run {
                // A null email still passes "user_email", with an empty string, so the key is
                // always present.
                infoRepo.fetchUserInfo().email?.run {
                    f("user_email", this)
                } ?: f("user_email", "")
                f("host_name", credentialsRepo.getHostName())
                f("reg_type", regTypeProvider.repo.getRegistrationType().rawName)
                a()
            }
        }
    }

}
