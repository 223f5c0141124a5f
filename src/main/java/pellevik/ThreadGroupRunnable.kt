/*
 * RxJava Action that, when run, releases the thread group it was given through
 * ThreadManager.release.
 */
package pellevik

import io.reactivex.rxjava3.functions.Action
import pl.solberia.mimetec.core.shared.common.tool.rx.scheduler.ThreadManager

internal class ThreadGroupRunnable(
    private val threadGroup: ThreadManager.ThreadGroup
): Action {
    override fun run() {
        ThreadManager.release(threadGroup)
    }
}
