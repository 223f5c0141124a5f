package androidx.compose.animation.core;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Function;

import pl.solberia.mimetec.domain.permission.PermissionData;

/**
 * The permission screen's per-permission step (an app class under a library package): one entry
 * becomes the Android permission names it asks for, so the collected list can be requested at once.
 */
public final class PermissionDataToNames implements Function<PermissionData, ObservableSource<String>> {

    @Override
    public ObservableSource<String> apply(PermissionData data) {
        return Observable.fromArray(data.permissions);
    }
}
