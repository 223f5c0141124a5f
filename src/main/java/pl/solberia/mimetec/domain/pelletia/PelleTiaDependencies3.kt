package pl.solberia.mimetec.domain.pelletia

import app.command3.ErrorCallbacks
import pl.solberia.mimetec.domain.DeactivationController
import pl.solberia.mimetec.domain.api.AdminApi
import pl.solberia.mimetec.domain.password.PasswordChangeContext

/**
 * One bundle is handed whole to the lost-mode mappers, runnables and callables. Each reads only
 * the fields it needs.
 */
class PelleTiaDependencies3(
        internal val repo: PelleTiaRepository,
        val configRepo: DeactivationController,
        internal val pelleTia: PelleTia,
        internal val enabled: Boolean,
        internal val logger: ErrorCallbacks,
        internal val biometryHelper: PasswordChangeContext,
        internal val adminApi: AdminApi
)
