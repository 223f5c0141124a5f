package pl.solberia.mimetec.device.location

import domain.rx.completeIfNotDisposed

class SuccessCompletionHandler(private val emitter: eb.b_2) : t6.c_2<Void> {

    /**
     * The task result is ignored; completion only happens if the emitter is not disposed.
     */
    override fun a(task: t6.g_2<Void>) {
        emitter.completeIfNotDisposed()
    }
}
