/*
 * Turns each activity lifecycle callback, except saving instance state, into an ActivityLog entry
 * and hands it to the injected logger. Each callback calls logActivity with the matching
 * ActivityState. The entry identifies the activity by its hash code and simple class name.
 */
package pl.solberia.mimetec.app

import app.command3.ActivityLog
import app.command3.ActivityLogListener
import android.app.Activity
import android.app.Application
import android.os.Bundle
import pl.solberia.mimetec.app.module_logger.SolberiaActivityLogger
import pl.solberia.mimetec.core.shared.common.logger.ActivityState
import pl.solberia.mimetec.device.tool.extrasAsString as intentDescription

class ActivityLifecycleLogger(
    activityLogger: SolberiaActivityLogger,
) : Application.ActivityLifecycleCallbacks {

    private val logger: ActivityLogListener = activityLogger

    fun logActivity(
        activity: Activity,
        state: ActivityState
    ) {
        // The action, caller and extras text is always built, but the entry carries it only when
        // callingActivity is non-null, which is the case for an activity started for a result.
        // Otherwise the message is null.
        val action = activity.intent.action
        val callingActivityPackage = activity.callingActivity?.packageName
        val message =
            "Action: $action  -  Calling Package: $callingActivityPackage  -  Extras: ${activity.intent.intentDescription()}"

        val log = ActivityLog(
            activityHash = activity.hashCode().toString(),
            activityName = activity.javaClass.simpleName,
            state = state,
            message = if (activity.callingActivity != null) {
                message
            } else
                null
        )
        logger.onActivityLog(log)
    }

    override fun onActivityPaused(activity: Activity) {
        logActivity(activity, ActivityState.PAUSE)
    }

    override fun onActivityStarted(activity: Activity) {
        logActivity(activity, ActivityState.START)
    }

    override fun onActivityDestroyed(activity: Activity) {
        logActivity(activity, ActivityState.DESTROY)
    }

    /**
     * Saving instance state produces no log entry.
     */
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityStopped(activity: Activity) {
        logActivity(activity, ActivityState.STOP)
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        logActivity(activity, ActivityState.CREATE)
    }

    override fun onActivityResumed(activity: Activity) {
        logActivity(activity, ActivityState.RESUME)
    }
}
