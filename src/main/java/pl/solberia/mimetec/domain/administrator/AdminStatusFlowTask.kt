package pl.solberia.mimetec.domain.administrator

import android.util.Pair
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.functions.Supplier
import pl.solberia.mimetec.data.http.permission.GsonPermissionStatus
import pl.solberia.mimetec.domain.permission.PermissionData
import pl.solberia.mimetec.mvp.permission.PermissionCompletionMapper
import pl.solberia.mimetec.mvp.permission.PermissionInteractor
import pl.solberia.mimetec.mvp.permission.PermissionPairMapper
import pl.solberia.mimetec.mvp.permission.PermissionStatusMapper2
import pl.solberia.mimetec.mvp.permission.PermissionStatusSyncMapper

/**
 * Deferred start run when the defer is subscribed: [kind] 0 runs HandleActiveAdminApps; 1, the
 * PermissionInteractor's, sends the granted state of each permission as a status when it changed
 * and tells the permission bus whether all are granted.
 */
@Suppress("UNCHECKED_CAST")
class AdminStatusFlowTask(private val kind: Int, private val target: Any) : Supplier<Completable> {
    override fun get(): Completable = if (kind == 0) (target as HandleActiveAdminApps)() else with(target as PermissionInteractor) {
        Observable.fromIterable(container.allPermissions).map(PermissionPairMapper(this) as Function<PermissionData, Pair<PermissionData, Boolean>>)
            .toList().map(PermissionStatusMapper2(model))
            .flatMap(PermissionStatusSyncMapper(this) as Function<GsonPermissionStatus, Single<GsonPermissionStatus>>)
            .flatMapCompletable(PermissionCompletionMapper(this) as Function<GsonPermissionStatus, Completable>)
    }
}
