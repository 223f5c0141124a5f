/*
 * An RxJava Action whose kind selects one of two jobs on the captured target. Kind 0 zeroes a
 * DatabaseOutputAdapter's status tracker count. Any other kind runs a Knox unlock sequence on an
 * UnlockAndSetupKnox. A target of the wrong type throws ClassCastException.
 */
package pl.solberia.mimetec.core.database.api

import io.reactivex.rxjava3.functions.Action
import app.unlock.UnlockAndSetupKnox
import app.knox.allowPackages
import app.knox.applicationPolicy
import app.knox.clearRestrictions
import app.knox.disable
import app.knox.enablePackages
import app.knox.kiosk
import app.knox.prepare
import app.knox.restrictionPolicy
import app.knox.setDefaultPackage
import app.knox.setUnlocked

// kind selects which of the captured actions runs on target
class ApplySettingsAction(
    private val kind: Int,
    private val target: Any,
) : Action {
    override fun run() {
        when (kind) {
            0 -> {
                val owner = target as DatabaseOutputAdapter
                owner.input.getStatusTracker().count = 0
            }
            else -> {
                val setup = target as UnlockAndSetupKnox
                // prepare runs on the facade before any policy is fetched from it.
                setup.knoxFacade.prepare()
                val knoxFacade = setup.knoxFacade
                val restrictionPolicy = knoxFacade.restrictionPolicy()
                // Existing restrictions are cleared first, and only then is the policy marked
                // unlocked and enabled.
                restrictionPolicy.clearRestrictions()
                restrictionPolicy.setUnlocked(true)
                restrictionPolicy.setEnabled(true)
                val applicationPolicy = knoxFacade.applicationPolicy()
                val packageName = setup.packageName
                applicationPolicy.setDefaultPackage(packageName)
                // The setup's package becomes the default and the only entry in the allow list.
                applicationPolicy.allowPackages(listOf(packageName))
                setup.components.kiosk().disable()
                // Settings is enabled only after kiosk mode is disabled.
                applicationPolicy.enablePackages(listOf("com.android.settings"))
            }
        }
    }

}
