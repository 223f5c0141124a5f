package pl.solberia.mimetec.domain.enroll

import registration2.DiscoverResponse
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function
import pl.solberia.mimetec.domain.cmd.application.ApplicationInstallAction
import domain.rx.andThenSingle

class DiscoverDeviceMapper(val discoverer: AutoEnrollFlow) : Function<DiscoverResponse, Single<DiscoverResponse>> {
    /**
     * The install action runs when the result is subscribed, not inside apply, and then the same
     * response is emitted.
     */
    override fun apply(response: DiscoverResponse): Single<DiscoverResponse> =
        Completable.fromAction(ApplicationInstallAction(1, discoverer, response)).andThenSingle { Single.just(response) }
}
