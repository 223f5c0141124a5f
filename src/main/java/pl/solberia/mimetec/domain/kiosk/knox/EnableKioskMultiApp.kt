/*
 * Runs the steps that enable a multi-app kiosk as one sequential Completable: an enrollment step,
 * starting the Knox kiosk with the given data and settings, a geofencing step, reinstalling the
 * kiosk app list, and a Wi-Fi toggle driven by stayOnWhilePluggedIn. Its public properties are
 * read by the helper classes through their owner reference, and by EnableKioskDeferred for the
 * phone-control check and the scheduler.
 */
package pl.solberia.mimetec.domain.kiosk.knox

import app.devicecontrol.KioskController
import app.services.VersionApi
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import app.knox.KnoxFacade as KnoxApi
import pl.solberia.mimetec.app.ui.enroll.antifraud.EnrollCompletableSupplier
import pl.solberia.mimetec.domain.cmd.geofencing.reaction.GeofencingKioskRunnable
import pl.solberia.mimetec.domain.kiosk.KioskData
import pl.solberia.mimetec.domain.kiosk.KioskManager2
import pl.solberia.mimetec.domain.kiosk.KioskSettings
import pl.solberia.mimetec.domain.kiosk.StayOnWhilePluggedInErrorMapper
import pl.solberia.mimetec.domain.kiosk.WifiToggleTask
import rx.scheduler.SchedulerProvider

class EnableKioskMultiApp(
    val kioskWrapper: KioskManager2,
    val knoxApi: KnoxApi,
    val mdmPackageName: String,
    val scheduler: SchedulerProvider,
    val versionApi: VersionApi,
    val serviceApi: KioskController,
) {

    fun enableKiosk(
        data: KioskData,
        settings: KioskSettings,
    ): Completable {
        // Each andThen step is subscribed only after the previous one completes, and an error
        // stops the rest. onErrorResumeNext wraps only the final Wi-Fi step, so earlier failures
        // never reach StayOnWhilePluggedInErrorMapper.
        return Completable.defer(EnrollCompletableSupplier(2, kioskWrapper))
            .andThen(Completable.fromAction(SaveKioskSettingsAction(this, data, settings)))
            .andThen(Completable.fromAction(GeofencingKioskRunnable(1, kioskWrapper, settings)))
            .andThen(Single.fromCallable(KioskAppListCallable(this, data))
                .flatMapCompletable(KioskAppListMapper(this)))
            .andThen(Completable.fromAction(WifiToggleTask(kioskWrapper, settings.stayOnWhilePluggedIn)).onErrorResumeNext(
                StayOnWhilePluggedInErrorMapper
            ))
    }

}
