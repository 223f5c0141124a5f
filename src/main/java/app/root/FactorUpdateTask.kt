/*
 * Keeps the scheduler's internet and ADB factors in step with their current inputs, and asks for a
 * new check schedule whenever either one changes. The internet state comes in through the
 * constructor. The ADB state is read from RootEnabledChecker on each run.
 */
package app.root

import domain.rx.subscribeIgnoring
import io.reactivex.rxjava3.functions.Action

class FactorUpdateTask(
    private val owner: RootComponents,
    private val enabled: Boolean
) : Action {
    override fun run() {
        with(owner) {
            with(rootCheckScheduler) {
                // Nothing is rescheduled unless the flag actually changes. If both factors change
                // in one run, nextCheck is called twice.
                if (internetFactor.enabled != enabled) {
                    internetFactor.enabled = enabled
                    nextCheck().subscribeIgnoring()
                }
            }

            val adb = rootInfoApi.isRootEnabled()
            with(rootCheckScheduler) {
                if (adbFactor.enabled != adb) {
                    adbFactor.enabled = adb
                    nextCheck().subscribeIgnoring()
                }
            }
        }
    }
}
