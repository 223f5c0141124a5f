package pl.solberia.mimetec.domain.enroll

import java.util.concurrent.Callable
import pl.solberia.mimetec.domain.cmd.antifraud.CleanAntiFraud

/**
 * Hands a value to fromCallable: AddWorkAccount wraps the work-account token (0), WallpaperHelper
 * an image name (1), CleanAntiFraud asks for the active policy's deactivation message (2), where
 * null gives an empty Maybe. [index] names the caller.
 */
class TaskCallable<T>(private val index: Int, private val value: T) : Callable<T> {
    @Suppress("UNCHECKED_CAST")
    override fun call(): T = when (index) {
        2 -> (value as CleanAntiFraud).policyRepo.getActivePolicy()?.notification?.deactivation?.message as T
        else -> value
    }
}
