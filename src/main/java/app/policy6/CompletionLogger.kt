/*
 * Logs the final progress snapshot through the coordinator's logger once current equals count.
 */
package app.policy6

import io.reactivex.rxjava3.functions.Consumer

class CompletionLogger(
    private val handler: PolicyCoordinator,
) : Consumer<PolicyProgress> {
    override fun accept(progress: PolicyProgress) {
        // This is also true for the zero seed of an empty step list, where both values are 0.
        if (progress.current == progress.count) {
            handler.logger.onResult(progress.toString())
        }
    }
}
