/*
 * One Action serving four owner types: variant picks the class that target is cast to and the
 * admin change made on it. variant and target must therefore match, or run throws
 * ClassCastException.
 */
package pl.solberia.mimetec.domain.cmd.administrator

import io.reactivex.rxjava3.functions.Action

import pl.solberia.mimetec.domain.enroll.ProfileOwnerActivator
import pl.solberia.mimetec.domain.wallpaper.ApplyWallpaperProfileAndroidEnterprise
import app.ui.safemode.SafeModePresenter as FirstStartupTrigger2

/**
 * Shared action; [variant] selects which owner type [target] is and what is run on it.
 */
@Suppress("FunctionName")
class AdminSetupRunnable(val variant: Int, val target: Any) : Action {
    @Throws(Throwable::class)
    override fun run() {
        when (variant) {
            0 -> {
                // Variant 0 forbids account removal again for AddWorkAccountCommand2.
                val owner = target as AddWorkAccountCommand2
                owner.adminApi.setRemoveAccountAllowed(false)
            }
            1 -> {
                // Variant 1 registers the managed profile receiver on the activator's
                // broadcastApi.
                val activator = target as ProfileOwnerActivator
                activator.broadcastApi.registerManagedProfileReceiver()
            }
            2 -> {
                // Variant 2 allows wallpaper changes through the admin restrictions.
                val enterprise = target as ApplyWallpaperProfileAndroidEnterprise
                enterprise.adminApi.restrictions().setWallpaperChangeAllowed(true)
            }
            else -> {
                // Any other variant opens settings changes, account modification and account
                // removal, in that order, and only then schedules all tasks.
                val trigger = target as FirstStartupTrigger2
                val adminApi = trigger.adminApi
                adminApi.restrictions().setSettingsChangeAllowed(true)
                adminApi.restrictions().setModifyAccountsAllowed(true)
                adminApi.setRemoveAccountAllowed(true)
                trigger.taskScheduler.scheduleAll()
            }
        }
    }
}
