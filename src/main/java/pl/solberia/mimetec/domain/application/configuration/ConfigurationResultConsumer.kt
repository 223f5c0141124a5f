package pl.solberia.mimetec.domain.application.configuration

import app.dto2.ApplicationConfigurationDto
import app.dto2.Entry
import io.reactivex.rxjava3.functions.Consumer

/** Keeps the aliases that a resolved configuration installed (see AppConfigurationCertsResolver.save). */
class ConfigurationResultConsumer(
    private val resolver: AppConfigurationCertsResolver,
    private val payload: ApplicationConfigurationDto,
) : Consumer<Pair<List<Entry>, List<AppConfigurationCertificateAlias>>> {
    override fun accept(result: Pair<List<Entry>, List<AppConfigurationCertificateAlias>>) =
        resolver.save(payload, result.second)
}
