/*
 * Holds a process-wide relay of SHOW or HIDE statuses. A PublishRelay gives new subscribers only
 * later values and never terminates.
 */
package pl.solberia.mimetec.mvp.permission;

import com.jakewharton.rxrelay3.PublishRelay;

public final class PermissionEventBus {
    public static final PublishRelay<Status> statusRelay = PublishRelay.create();

    public enum Status {
        SHOW,
        HIDE
    }
}
