/*
 * Pairs each PermissionData with the store's isGranted result for it, so later steps get the
 * permission and its current grant status together in one android.util.Pair.
 */
package pl.solberia.mimetec.mvp.permission;

import android.util.Pair;

import io.reactivex.rxjava3.functions.Function;

import pl.solberia.mimetec.domain.permission.PermissionData;

public final class PermissionPairMapper implements Function {
    public final PermissionInteractor presenter;

    public PermissionPairMapper(PermissionInteractor presenter) {
        this.presenter = presenter;
    }

    @Override
    public final Object apply(Object t) {
        PermissionData data = (PermissionData) t;

        PermissionInteractor presenter = this.presenter;
        // Throws a NullPointerException if the interactor is null, before the store is queried.
        presenter.getClass();

        return new Pair<>(data, presenter.container.isGranted(data));
    }
}
