package geofencing.profile

import domain.task.result.TaskOptions
import java.util.concurrent.Callable

class RemoveProfileCallable(
    val kind: Int,
    val value: Any?
) : Callable<Any?> {
    /**
     * Kind 0 wraps a failed removal with the profile label; other kinds return value as Boolean,
     * and a null value gives null, so the wrapping Maybe completes empty.
     */
    override fun call(): Any? = when (kind) {
        0 -> {
            val options = value as TaskOptions
            TaskOptions(true, false, "Unable to remove current profile (${options.label})")
        }
        else -> value as Boolean?
    }
}
