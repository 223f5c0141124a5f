/*
 * Ignores the received status and returns an Observable that, on each subscription, calls
 * isBackgroundRestricted and emits that flag once.
 */
package app.permission4

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function
import pl.solberia.mimetec.domain.SolberiaStatus

class SolberiaStatusCheck(private val owner: DataUsageController) : Function<SolberiaStatus, Observable<Boolean>> {
    override fun apply(t: SolberiaStatus): Observable<Boolean> {
        return Observable.fromCallable(owner.viewApi::isBackgroundRestricted)
    }
}
