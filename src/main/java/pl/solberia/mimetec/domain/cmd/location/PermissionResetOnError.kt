package pl.solberia.mimetec.domain.cmd.location

import io.reactivex.rxjava3.functions.BiConsumer
import pl.solberia.mimetec.domain.permission.PermissionState
import domain.task.result.TaskOptions

// Runs after both success and failure of the location request
class PermissionResetOnError(
    private val owner: LocationAccessCommand
) : BiConsumer<TaskOptions, Throwable> {
    /**
     * Both arguments are ignored, so permissions go back to DEFAULT whatever the outcome.
     */
    override fun accept(result: TaskOptions?, error: Throwable?) {
            owner.setLocationGrantStateAntiFraud.syncAntiFraudPermissions(PermissionState.DEFAULT)
    }
}
