/*
 * Maps any incoming item to a Completable that, when subscribed, runs PelleTiaAlarmAction kind 0
 * against the helper, which brings PelleTiaActivity to the front.
 */
package pl.solberia.mimetec.app.ui.pelletia

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Function

class AlarmActionCompletableMapper(
    val alarmHelper: PelleTiaAlarmHelper
) : Function<Any, Completable> {
    override fun apply(unused: Any): Completable {
        val alarmHelper = this.alarmHelper
        val action = PelleTiaAlarmAction(0, alarmHelper)
        return Completable.fromAction(action)
    }

}
