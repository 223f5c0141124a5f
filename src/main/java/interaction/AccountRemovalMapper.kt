package interaction

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Function
import pl.solberia.mimetec.ui.interaction.InteractionRequiredActivity

/**
 * Once the user is authorised, removes every conflicting account the gateway lists.
 */
class AccountRemovalMapper(private val activity: InteractionRequiredActivity) : Function<Any, Completable> {
    override fun apply(authorization: Any): Completable {
        val gateway = activity.manager
        return gateway.requestPermissions(activity, gateway.getPermissions())
    }
}
