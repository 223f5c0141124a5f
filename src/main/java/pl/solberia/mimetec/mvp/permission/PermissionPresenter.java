/*
 * Presenter that routes its completion and grant steps through the router view.
 * onPermissionsGranted returns the router's showCompletion. completePermissions maps each
 * PermissionData to its display status, collects the statuses and shows the request dialog with
 * that list on the main thread. The mutable router must be set before either method runs, or the
 * call throws a NullPointerException.
 */
package pl.solberia.mimetec.mvp.permission;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.internal.operators.single.SingleFlatMapCompletable;

import java.util.List;

import pl.solberia.mimetec.domain.DeviceEventBus;
import pl.solberia.mimetec.domain.permission.PermissionData;

public final class PermissionPresenter extends PermissionPresenterBase {
    public final DeviceEventBus domainRepository;
    public PermissionPresenterView router;

    public PermissionPresenter(PermissionStore container, DeviceEventBus domainRepository) {
        super(container);
        this.domainRepository = domainRepository;
    }

    @Override
    public final Completable onPermissionsGranted() {
        return this.router.showCompletion();
    }

    @Override
    public final Completable completePermissions(List<PermissionData> dataList) {
        final Single single = Observable.fromIterable(dataList)
                .map(new PermissionStatusMapper(this))
                .toList()
                .observeOn(AndroidSchedulers.mainThread());

        final CompletablePermissionMapper completableMapper = new CompletablePermissionMapper(this);

        return new SingleFlatMapCompletable<>(single, completableMapper);
    }
}
