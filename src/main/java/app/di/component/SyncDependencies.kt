package app.di.component

import integrity.AppModule
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable

/**
 * The Play Integrity port that sync code reaches through one component: clear the stored state,
 * follow the results, run a verification.
 */
interface SyncDependencies {
    fun clear(): Completable
    fun results(): Observable<AppModule>
    fun verify(): Completable
}
