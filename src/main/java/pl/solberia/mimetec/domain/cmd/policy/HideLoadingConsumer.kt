package pl.solberia.mimetec.domain.cmd.policy

import io.reactivex.rxjava3.functions.Consumer

/**
 * Not invoked when the subscription is disposed before finishing.
 */
internal class HideLoadingConsumer(private val consumerCls: PolicyAddCommand) : Consumer<Throwable?> {

    // Runs on completion (null) as well as on error
    override fun accept(th: Throwable?) {
        consumerCls.loadingMessageEventBus.clearSubject()
    }
}
