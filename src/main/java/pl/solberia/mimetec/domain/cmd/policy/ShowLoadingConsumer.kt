/*
 * On subscription, calls pushFirst on the command's loading-message bus, which HideLoadingConsumer
 * later clears.
 */
package pl.solberia.mimetec.domain.cmd.policy

import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer

internal class ShowLoadingConsumer(private val consumerCls: PolicyAddCommand) : Consumer<Disposable> {

    override fun accept(disposable: Disposable) {
        consumerCls.loadingMessageEventBus.pushFirst()
    }
}
