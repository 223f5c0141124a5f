/*
 * Maps a stored app restriction to the completable that revokes it with retry, letting
 * ProfileRestoreFlow plug revocation into a Maybe flatMap.
 */
package pl.solberia.mimetec.domain.location.profile

import app.dto.AppRestrictionDto
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.functions.Function

class RestrictionStateMapper(
    val owner: LocationProfileRestorer
) : Function<AppRestrictionDto, CompletableSource> {

    override fun apply(restriction: AppRestrictionDto): CompletableSource {
        return owner.restoreLocationRestrictionState.revokeWithRetry(restriction)
    }
}
