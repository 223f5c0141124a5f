/*
 * Wraps SendRemovedEnterpriseConfig as an RxJava Function so that concatMapCompletable can call it
 * for each app.
 */
package pl.solberia.mimetec.domain.fixes

import app.dto2.ApplicationStatusDto
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.functions.Function

class SendRemovedConfigFunction(private val owner: RemovedConfigFixDependencies) :
    Function<ApplicationStatusDto, CompletableSource> {

    override fun apply(appStatus: ApplicationStatusDto): CompletableSource {
        return owner.sendRemovedEnterpriseConfig(appStatus)
    }
}
