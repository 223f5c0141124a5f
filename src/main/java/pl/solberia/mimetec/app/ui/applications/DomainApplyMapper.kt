/*
 * RxJava mapping step that casts each item to ApplicationRecord, installs it through the view
 * model's installFromServer, and returns that result cast to R.
 */
package pl.solberia.mimetec.app.ui.applications

import io.reactivex.rxjava3.functions.Function
import app.dto2.ApplicationRecord

internal class DomainApplyMapper<T : Any, R : Any>(
    private val viewModel: ApplicationsViewModel
) : Function<T, R> {

    override fun apply(it: T): R = viewModel.installFromServer.installApp(it as ApplicationRecord) as R
}
