/*
 * Action run by KnoxPelleTiaActions.enable: it clears the keyguard, unblocks phone control, turns
 * privacy mode on and enables the view, in that order.
 */
package lanravel

import io.reactivex.rxjava3.functions.Action

class KnoxDisableAction(val owner: KnoxPelleTiaActions) : Action {
	override fun run() {
		owner.run {
			keyManager.setKeyGuard(false)
			knoxApi.getPhoneControl().setBlocked(false)
			knoxApi.getPhoneControl().setPrivacyMode(true)
			viewApi.enablePelleTia()
		}
	}
}
