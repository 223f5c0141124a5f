package app.support

import java.util.concurrent.Executor

/**
 * The executor ApplicationPolicyManager.syncPolicy hands to clearApplicationUserData: runs the
 * listener's callback on the calling thread. Only kind 1 is created.
 */
class ApplicationUserDataExecutor(val kind: Int) : Executor {
    override fun execute(command: Runnable) {
        command.run()
    }
}
