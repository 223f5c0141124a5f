package app.pellevik

import app.repository.KeyValueStore
import io.reactivex.rxjava3.core.Completable
import logout.RegistrationGateway
import pl.solberia.mimetec.data.http.api.TasksApi
import pl.solberia.mimetec.domain.pelletia.PelleTiaCommands

/**
 * Reports the end of lost mode to the server (POST /api/device/unlocked). The report is kept
 * until the server has it: unlocking the device (PelleTiaUnlockSequence) records and sends it, and
 * a connection change (ConnectionTasksSupplier) sends one that is still kept.
 */
class PelleTiaRepository(
    private val httpApi: RegistrationGateway,
    private val prefsLocalDao: KeyValueStore,
) : PelleTiaCommands {

    override fun enableCommand(): Completable =
        Completable.fromAction { prefsLocalDao.putBoolean(UNSENT_UNLOCK_KEY, true) }
            .andThen(disableCommand())

    override fun disableCommand(): Completable = Completable.defer {
        if (!prefsLocalDao.getBooleanOr(UNSENT_UNLOCK_KEY, false)) {
            Completable.complete()
        } else {
            httpApi.clearByType(TasksApi::class.java)
                .flatMapCompletable { it.sendPelleTiaUnlocked() }
                .doOnComplete { prefsLocalDao.remove(UNSENT_UNLOCK_KEY) }
        }
    }

    private companion object {
        const val UNSENT_UNLOCK_KEY = "pelle_tia_unlocked_unsent"
    }
}
