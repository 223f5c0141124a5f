package dispatch;

import io.reactivex.rxjava3.functions.Consumer;

import pl.solberia.mimetec.mvp.permission.PermissionPresenter;

/**
 * The registration permission screen's request (kind 1, the one its button builds): the Android
 * permission names go to the screen the presenter routes to, as PermissionRequestConsumer does for
 * the permission list screen.
 */
public final class SwitchConsumer implements Consumer {
    public final int kind;
    public final Object target;

    public SwitchConsumer(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object o) {
        ((PermissionPresenter) target).router.requestAndroidPermissions((String[]) o);
    }
}
