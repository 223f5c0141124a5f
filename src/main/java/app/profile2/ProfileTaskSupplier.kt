/*
 * Builds a Completable for one of two tasks chosen by kind. Kind 0 reads payload as a RuleApplier
 * and extra as Rules, and applies the no-prefix pattern when the SIM country is whitelisted. Any
 * other kind reads payload as ValvoRioAddDto and extra as the certificate manager. It first
 * removes unused certificates for each local profile, then adds certificate mappings for the DTO's
 * profile.
 */
package app.profile2

import certificates.CertificateManagerImpl as CertificateManager
import app.connectivity4.Rules
import certificate.mapping.ValvoRioAddDto
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Supplier
import io.reactivex.rxjava3.internal.operators.completable.CompletableEmpty
import pl.solberia.mimetec.core.shared.common.data.exception.NoProfileUuidException
import pl.solberia.mimetec.feature.certificates.valvorio.domain.FetchUnusedCertificatesFunction

class ProfileTaskSupplier(
    val kind: Int,
    val payload: Any,
    val extra: Any,
) : Supplier<Completable> {

    override fun get() = when (kind) {
        0 -> {
            val applier = payload as RuleApplier
            applyCountryRules(applier, extra as Rules)
        }

        else -> run {
            val data = payload as ValvoRioAddDto
            val mgr = extra as CertificateManager
            // A missing profile UUID returns an error Completable, and neither step is built.
            val profileUuid = data.profileData.profile.uuid
                ?: return@run Completable.error(NoProfileUuidException())

            val configuration = data.configuration
            // concatArray finishes the removal stream before it adds mappings. The local profile
            // list is read when get runs, and concatMapCompletable handles those profiles one
            // after another.
            Completable.concatArray(
                Observable
                    .fromIterable(mgr.removeUnusedValvoRio.localDao.getProfiles())
                    .concatMapCompletable(
                        FetchUnusedCertificatesFunction(
                            mgr.removeUnusedValvoRio,
                            configuration,
                            profileUuid
                        )
                    ),
                mgr.addValvoRio.addCertificateMappings(configuration, profileUuid)
            )
        }
    }
}

// Applies the pattern for numbers without a "+" or "00" prefix when the SIM country is listed in the rules.
private fun applyCountryRules(app: RuleApplier, cfg: Rules): Completable {
    val helper = app.helper
    // With an empty whitelist, the country ISO is never looked up.
    return if (cfg.countryCodesWhitelist.isNotEmpty()) {
        val iso = helper.telephonyApi.getCountryIso()
        // Matching ignores case, so a whitelisted "PL" matches an ISO of "pl"; a null ISO never
        // matches.
        if (iso != null && cfg.countryCodesWhitelist.any { it.countryIso.equals(iso, ignoreCase = true) }) {
            app.executeForPattern("^(?!(\\+|00)).*")
        } else CompletableEmpty.INSTANCE
    } else CompletableEmpty.INSTANCE
}
