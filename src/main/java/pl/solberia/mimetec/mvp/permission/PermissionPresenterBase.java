/*
 * Shared permission flow logic for presenters. resolvePermissions passes the permissions that are
 * not yet granted to PermissionTasksMapper. requestPermissionsFor filters a list and hands it to
 * PermissionListMapper. onRequestPermissionsResult records the answer to a system permission
 * request: it writes "asked" flags to preferences, marks the matching PermissionData as allowed,
 * and splits the denials by whether a rationale may still be shown. onPermissionsGranted and
 * completePermissions complete at once by default, and PermissionPresenter overrides both.
 */
package pl.solberia.mimetec.mvp.permission;

import android.content.Context;
import android.content.pm.PackageManager;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.internal.operators.maybe.MaybeFilterSingle;
import io.reactivex.rxjava3.internal.operators.single.SingleFlatMap;
import io.reactivex.rxjava3.internal.operators.single.SingleFlatMapCompletable;

import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import permissionlist.PermissionStatus;

import pl.solberia.mimetec.core.shared.common.data.model.permission.PermissionType;
import pl.solberia.mimetec.domain.kiosk.KioskLoginHandler;
import pl.solberia.mimetec.domain.permission.PermissionData;

public abstract class PermissionPresenterBase {
    public final PermissionStore container;

    public PermissionPresenterBase(PermissionStore container) {
        this.container = container;
    }

    /**
     * Example: states [GRANTED, FORCE] leave [FORCE], which goes to PermissionTasksMapper. States
     * [GRANTED] leave an empty list, the filter yields an empty Maybe, and toSingle then fails
     * with NoSuchElementException, so subscribers see an error when everything is granted.
     */
    public final SingleFlatMap resolvePermissions(List perms) {
        Single single = Observable.fromIterable(perms)
                .filter(new NotGrantedPredicate())
                .toList();

        NotEmptyListPredicate notEmptyListPredicate = new NotEmptyListPredicate();

        MaybeFilterSingle maybeFilter = new MaybeFilterSingle<>(single, notEmptyListPredicate);

        PermissionTasksMapper tasksMapper = new PermissionTasksMapper(this);

        Single rMaybe = maybeFilter.toSingle();

        return new SingleFlatMap<>(rMaybe, tasksMapper);
    }

    /**
     * Completes at once by default; PermissionPresenter overrides it to show completion.
     */
    public Completable onPermissionsGranted() {
        return io.reactivex.rxjava3.internal.operators.completable.CompletableEmpty.INSTANCE;
    }

    /**
     * Entries must pass the KioskLoginHandler filter and then PermissionFilter in the given
     * onlyRationale mode. PermissionListMapper turns the surviving list into the returned
     * Completable.
     */
    public final SingleFlatMapCompletable requestPermissionsFor(List perms, boolean onlyRationale) {
        Single single = Observable.fromIterable(perms)
                .filter(new KioskLoginHandler())
                .filter(new PermissionFilter(onlyRationale))
                .toList();

        PermissionListMapper listMapper = new PermissionListMapper(this);

        return new SingleFlatMapCompletable<>(single, listMapper);
    }

    public final void onRequestPermissionsResult(String[] permissions, int[] grantResults, PermissionView view) {
        PermissionStore container = this.container;
        // Fails with a NullPointerException before anything is written if the store is missing.
        container.getClass();

        // The list is a fixed-size view over the permissions array, not a copy.
        List requestedPermissions = Arrays.asList(permissions);
        PermissionPrefs prefs = container.prefs;
        prefs.getClass();
        // Each requested name gets a true flag under the name plus "_asked", for example
        // "android.permission.CAMERA_asked"; an empty array writes nothing.
        if (!requestedPermissions.isEmpty()) {
            for (Object perm : requestedPermissions) {
                String key = ((String) perm) + "_asked";
                boolean askedPermission = true;
                prefs.preferences.putBoolean(key, askedPermission);
            }
        }

        // Every stored PermissionData matching a requested name gets allowed set to true, whether
        // it was granted or denied. PermissionResultMapper later relies on allowed to tell a first
        // request from a repeated one.
        List dataList = this.container.getPermissionsFor(requestedPermissions);
        Iterator iterator = dataList.iterator();
        while (iterator.hasNext()) {
            ((PermissionData) iterator.next()).allowed = true;
        }

        List requestRationale = new ArrayList();
        List requestForce = new ArrayList();

        String permission;
        int grantResult;
        // Reads grantResults by the same index as permissions, so grantResults must be at least as
        // long; only PERMISSION_DENIED entries are sorted, and granted ones are skipped.
        for (int i = 0; i < permissions.length; i++) {
            permission = permissions[i];

            grantResult = grantResults[i];
            if (grantResult != PackageManager.PERMISSION_DENIED) continue;

            // Example: a camera permission denied with rationale true goes to requestRationale; a
            // location permission denied with rationale false goes to requestForce.
            boolean shouldShowRationale = view.shouldShowRationale(permission);

            if (shouldShowRationale) {
                requestRationale.add(permission);
            } else {
                requestForce.add(permission);
            }
        }

        // Permissions the system no longer asks for are listed for the user.
        if (requestRationale.isEmpty() && !requestForce.isEmpty()) {
            // Reached only when every denial lacks a rationale. Denials of A without rationale and
            // B with rationale show nothing; A alone shows "- " followed by A's title.
            List perms = this.container.getPermissionsFor(requestForce);

            StringWriter sb = new StringWriter();
            Iterator permsIt = perms.iterator();
            while (permsIt.hasNext()) {
                PermissionData dataItem = (PermissionData) permsIt.next();
                sb.append("- ");

                Context context = view.getContext();
                PermissionType permissionType = dataItem.getPermissionType();
                PermissionsContainer container1 = this.container.container;
                container1.getClass();
                // statusByType is a static map keyed by type; a type with no entry gives null, and
                // reading titleRes then throws a NullPointerException.
                PermissionStatus status = (PermissionStatus) PermissionsContainer.statusByType.get(permissionType);

                sb.append(context.getString(status.titleRes));
                sb.append("\n");
            }

            // trim drops the last newline, so the message ends at the last title.
            String message = sb.toString().trim();
            view.showMessage(message);
        }
    }

    /**
     * Completes at once by default without reading dataList; PermissionPresenter overrides it.
     */
    public Completable completePermissions(List<PermissionData> dataList) {
        return io.reactivex.rxjava3.internal.operators.completable.CompletableEmpty.INSTANCE;
    }
}
