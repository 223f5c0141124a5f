/*
 * Binds the package only when a profile of the given type exists. Because it runs as an RxJava
 * Action, an exception from bind fails the wrapping Completable.
 */
package app.messenger

import io.reactivex.rxjava3.functions.Action
import pl.solberia.mimetec.core.shared.common.data.model.profile.ProfileType
import pl.solberia.mimetec.domain.messenger.MessengerBindingException

class ProfileBindingAction(
    private val context: MessengerDependencies,
    private val profileType: ProfileType,
    private val packageName: String
): Action {

    @Throws(MessengerBindingException::class)
    override fun run() {

        val hasProfile = context.profileDao.hasProfileType(profileType)

        // A missing profile makes this a silent no-op, not an error.
        if (!hasProfile) {
            return
        }

        context.api.bind(packageName)
    }
}
