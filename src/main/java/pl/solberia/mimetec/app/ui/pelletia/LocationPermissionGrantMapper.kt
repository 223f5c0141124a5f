package pl.solberia.mimetec.app.ui.pelletia

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.functions.Function
import app.permission4.PermissionUpdateTask
import pl.solberia.mimetec.core.shared.common.data.model.permission.PermissionType

class LocationPermissionGrantMapper(private val viewModel: PelleTiaPresenter) : Function<String, CompletableSource> {
    override fun apply(t: String): CompletableSource {
        // Grants location permission for t. Failures are swallowed, so one failing item does not
        // end the stream.
        return Completable.fromAction(
            PermissionUpdateTask(
                viewModel.grantPermissionsToAppIfNeeded,
                t,
                PermissionType.LOCATION
            )
        ).onErrorComplete()
    }
}
