/*
 * Flat-maps each PermissionData in the list through PermissionDataToNames and gathers every
 * emitted item into one list. It then maps that list with ResultOrArrayMapper. resolvePermissions
 * applies it to the non-empty list of permissions that are not yet granted.
 */
package pl.solberia.mimetec.mvp.permission;

import androidx.compose.animation.core.PermissionDataToNames;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.internal.operators.single.SingleMap;

import java.util.List;

import pl.solberia.mimetec.domain.cmd.application.permission.ResultOrArrayMapper;

public final class PermissionTasksMapper implements Function {
    public final PermissionPresenterBase presenter;

    public PermissionTasksMapper(PermissionPresenterBase presenter) {
        this.presenter = presenter;
    }

    @Override
    public final Object apply(Object t) {
        List perms = (List) t;
        // Throws a NullPointerException when the mapper was built with a null presenter.
        presenter.getClass();
        final Single single = Observable.fromIterable(perms)
                .flatMap(new PermissionDataToNames())
                .toList();

        ResultOrArrayMapper resultOrArrayMapper = new ResultOrArrayMapper(1);

        return new SingleMap<>(single, resultOrArrayMapper);
    }
}
