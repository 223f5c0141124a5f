/*
 * Maps each ActionType to the CompletableSource from ActionNotifier.notifyAction, so a stream of
 * actions can be flattened into completions.
 */
package pl.solberia.mimetec.app.notification

import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.functions.Function
import pl.solberia.mimetec.core.shared.common.data.model.mtp.ActionType

class ActionTypeMapper(val notifier: ActionNotifier) :
    Function<ActionType, CompletableSource> {

    override fun apply(it: ActionType): CompletableSource {
        return notifier.notifyAction(it)
    }
}
