/*
 * Returns a Boolean chosen by kind. Kind 0 asks the workflow's policy repository whether a policy
 * is applied, and any other kind checks whether the automatic time zone setting equals 1.
 */
package app.security

import android.provider.Settings
import java.util.concurrent.Callable
import resolver.ContextHolder

internal class StatusCallable(val kind: Int, val target: Any) : Callable<Boolean> {

    override fun call(): Boolean? {
        return when (kind) {
            0 -> {
                val self = target as EncryptionWorkflow
                self.policyRepo.isPolicyApplied()
            }
            else -> {
                val self = target as ContextHolder
                Settings.Global.getInt(self.contentResolver, Settings.Global.AUTO_TIME_ZONE) == 1
            }
        }
    }
}
