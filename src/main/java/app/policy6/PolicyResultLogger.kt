/*
 * Sends each step result's text to the coordinator's logger as soon as the result is produced.
 */
package app.policy6

import io.reactivex.rxjava3.functions.Consumer

class PolicyResultLogger(
    private val handler: PolicyCoordinator,
) : Consumer<PolicyResult> {
    override fun accept(result: PolicyResult) {
        handler.logger.onResult(result.toString())
    }
}
