/*
 * Binds a MessageDto to the alarm dialog when a Completable built on this binder is subscribed,
 * and leaves completion to the dialog's button.
 */
package app.dispatch

import android.text.method.ScrollingMovementMethod
import android.view.animation.AnimationUtils
import alarm.CancelClickListener
import io.reactivex.rxjava3.core.CompletableEmitter
import io.reactivex.rxjava3.core.CompletableOnSubscribe
import messages.model.MessageDto
import pl.solberia.mimetec.Solberia
import pl.solberia.mimetec.R
import pl.solberia.mimetec.activity.alarm.AlarmOverlayActivity
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Fills the alarm dialog's views from one message, wires its button to the emitter passed into subscribe,
 * and then shows the dialog.
 */
class AlarmOverlayBinder(
    private val activity: AlarmOverlayActivity,
    private val alarmData: MessageDto
) : CompletableOnSubscribe {

    override fun subscribe(emitter: CompletableEmitter) {
        val dialog = activity.alarmOverlay

        // subscribe never signals the emitter directly; the emitter reaches only AlarmCallback,
        // which is wrapped in the button listener.
        val clickListener = CancelClickListener(dialog, AlarmCallback(emitter))

        dialog.binding.apply {
            alarmBody.text = alarmData.msg
            // Lets a long message scroll inside the text view.
            alarmBody.movementMethod = ScrollingMovementMethod()
            // The time line fills two placeholders: the date from formatDate and a 24-hour clock
            // such as 14:05:09.
            alarmTime.text =
                dialog.context.getString(R.string.message_received_time,
                    app.devicecontrol.DateTimeFormatter.formatDate(alarmData.date.time),
                    SimpleDateFormat("HH:mm:ss", Locale.UK).format(alarmData.date)
                )
            alarmRingImage.startAnimation(AnimationUtils.loadAnimation(Solberia.instance, R.anim.anim_ringing))

            alarmButton.setOnClickListener(clickListener)
        }

        // Shown last, so the dialog opens already filled.
        dialog.show()
    }
}
