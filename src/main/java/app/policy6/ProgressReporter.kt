/*
 * Converts each snapshot into a whole percentage for the optional callback.
 */
package app.policy6

import io.reactivex.rxjava3.functions.Consumer

class ProgressReporter(
    private val callback: ((Int) -> Unit)?,
) : Consumer<PolicyProgress> {
    override fun accept(progress: PolicyProgress) {
        // For example, 1 of 3 gives 33 after truncation. A count of 0 gives NaN, which toInt turns
        // into 0.
        callback?.invoke(((progress.current.toDouble() / progress.count) * 100).toInt())
    }
}
