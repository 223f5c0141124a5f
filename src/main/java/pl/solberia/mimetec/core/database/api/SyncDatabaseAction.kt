package pl.solberia.mimetec.core.database.api

import database.ComponentHolder
import io.reactivex.rxjava3.functions.Action
import integrity.PlayIntegrityLoadingDto
import pl.solberia.mimetec.feature.playintegrity.domain.PlayIntegrityUseCase
import app.realm.RealmStorage

// kind selects which of the captured actions runs on target
class SyncDatabaseAction(
    private val kind: Int,
    private val target: Any,
) : Action {
    override fun run() {
        // Kind 0 ignores target, while 1 and every other value cast it, so a mismatched target
        // throws ClassCastException.
        when (kind) {
            0 -> {
                RealmStorage.deleteRealm()
            }
            1 -> {
                val holder = target as ComponentHolder
                holder.componentApi.execute()
                val knoxFacade = holder.knoxApi
                // componentApi.execute() always runs, but Knox kiosk mode is left only when Knox is
                // active and kiosk mode is on.
                if (knoxFacade.isActivated() && knoxFacade.getPhoneControl().isBlocked()) {
                    knoxFacade.getPhoneControl().unblock()
                }
            }
            else -> {
                val useCase = target as PlayIntegrityUseCase
                useCase.eventBus.relay.accept(PlayIntegrityLoadingDto)
            }
        }
    }

}
