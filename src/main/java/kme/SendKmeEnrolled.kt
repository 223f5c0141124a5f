package kme

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.internal.operators.single.SingleFromCallable

/**
 * Tells the KME side that the device is enrolled: a new payload and secret are fetched, loaded into a
 * config, and the config's app secret is broadcast with the Knox provider id (the steps the profile-owner
 * activation runs).
 */
@Suppress("UNCHECKED_CAST")
operator fun KmeService.invoke(): Completable =
    SingleFromCallable(KmeConfigCallable(fetchKMEConfig))
        .flatMap(KmePayloadMapper<Any, Any>(fetchKMEConfig) as Function<Any, SingleSource<Any>>)
        .flatMapCompletable(KmeTransmitMapper<Any, Any>(this) as Function<Any, CompletableSource>)
