package pl.solberia.mimetec.domain.cmd.administrator

import app.ui.safemode.SafeModePresenter
import pl.solberia.mimetec.app.notification.BroadcastNotificationDependencies
import pl.solberia.mimetec.app.notification.showRestartNotification

// The device-owner step of the safe-mode clear (AdminSetupRunnable kind 3) under the names it
// calls: the presenter's broadcast helper, whose last step is the restart notification. Its
// "Restart device" button reaches the restart receiver that the clear registers first; that
// receiver reboots through the device policy manager, which only a device owner may do.

internal val SafeModePresenter.taskScheduler: BroadcastNotificationDependencies
    get() = broadcastHelper

internal fun BroadcastNotificationDependencies.scheduleAll() = showRestartNotification()
