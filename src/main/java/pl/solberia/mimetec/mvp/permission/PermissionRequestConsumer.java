/*
 * Passes an array of Android permission names to requestAndroidPermissions on the presenter's
 * interactor, which is read at each call. A value that is not a String array fails the cast.
 */
package pl.solberia.mimetec.mvp.permission;

public final class PermissionRequestConsumer implements io.reactivex.rxjava3.functions.Consumer {
    public final PermissionPresenter2 presenter;

    public PermissionRequestConsumer(PermissionPresenter2 presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object o) {
        String[] permissions = (String[]) o;
        this.presenter
            .interactor
            .requestAndroidPermissions(permissions);
    }
}
