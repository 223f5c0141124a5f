/*
 * Maps each user-presence state to a Completable that, when subscribed, runs ProvisioningTask type
 * 0, so the view model reloads its applications.
 */
package pl.solberia.mimetec.app.ui.afw

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Function
import pl.solberia.mimetec.domain.system.UserPresentEventBus

/**
 *  Reloads applications once the user is present
 */
class UserPresentMapper(
    private val viewModel: ProvisioningViewModel
) : Function<UserPresentEventBus.State, Completable> {

    /**
     * The state argument is never read, so every emitted state triggers a reload.
     */
    override fun apply(source: UserPresentEventBus.State): Completable {
        return Completable.fromAction(ProvisioningTask(0, viewModel))
    }

}
