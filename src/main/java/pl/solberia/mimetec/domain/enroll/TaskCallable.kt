package pl.solberia.mimetec.domain.enroll

import java.util.concurrent.Callable

/**
 * Hands a value already at hand to fromCallable: AddWorkAccount wraps the work-account token (0),
 * WallpaperHelper an image name (1), where null gives an empty Maybe. [index] names the caller.
 */
class TaskCallable<T>(private val index: Int, private val value: T) : Callable<T> {
    override fun call(): T = value
}
