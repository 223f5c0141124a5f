package app.profile.serial;

public final class PermissionsSupplier implements fb.q_2 {
    public final SplashPresenter presenter;

    public PermissionsSupplier(SplashPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final Object get() {
        return eb.x_2.fromIterable(presenter.permissionView.get().getAllPermissions())
                .flatMapCompletable(new PermissionCheckMapper(presenter));
    }
}
