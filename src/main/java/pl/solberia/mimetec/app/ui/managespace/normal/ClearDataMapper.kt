/*
 * Turns any incoming item into a Completable that, once subscribed, rebuilds the view model's
 * state and posts it through ManageSpaceTask kind 0.
 */
package pl.solberia.mimetec.app.ui.managespace.normal

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.functions.Function

class ClearDataMapper(val viewModel: ManageSpaceViewModel) : Function<Any, CompletableSource> {

    override fun apply(it: Any): CompletableSource {
        return Completable.fromAction(ManageSpaceTask(0, viewModel))
    }
}
