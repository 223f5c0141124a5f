/*
 * A single RxJava Action whose kind selects one of three separate jobs, each casting target to the
 * type that job needs. Kind 0 brings PelleTiaActivity to the front through a PendingIntent. Kind 1
 * raises location accuracy to high and hides the interaction prompt. Any other kind checks
 * password expiry and then announces a policy change. A target of the wrong type for its kind
 * throws ClassCastException when run.
 */
package pl.solberia.mimetec.app.ui.pelletia

import android.app.ActivityOptions
import android.app.PendingIntent
import android.content.Intent
import compat.ActivityOptionsHelper
import app.eventbus2.ActionStopEvent
import pl.solberia.mimetec.device.location.LocationAccuracyCheck
import pl.solberia.mimetec.device.tool.BuildVersion
import pl.solberia.mimetec.domain.eventbus.Action
import pl.solberia.mimetec.domain.eventbus.PublishEventBus
import pl.solberia.mimetec.domain.location.LocationAccuracy
import app.policy5.PasswordPolicyDependencies

class PelleTiaAlarmAction(
    val kind: Int,
    val target: Any
) : io.reactivex.rxjava3.functions.Action {
    override fun run() {
        when (kind) {
            0 -> {
                val helper = target as PelleTiaAlarmHelper
                // Request code 0 together with FLAG_CANCEL_CURRENT cancels any earlier matching
                // PendingIntent, so each run builds a fresh one.
                val pendingIntent = PendingIntent.getActivity(
                    helper.context,
                    0,
                    Intent(helper.context, PelleTiaActivity::class.java),
                    if (BuildVersion.isAtLeastApi31()) {
                        // From API 31 on, a PendingIntent must state whether it is mutable, so
                        // FLAG_IMMUTABLE is added only there.
                        PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_CANCEL_CURRENT
                    } else {
                        PendingIntent.FLAG_CANCEL_CURRENT
                    },
                    if (BuildVersion.isAtLeastApi34()) {
                        // On API 34 and above, the options bundle opts in to starting the activity
                        // from the background. Below that, no options are passed.
                        ActivityOptionsHelper.allowBackgroundStart(
                            ActivityOptions.makeBasic()
                        ).toBundle()
                    } else {
                        null
                    }
                )

                try {
                    pendingIntent.send()
                } catch (error: PendingIntent.CanceledException) {
                    // If sending fails because the intent was cancelled, the same intent is set as
                    // an exact alarm of type 0 (RTC_WAKEUP) at the current wall-clock time, so it
                    // fires as soon as the alarm manager handles it.
                    helper.alarmManager.setExact(
                        0,
                        System.currentTimeMillis(),
                        pendingIntent
                    )
                }
            }
            1 -> {
                val checker = target as LocationAccuracyCheck
                checker.locationModeRepo.setLocationAccuracy(LocationAccuracy.HIGH)
                // The HIDE stop event is posted only after the high accuracy has been set.
                checker.interactionRequiredEventBus.post(ActionStopEvent(Action.HIDE))
            }
            else -> {
                val dep = target as PasswordPolicyDependencies
                dep.handlePasswordExpiring.checkExpiry()
                // Password expiry is checked before POLICY_CHANGED is published, so listeners read
                // the checked state.
                dep.publishEventBus.publish(PublishEventBus.Event.POLICY_CHANGED)
            }
        }
    }
}
