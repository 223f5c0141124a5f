package pl.solberia.mimetec.domain.cmd

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function

object ListToFlowableFunction : Function<List<CmdExecutor.CmdHolder>, Observable<CmdExecutor.CmdHolder>> {
    /**
     * Emits commands one by one in list order; an empty list completes at once.
     */
    override fun apply(it: List<CmdExecutor.CmdHolder>) = Observable.fromIterable(it)
}
