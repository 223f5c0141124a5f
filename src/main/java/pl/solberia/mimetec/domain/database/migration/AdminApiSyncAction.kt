package pl.solberia.mimetec.domain.database.migration

import io.reactivex.rxjava3.functions.Action

class AdminApiSyncAction(private val deps: MigrationDependencies) : Action {
    override fun run() {
        // Settings are fetched and committed only when a newer version is reported.
        if (deps.versionApi.isNewerVersion()) {
            deps
                .adminApi
                .getSettings()
                .commit()
        }
    }
}
