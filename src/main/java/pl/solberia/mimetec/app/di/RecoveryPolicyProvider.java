/*
 * Picks one of two objects by the int fixed at construction; the source module is only cast and
 * null-checked, and a new object is built on each get().
 */
package pl.solberia.mimetec.app.di;

import app.policy2.NoOpPolicyAdapter;
import recovery.RecoveryPolicyHolder;
import app.sync5.SyncModule;

/**
 * Kind 0 yields a RecoveryPolicyHolder from an applications.ApplicationsComponent. Every other kind yields a
 * NoOpPolicyAdapter from a SyncModule.
 */
public final class RecoveryPolicyProvider implements javax.inject.Provider {

    public final int kind;
    public final Object source;

    public RecoveryPolicyProvider(int i, Object obj) {
        this.kind = i;
        this.source = obj;
    }

    @Override
    public final Object get() {
        int i = this.kind;
        Object obj = this.source;

        switch (i) {
            case 0:
                ((applications.ApplicationsComponent) obj).getClass();
                return new RecoveryPolicyHolder();
            // Taken for kind 1, 2, -1 and so on; a source that is not a SyncModule throws
            // ClassCastException.
            default:
                ((SyncModule) obj).getClass();
                return new NoOpPolicyAdapter();
        }
    }
}
