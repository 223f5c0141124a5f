/*
 * Filter step that passes a lock image name on only when its resolved file is absent.
 */
package app.sync2

import io.reactivex.rxjava3.functions.Predicate

class LockFileMissingPredicate<T : Any>(

        val owner: WallpaperSyncFlow

) : Predicate<T> {

    override fun test(file: T): Boolean =
            with(this.owner.helper) {

                getImageFile(file as String).exists().not()
            }
}
