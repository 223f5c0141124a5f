/*
 * Supplies an already received discover response as a Single that emits it unchanged to every
 * subscriber.
 */
package pl.solberia.mimetec.domain.enroll

import io.reactivex.rxjava3.core.Single
import registration2.DiscoverResponse

internal class DiscoverDeviceDiscoverLambda(private val value: DiscoverResponse) :
    () -> Single<DiscoverResponse> by {
        Single.just(value)
    }
