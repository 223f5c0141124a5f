/*
 * Pairs a Hook with the Completable to run for it, which starts as an already completed one.
 */
package pl.solberia.mimetec.domain.cmd

import io.reactivex.rxjava3.core.Completable

class HookHolder(val hook: Hook) {
    var completion: Completable = Completable.complete()
}
