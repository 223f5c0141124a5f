/*
 * Contract for a step invoked as a function that yields a Completable.
 */
package app.permission4

import io.reactivex.rxjava3.core.Completable

interface PermissionCompletableBuilder {
    operator fun invoke(): Completable
}
