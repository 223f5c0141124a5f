/*
 * Builds the sequence run on profile owner activation from one dependency holder on the activator:
 * a task removal, a configuration fetch, map and transmit, a messaging cleanup and a scan.
 */
package pl.solberia.mimetec.domain.enroll

import app.wifi.ScanRunnable
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.internal.operators.single.SingleFromCallable
import kme.KmeConfigCallable
import kme.KmePayloadMapper
import kme.KmeTransmitMapper
import pl.solberia.mimetec.domain.registration.CloudMessagingCleanupTask

internal class ActivateProfileOwnerCompletableLambda(private val profileOwner: ProfileOwnerActivator) :
    () -> Completable by {
        with(profileOwner.disableSolberiaOnProvisionProfileOwner) {
            // Delay-error concatenation subscribes each step only after the previous one ends, and
            // it holds back failures until all four have run, so one failed step never skips the
            // rest.
            Completable.concatArrayDelayError(
                this
                    .databasePort
                    .removeTask,
                this
                    .sendKmeEnrolled
                    .fetchKMEConfig
                    .let {
                    SingleFromCallable(KmeConfigCallable(it))
                        .flatMap(KmePayloadMapper<Any, Any>(it) as Function<Any, SingleSource<Any>>)
                        .flatMapCompletable(KmeTransmitMapper<Any, Any>(this.sendKmeEnrolled) as Function<Any, CompletableSource>)
                },
                Completable
                    .fromAction(CloudMessagingCleanupTask(this)),
                Completable
                    .fromAction(ScanRunnable(1, this)),
            )
        }

    }
