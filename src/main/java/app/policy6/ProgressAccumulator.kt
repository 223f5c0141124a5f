/*
 * Folds one step result into the previous snapshot. It raises current by one, keeps count, and
 * appends the result.
 */
package app.policy6

import io.reactivex.rxjava3.functions.BiFunction

object ProgressAccumulator : BiFunction<PolicyProgress, PolicyResult, PolicyProgress> {
    override fun apply(progress: PolicyProgress, result: PolicyResult): PolicyProgress {
        // A new list is built each time, so earlier snapshots stay unchanged.
        return PolicyProgress(
            current = progress.current + 1,
            count = progress.count,
            results = progress.results + result
        )
    }
}
