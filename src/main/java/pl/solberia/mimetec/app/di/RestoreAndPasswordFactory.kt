package pl.solberia.mimetec.app.di

import app.cmd.mappers.PolicyDataMapper
import app.pritalio.PritaLioUseCase
import pl.solberia.mimetec.domain.cmd.backup.restore.BackupRestoreCmd
import pl.solberia.mimetec.domain.cmd.password.DevicePritaLio

/**
 * Cases 0 and 1 return the provider's value as is. Any other caseId wraps it in
 * DevicePritaLio.
 */
class RestoreAndPasswordFactory(
    private val owner: Any,
    private val provider: javax.inject.Provider<*>,
    private val caseId: Int
) : javax.inject.Provider<Any> {
    override fun get(): Any = when (caseId) {
        0 -> provider.get() as BackupRestoreCmd
        1 -> provider.get() as PolicyDataMapper
        else -> DevicePritaLio(provider.get() as PritaLioUseCase)
    }
}
