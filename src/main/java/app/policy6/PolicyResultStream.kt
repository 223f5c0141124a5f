/*
 * Turns a step list into progress snapshots. Each step runs in order, its result is logged, and
 * then it is folded into a running PolicyProgress.
 */
package app.policy6

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function

class PolicyResultStream(
    private val handler: PolicyCoordinator,
) : Function<List<PolicyStep>, Observable<PolicyProgress>> {
    override fun apply(steps: List<PolicyStep>): Observable<PolicyProgress> {
        // scan emits the zero seed first, so n steps give n+1 snapshots. With 2 steps, for
        // example, the snapshots are 0/2, 1/2 and 2/2.
        return Observable.fromIterable(steps)
            .map(PolicyStepRunner)
            .doOnNext(PolicyResultLogger(handler))
            .scan(
                PolicyProgress(0, steps.size, emptyList()),
                ProgressAccumulator
            )
    }
}
