package pl.solberia.mimetec.domain.application.configuration

import app.dto2.ApplicationConfigurationDto
import app.dto2.Entry
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Supplier

/**
 * Shared supplier; the one kind its caller passes (0, from ApplicationConfigurationCommand)
 * resolves the configuration's certificates anew on each subscription.
 */
class ConfigurationCertsSupplier(
    private val kind: Int,
    private val target: Any,
    private val argument: Any,
) : Supplier<Single<Pair<List<Entry>, List<AppConfigurationCertificateAlias>>>> {
    override fun get(): Single<Pair<List<Entry>, List<AppConfigurationCertificateAlias>>> =
        (target as AppConfigurationCertsResolver).resolve(argument as ApplicationConfigurationDto)
}
