/*
 * Realm transaction that deletes every stored RealmBackupInfo object inside the write transaction
 * Realm opens for execute.
 */
package pl.solberia.mimetec.data.backup;

import io.realm.Realm;

public final class BackupDeleteTransaction implements Realm.Transaction {
    @Override // io.realm.Realm.Transaction
    public final void execute(Realm realm) {
        realm.where(RealmBackupInfo.class).findAll().deleteAllFromRealm();
    }
}
