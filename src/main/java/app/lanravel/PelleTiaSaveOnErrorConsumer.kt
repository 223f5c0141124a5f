package app.lanravel

import io.reactivex.rxjava3.functions.Consumer
import pl.solberia.mimetec.domain.pelletia.PelleTiaStatusData

/** Saves the status locally when sending it failed. */
internal class PelleTiaSaveOnErrorConsumer(
    private val service: PelleTiaServiceImpl,
    private val data: PelleTiaStatusData,
) : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        // use closes the Realm even if the write throws; the error value itself is ignored.
        service.repository.realmApi.realm.use { realm ->
            realm.executeTransaction(SavePelleTiaTypesTransaction(data))
        }
    }
}
