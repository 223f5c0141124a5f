package com.google.android.gms.measurement.internal;

import android.content.Context;

import java.util.List;

import io.reactivex.rxjava3.core.Completable;
import permissionlist.PermissionStatus;
import pl.solberia.mimetec.mvp.permission.PermissionDialogView;

/**
 * The permission screen's presenter holds this view while the screen is paused: every call does
 * nothing, asks for no rationale and shows no dialog.
 */
public final class DetachedPermissionDialogView implements PermissionDialogView {
    @Override
    public Completable showRequestDialog(List<PermissionStatus> perms) {
        return io.reactivex.rxjava3.internal.operators.completable.CompletableEmpty.INSTANCE;
    }

    @Override
    public void requestAndroidPermissions(String[] perms) {
    }

    @Override
    public void finishRequest() {
    }

    @Override
    public boolean anyShouldShowRationale(List<String> permissions) {
        return false;
    }

    @Override
    public void showMessage(String message) {
    }

    @Override
    public Context getContext() {
        return null;
    }

    @Override
    public boolean shouldShowRationale(String permission) {
        return false;
    }
}
