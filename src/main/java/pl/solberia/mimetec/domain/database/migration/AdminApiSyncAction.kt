package pl.solberia.mimetec.domain.database.migration

import io.reactivex.rxjava3.functions.Action

class AdminApiSyncAction(private val deps: MigrationDependencies) : Action {
    override fun run() {
        // The reset-password token (API 26 and later) is set again only where the platform offers it.
        if (deps.versionApi.isNewerVersion()) {
            deps
                .adminApi
                .passwordToken()
                .reset()
        }
    }
}
