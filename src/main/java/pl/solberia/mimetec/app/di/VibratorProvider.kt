/*
 * Supplies one of three objects by caseInd: the system Vibrator looked up through an injected
 * Context (0), a non-null BackupForce passed through from the dependency (1), or a new
 * ProfileSwitchHandler built from a TaskContext (any other value). Each branch first casts the
 * module to the type its case expects.
 */
package pl.solberia.mimetec.app.di

import android.content.Context
import android.os.Vibrator
import dagger.internal.Preconditions
import androidx.compose.animation.core.CommandHandlerModule
import app.callback.TaskContext
import javax.inject.Provider
import pl.solberia.mimetec.domain.cmd.backup.BackupForce
import app.profile.switching.ProfileSwitchHandler

class VibratorProvider(
    @JvmField val module: Any,
    @JvmField val dependency: Provider<*>,
    @JvmField val caseInd: Int
) : Provider<Any> {
    override fun get(): Any {
        when (caseInd) {
            0 -> {
                module as KnoxSupportModule
                val context = dependency.get() as Context
                module.javaClass
                // The lookup is keyed by a service name string, so its result must be cast, and a
                // non-Vibrator result throws ClassCastException.
                val vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
                Preconditions.checkNotNullFromProvides(vibrator)
                return vibrator
            }
            1 -> {
                module as CommandHandlerModule
                // Cast to a nullable type so that a null reaches the explicit check and fails with
                // the non-@Nullable provides message.
                val backupForce = dependency.get() as BackupForce?
                module.javaClass
                if (backupForce == null) {
                    throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
                }
                return backupForce
            }
            else -> {
                // This CommandHandlerModule comes from a different package than the one in case 1, so the two types
                // cannot be swapped.
                module as androidx.constraintlayout.compose.IxraRiaSyncModule
                val taskContext = dependency.get() as TaskContext
                module.javaClass
                return ProfileSwitchHandler(taskContext)
            }
        }
    }
}
