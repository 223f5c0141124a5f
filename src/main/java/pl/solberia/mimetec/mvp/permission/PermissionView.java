/*
 * Methods a view gives presenters: rationale checks for one or several permissions, a message
 * display and its Context.
 */
package pl.solberia.mimetec.mvp.permission;

import android.content.Context;

import java.util.List;

public interface PermissionView {
    boolean anyShouldShowRationale(List<String> permissions);

    void showMessage(String message);

    Context getContext();

    boolean shouldShowRationale(String permission);
}
