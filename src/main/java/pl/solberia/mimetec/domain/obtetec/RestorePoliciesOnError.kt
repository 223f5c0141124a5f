/*
 * Error consumer that calls the owner's policy restorer for any throwable and ignores the
 * throwable itself; inside doOnError the error still flows on.
 */
package pl.solberia.mimetec.domain.obtetec

import io.reactivex.rxjava3.functions.Consumer

class RestorePoliciesOnError(private val owner: UpdateFromApkWithoutInteraction) : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        owner.restoreAppInstallationPolicies.restorePolicies()
    }

}
