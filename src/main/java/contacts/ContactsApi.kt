package contacts

import android.content.OperationApplicationException
import android.os.RemoteException
import java.io.File
import java.io.IOException

interface ContactsApi {
    fun hasAccount(id: Int, name: String): Boolean
    fun addAccount(id: Int, name: String)
    fun removeAccount(id: Int, name: String)
    fun clearContacts()
    fun resetContacts()

    /**
     * The import can fail with provider, binder or file errors, so callers must handle all three.
     */
    @Throws(OperationApplicationException::class, RemoteException::class, IOException::class)
    fun importVCard(file: File, name: String)
}
