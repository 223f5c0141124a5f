/*
 * Creates either a BackupPostFullCommand (caseId 0) or a NetworkVerificationDeps (any other
 * caseId) from two untyped providers. Each branch casts the provider results to the types its
 * constructor needs. Providers of other types fail with ClassCastException only when get() runs.
 */
package pl.solberia.mimetec.app.di

import app.services.VersionApi
import app.wifi3.LocalEventDao
import pl.solberia.mimetec.app.extension.toLazy
import pl.solberia.mimetec.domain.backup.BackupPostFullCommand
import pl.solberia.mimetec.domain.backup.BackupSenders
import pl.solberia.mimetec.domain.mtp.NetworkVerificationDeps

class BackupAndMtpFactory(
    private val owner: Any,
    private val firstProvider: javax.inject.Provider<*>,
    private val secondProvider: javax.inject.Provider<*>,
    private val caseId: Int
) : javax.inject.Provider<Any> {
    override fun get(): Any {
        return when (caseId) {
            0 -> {
                BackupPostFullCommand(
                    factory = firstProvider.get() as BackupSenders,
                    commandRepo = secondProvider.get() as LocalEventDao,
                )
            }
            else -> {
                // collectAndVerifyNetworkConnection goes through DoubleCheck.lazy, so building
                // NetworkVerificationDeps does not call the second provider.
                NetworkVerificationDeps(
                    versionApi = firstProvider.get() as VersionApi,
                    collectAndVerifyNetworkConnection = dagger.internal.DoubleCheck.lazy(secondProvider).toLazy() as kotlin.Lazy<pl.solberia.mimetec.domain.mtp.NetworkCheckDeps>,
                )
            }
        }
    }
}
