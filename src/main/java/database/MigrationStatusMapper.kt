package database

import app.load.ApiResponse
import app.load.LoadFailed
import app.load.Loaded
import io.reactivex.rxjava3.functions.Function as o_2
import io.reactivex.rxjava3.internal.operators.completable.CompletableEmpty as d_2
import io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction as f_2
import io.reactivex.rxjava3.internal.operators.completable.CompletableOnErrorComplete as l_2
import pl.solberia.mimetec.core.database.api.SyncDatabaseAction

class MigrationStatusMapper(private val deps: ComponentHolder) :
    o_2<ApiResponse, io.reactivex.rxjava3.core.Completable> {
    override fun apply(response: ApiResponse): io.reactivex.rxjava3.core.Completable {
        // The when is used as a value, so it must cover every ApiResponse type; a new type needs a
        // branch here.
        return when (response) {
            // Loaded needs no further work and yields d_2.INSTANCE directly.
            Loaded -> d_2.INSTANCE

            // runs the sync action and completes even if it fails
            is LoadFailed -> l_2(f_2(SyncDatabaseAction(1, deps)), io.reactivex.rxjava3.internal.functions.Functions.alwaysTrue())
        }
    }
}
