package app.profile.serial;

import java.util.Iterator;
import java.util.List;

import kotlin.collections.ArraysKt;

import pl.solberia.mimetec.domain.permission.PermissionData;
import pl.solberia.mimetec.mvp.splash.SplashActivity;

public final class PermissionStateConsumer implements io.reactivex.rxjava3.functions.Consumer {
    public final PermissionData permission;
    public final SplashPresenter presenter;

    public PermissionStateConsumer(SplashPresenter presenter, PermissionData permission) {
        this.presenter = presenter;
        this.permission = permission;
    }

    @Override
    public final void accept(Object obj) {
        Boolean granted = (Boolean) obj;
        // Unboxing throws if the grant check returned null.
        boolean isGranted = granted;
        LocationStateOwnerUseCase view = presenter.view;
        PermissionData data = permission;
        // All names are scanned even when the permission is already granted; the result matters
        // only for asked, ungranted data.
        List names = ArraysKt.toList(data.permissions);
        SplashActivity activity = (SplashActivity) view;
        Iterator iterator = names.iterator();
        // Becomes true once any name passes the check, which ends the scan. With no names it stays
        // false, so an asked, ungranted permission becomes FORCE.
        boolean anyMatches = false;
        while (iterator.hasNext()) {
            if (androidx.core.app.ActivityCompat.shouldShowRequestPermissionRationale(activity, (String) iterator.next())) {
                anyMatches = true;
                break;
            }
        }
        // Only an already asked, not yet granted permission can end up forced
        data.setInteractionState(isGranted ? PermissionData.PermissionInteractionState.GRANTED
                : data.allowed
                ? anyMatches ? PermissionData.PermissionInteractionState.DEFAULT
                : PermissionData.PermissionInteractionState.FORCE : PermissionData.PermissionInteractionState.DEFAULT);
    }
}
