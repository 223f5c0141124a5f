/*
 * Builds a broadcast PendingIntent for the root-check action, limited to this package. It returns
 * a Completable that hands the time and intent to AlarmTask, which sets a wakeup alarm on the
 * shared alarmManager.
 */
package root.detection

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import app.root.AlarmScheduler
import io.reactivex.rxjava3.core.Completable
import pl.solberia.mimetec.device.tool.BuildVersion

class RootCheckScheduler(
    private val context: Context,
    val alarmManager: AlarmManager,
    ) : AlarmScheduler {

    override fun scheduleAlarm(triggerTime: Long): Completable {
        val intent = Intent("pl.solberia.mimetec.intent.action.ROOT_CHECK").apply {
            // Limits delivery to receivers in this app's own package.
            setPackage(context.packageName)
        }
        // The fixed request code plus FLAG_UPDATE_CURRENT reuse one PendingIntent, so a later
        // alarm replaces the earlier one. FLAG_IMMUTABLE is added from API 23.
        val pendingIntent = if (BuildVersion.isAtLeastApi23()) {
            PendingIntent.getBroadcast(
                    context,
                    24452,
                    intent,
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
        } else {
            PendingIntent.getBroadcast(
                    context,
                    24452,
                    intent,
                    PendingIntent.FLAG_UPDATE_CURRENT
            )
        }

        // No alarm is set until the caller subscribes.
        return Completable.fromAction(AlarmTask(this, triggerTime, pendingIntent))
    }

}
