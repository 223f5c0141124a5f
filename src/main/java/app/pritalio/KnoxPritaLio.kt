/*
 * Implements PritaLioUseCase on Knox by chaining lazy Single.fromCallable steps, so no Knox call
 * runs until the returned Completable is subscribed. The first step is a feature check through
 * StatusCallable kind 0. Its Boolean picks either the key-storage path or the
 * FileOrPasswordCallable kind 1 path.
 */
package app.pritalio

import app.knox.KnoxFacade
import app.lanravel.FileOrPasswordCallable
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

internal class KnoxPritaLio(
    val knoxApi: KnoxFacade
) : PritaLioUseCase {
    /**
     * A true feature check gates storing through KnoxTokenMapper; otherwise FileOrPasswordCallable
     * runs, and false becomes PritaLioFailException.
     */
    override fun forcePassword(data: PritaLioData): Completable =
        Single.fromCallable(StatusCallable<Boolean>(0, this))
            .flatMapCompletable {
                when {
                    // StatusListCallable kind 0 asks Knox key storage whether it is ready, and
                    // KnoxTokenMapper receives that Boolean.
                    it -> Single.fromCallable(StatusListCallable<Boolean>(0, this))
                        .flatMapCompletable(KnoxTokenMapper(this, data.password))
                    else -> Single.fromCallable(
                        FileOrPasswordCallable(
                            1,
                            this,
                            data.password
                        ) as java.util.concurrent.Callable<Boolean>
                    ).flatMapCompletable(PritaLioCompleteMapper)
                }
            }
}
