package app.dispatch

import alarm.AlarmDialog
import io.reactivex.rxjava3.core.CompletableEmitter

/**
 * Carries the emitter of the shown alarm overlay; the dialog's button completes it.
 */
class AlarmCallback(@JvmField val emitter: CompletableEmitter) : AlarmDialog.Callback
