package app.di.component

import com.jakewharton.rxrelay3.b_2
import io.reactivex.rxjava3.internal.operators.completable.CompletableResumeNext
import io.reactivex.rxjava3.internal.operators.completable.f_2

/**
 * Exposes the relay and two completables to sync code through one component.
 */
interface SyncDependencies {
    val relay: b_2
    val completable: f_2
    val resumeNext: CompletableResumeNext
}
