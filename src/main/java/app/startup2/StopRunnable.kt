/*
 * Action that reports a load event to the startup logger when run.
 */
package app.startup2

import io.reactivex.rxjava3.functions.Action

class StopRunnable(private val owner: AppStartDependencies) : Action {

    override fun run() {
        owner.logger.onLoad()
    }
}
