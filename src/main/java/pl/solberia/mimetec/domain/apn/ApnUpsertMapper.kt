/*
 * Chooses between reusing a stored APN entry and finding a matching one on the device, and returns
 * the resulting ApnProfileResult.
 */
package pl.solberia.mimetec.domain.apn

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Function
import apn.profile.ApnProfileDto
import pl.solberia.mimetec.data.mtp.StateCallable

@Suppress("UNCHECKED_CAST")
class ApnUpsertMapper(private val useCase: ApnUseCase, private val request: ApnProfileDto) :
    Function<Long, SingleSource<ApnProfileResult>> {
    // -1 means no APN is stored yet: look it up among the device APNs; otherwise reuse the stored entry
    override fun apply(t: Long): SingleSource<ApnProfileResult> {
        val useCase = useCase
        val request = request
        return if (t != -1L) {
            val entryId = t!!
            val removeOp = ApnPreferredSupplier(entryId, request, useCase)
            // Defer delays ApnPreferredSupplier.get until subscription, so the preferred flag is
            // read then.
            val removeApnOnSuccess = Completable.defer(removeOp)
                .andThen(Single.just<ApnProfileResult>(ApnNoneResult))
            // Because onErrorReturn comes before doOnSuccess, a preferred-check failure still
            // yields a result, and the entry id is stored in that case as well.
            val apnSaveOnSuccess = removeApnOnSuccess
                .onErrorReturn(ApnErrorMapper()::apply)
                .doOnSuccess(ApnSaveOnSuccessConsumer(entryId, request, useCase))
            apnSaveOnSuccess
        } else {
            // Any failure here, including a list with no matching entry, becomes
            // ApnSettingsCreateException.
            Single.fromCallable(StateCallable(1, useCase) as java.util.concurrent.Callable<List<app.knox.KnoxApnSettings>>)
                .flatMap(FirstMatchingApnMapper(request))
                .flatMap(ApnSaveCompletableMapper(useCase, request))
                .onErrorResumeNext(ApnCreateErrorMapper)
        }
    }
}
