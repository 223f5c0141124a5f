/*
 * View contract for presenters that adds dialog, system-request and completion calls to
 * PermissionView. EmptyPermissionPresenterView does nothing: every Completable method returns one
 * that is already complete, both rationale checks return false, and getContext returns null. With
 * it, every denial in onRequestPermissionsResult lands in the forced list, and building the
 * message then fails on the null context.
 */
package pl.solberia.mimetec.mvp.permission;

import android.content.Context;

import io.reactivex.rxjava3.core.Completable;

import java.util.List;

import permissionlist.PermissionStatus;

public interface PermissionPresenterView extends PermissionView {

    Completable showRequestDialog(List<PermissionStatus> perms);

    void requestAndroidPermissions(String[] perms);

    Completable showCompletion();

    final class EmptyPermissionPresenterView implements PermissionPresenterView {
        @Override
        public final boolean anyShouldShowRationale(List<String> perms) {
            return false;
        }

        @Override
        public final void showMessage(String message) {
        }

        @Override
        public final Completable showRequestDialog(List<PermissionStatus> permState) {
            return io.reactivex.rxjava3.internal.operators.completable.CompletableEmpty.INSTANCE;
        }

        @Override
        public final void requestAndroidPermissions(String[] action) {
        }

        @Override
        public final Context getContext() {
            return null;
        }

        @Override
        public final boolean shouldShowRationale(String permission) {
            return false;
        }

        @Override
        public final Completable showCompletion() {
            return io.reactivex.rxjava3.internal.operators.completable.CompletableEmpty.INSTANCE;
        }
    }
}
