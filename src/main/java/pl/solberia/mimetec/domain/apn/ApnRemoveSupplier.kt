/*
 * Builds the Completable that removes a profile's APN. When APNs are supported, it removes the APN
 * by its cached id and runs MtpApnRunnable only if that removal returned true. It then runs
 * ApnStepAction with kind 0. Without support it fails with ApnAndroidVersionException.
 */
package pl.solberia.mimetec.domain.apn

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Supplier
import pl.solberia.mimetec.domain.exception.ApnAndroidVersionException
import profile.model.ProfileInfoDto
import domain.rx.andThenCompletable as andThenDefer

class ApnRemoveSupplier(
    val removeCaller: ApnRemovalDependencies,
    val info: ProfileInfoDto
) : Supplier<CompletableSource> {
    override fun get(): Completable {
        if (removeCaller.versionApi.isApnSupported()) {
            // filter drops a false result, so the chain completes empty and skips ApnRemoveMapper,
            // but it still reaches the deferred step.
            return Single.fromCallable(
                ApnCheckCallable(
                    removeCaller,
                    info
                )
            ).filter(
                BooleanTruePredicate
            ).flatMapCompletable(
                ApnRemoveMapper(
                    removeCaller,
                    info
                )
            ).andThenDefer {
                Completable.fromAction(
                    ApnStepAction(0, removeCaller, info)
                )
            }
        } else {
            return Completable.error(
                ApnAndroidVersionException()
            )
        }
    }
}
