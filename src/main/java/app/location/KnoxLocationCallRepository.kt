/*
 * Implements ForceLocation: execute returns a Completable that, on each subscription, runs a
 * SettingsRunnable built from 1 and this repository.
 */
package app.location

import io.reactivex.rxjava3.core.Completable
import app.knox.KnoxFacade
import pl.solberia.mimetec.domain.enroll.SettingsRunnable

class KnoxLocationCallRepository(
        val knoxApi: KnoxFacade
) : ForceLocation {

    override fun execute(data: LocationCallDataHolder): Completable {
        return Completable.fromAction(SettingsRunnable(1, this))
    }
}
