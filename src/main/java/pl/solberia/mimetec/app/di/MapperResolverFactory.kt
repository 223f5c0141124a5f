/*
 * Serves one of three single-dependency bindings. Case 0 hands back a provided
 * ContactsProfileEditCommand, case 1 wraps a ContentResolver in an AdbChecker, and any other value
 * wraps a FileStorage in a KioskImageStore.
 */
package pl.solberia.mimetec.app.di

import android.content.ContentResolver
import androidx.compose.material.CommandMapperModule
import app.contacts.ContactsProfileEditCommand
import root.detection.AdbChecker
import app.services.FileStorage
import app.kiosk.data.KioskImageStore
import kiosk.KioskModule as KioskModule2

class MapperResolverFactory(val module: Any, val provider: javax.inject.Provider<*>, val caseId: Int) : javax.inject.Provider<Any> {
    // caseId picks which binding this factory provides
    override fun get(): Any = when (caseId) {
        0 -> {
            val module = this.module as CommandMapperModule
            val provider = this.provider.get() as ContactsProfileEditCommand
            provider ?: throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
        }
        1 -> {
            val module = this.module as GestureComponent
            val provider = this.provider.get() as ContentResolver
            AdbChecker(provider)
        }
        else -> {
            val module = this.module as KioskModule2
            val provider = this.provider.get() as FileStorage
            KioskImageStore(provider)
        }
    }
}
