package dispatch;

import io.reactivex.rxjava3.functions.Function;

import java.util.List;

import pl.solberia.mimetec.mvp.permission.PermissionPresenterBase;

/**
 * The registration permission screen's request step (kind 1, the one its button builds): the
 * store's permission list becomes the Android permission names not yet granted, as the permission
 * list screen's button does through resolvePermissions.
 */
public final class SwitchFunction implements Function {
    public final int kind;
    public final Object target;

    public SwitchFunction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object apply(Object t) {
        return ((PermissionPresenterBase) target).resolvePermissions((List) t);
    }
}
