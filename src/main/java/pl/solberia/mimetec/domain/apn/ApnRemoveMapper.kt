/*
 * Maps a successful APN removal to a Completable that runs MtpApnRunnable with kind 1, using the
 * same dependencies and profile. The incoming value is ignored.
 */
package pl.solberia.mimetec.domain.apn

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.functions.Function
import pl.solberia.mimetec.data.mtp.MtpApnRunnable
import profile.model.ProfileInfoDto

class ApnRemoveMapper(
    val caller: ApnRemovalDependencies,
    val info: ProfileInfoDto
) : Function<Any, CompletableSource> {
    override fun apply(
        it: Any
    ): Completable {
        return Completable.fromAction(
            MtpApnRunnable(
                1,
                caller,
                info
            )
        )
    }
}
