package pl.solberia.mimetec.data.cloudmessaging

import io.reactivex.rxjava3.internal.operators.completable.f_2
import domain.rx.subscribeIgnoring

class TokenRefreshOnSubscribe(val api: FcmApi): t6.c_2<Void> {
    override fun a(task: t6.g_2<Void>) {
        // This runs on a new-thread scheduler because the token fetch inside blocks.
        val completable = f_2(TaskRunnable(0, api))
            .t(api.scheduler.newThreadScheduler())
        completable.subscribeIgnoring()
    }
}
