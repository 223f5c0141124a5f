/*
 * Maps each ActionType to a Completable that clears its WIFI_OFF reaction.
 * ReactionDispatcher.react uses it in a concatMap.
 */
package app.fenbenia

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Function
import pl.solberia.mimetec.core.shared.common.data.model.mtp.ActionType

internal class WifiOffMapper(private val owner: WifiController) : Function<ActionType, Completable>
{
    override fun apply(type: ActionType): Completable
    {
        // fromAction keeps the clear lazy, so it runs only when concatMapCompletable subscribes.
        return Completable.fromAction(WifiOffRunnable(owner, type))
    }
}
