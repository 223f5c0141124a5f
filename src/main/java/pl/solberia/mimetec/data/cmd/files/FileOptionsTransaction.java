/*
 * Realm transaction that saves a mode and recursive and overwrite flags as one
 * ProfileDownloadSettings object through insertOrUpdate. If the class has a primary key, an
 * existing object with that key is updated rather than duplicated.
 */
package pl.solberia.mimetec.data.cmd.files;

import io.realm.Realm;

public final class FileOptionsTransaction implements Realm.Transaction {
    public final int mode;
    public final boolean overwrite;
    public final boolean recursive;

    /**
     * Arguments come as mode, recursive, overwrite, so swapping the two booleans at a call site
     * goes unnoticed by the compiler.
     */
    public FileOptionsTransaction(int mode, boolean recursive, boolean overwrite) {
        this.mode = mode;
        this.recursive = recursive;
        this.overwrite = overwrite;
    }

    @Override // io.realm.Realm.Transaction
    public final void execute(Realm realm) {
        realm.insertOrUpdate(new ProfileDownloadSettings(Integer.valueOf(this.mode), Boolean.valueOf(this.recursive), Boolean.valueOf(this.overwrite)));
    }
}
