/*
 * Runs the home and lock branches together through mergeArray, which completes after both complete
 * and fails as soon as either branch fails.
 */
package app.sync2

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.functions.Function
import pl.solberia.mimetec.domain.wallpaper.WallpaperProfileData

// Downloads the home and lock wallpapers whose files are not stored yet.
class WallpaperSyncFunction(

        val owner: WallpaperSyncFlow

) : Function<Any, Completable> {

    override
    fun apply(data: Any?): Completable =
            (data as WallpaperProfileData).let {

                // Both array slots are filled before mergeArray receives the array.
                Completable.mergeArray(*arrayOfNulls<CompletableSource>(2).apply {

                    set(0, with(owner) {

                        // A null home image name gives an empty Maybe, so this branch completes
                        // without checking or downloading.
                        Maybe.fromCallable<Any>(ValueCallable(0, it.homeImage))
                                .filter(HomeFileMissingPredicate(this))
                                .flatMapCompletable(HomeWallpaperFunction(this))
                    })

                    set(1, with(owner) {

                        // SelectCallable with selector 0 returns the lock image name as String?,
                        // so it works the same way as the ValueCallable in the home branch.
                        Maybe.fromCallable<Any>(SelectCallable(0, it.lockImage))
                                .filter(LockFileMissingPredicate(this))
                                .flatMapCompletable(LockWallpaperFunction(this))
                    })
                })
            }
}
