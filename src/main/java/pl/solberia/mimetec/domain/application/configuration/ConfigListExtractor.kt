package pl.solberia.mimetec.domain.application.configuration

import app.dto2.Entry
import io.reactivex.rxjava3.functions.Function

/** The entries to apply, out of a resolved configuration. */
object ConfigListExtractor : Function<Pair<List<Entry>, List<AppConfigurationCertificateAlias>>, List<Entry>> {
    override fun apply(result: Pair<List<Entry>, List<AppConfigurationCertificateAlias>>): List<Entry> = result.first
}
