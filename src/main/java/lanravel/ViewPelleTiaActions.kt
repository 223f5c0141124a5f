/*
 * PelleTiaApi that only drives the CredentialsController view: enable wraps ViewUpdateAction kind
 * 0 and disable wraps PelleTiaAction kind 0, each deferred until the completable is subscribed.
 */
package lanravel

import app.devicecontrol.CredentialsController
import io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction
import pl.solberia.mimetec.domain.pelletia.PelleTiaApi

class ViewPelleTiaActions(val viewApi: CredentialsController) : PelleTiaApi {
	override fun enable(): CompletableFromAction = CompletableFromAction(ViewUpdateAction(0, this))

	override fun disable(): CompletableFromAction = CompletableFromAction(PelleTiaAction(0, this))
}
