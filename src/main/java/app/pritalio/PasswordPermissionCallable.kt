package app.pritalio

import pl.solberia.mimetec.domain.ByteConstants
import pl.solberia.mimetec.domain.permission.PermissionData
import pl.solberia.mimetec.mvp.permission.PermissionPresenterBase
import java.util.concurrent.Callable

/** Shared callable: kind 0 stores the password in Knox, any other kind handles permission data. */
internal class PasswordPermissionCallable<T>(
    private val kind: Int,
    private val owner: Any,
    private val argument: Any
) : Callable<T> {
    override fun call(): T {
        // Kind 0 needs a KnoxPritaLio owner and a String argument; other kinds need
        // PermissionPresenterBase and PermissionData.
        val result: Any? = when (kind) {
            0 -> (owner as KnoxPritaLio).knoxApi.run {
                getKeyStorage().importKey(argument as String, ByteConstants.payload)
            }
            else -> (owner as PermissionPresenterBase).container.isGranted(argument as PermissionData)
        }
        // T is unchecked here, so a mismatch surfaces later at the use site.
        @Suppress("UNCHECKED_CAST")
        return result as T
    }
}
