/*
 * PelleTiaApi backed by Knox: each call returns a new CompletableFromAction that does nothing
 * until subscribed and then runs the keyguard, Knox phone-control and view steps on the
 * subscribing thread.
 */
package lanravel

import app.devicecontrol.CredentialsController
import io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction
import app.knox.KnoxFacade
import pl.solberia.mimetec.domain.knox.kiosk.HardwareKeyManager
import pl.solberia.mimetec.domain.pelletia.PelleTiaApi

class KnoxPelleTiaActions(val knoxApi: KnoxFacade,
						  val viewApi: CredentialsController,
						  val keyManager: HardwareKeyManager) : PelleTiaApi {
	override fun enable(): CompletableFromAction = CompletableFromAction(KnoxDisableAction(this))

	override fun disable(): CompletableFromAction = CompletableFromAction(KnoxPelleTiaAction(0, this))
}
