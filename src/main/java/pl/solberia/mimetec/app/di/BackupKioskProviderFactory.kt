/*
 * Serves one of two bindings through a single Provider. Case 0 combines a BackupProfileAdd and a
 * ProfileRepository into a BackupProfileCommand, and any other value combines a
 * RegistrationGateway and a KioskFileStorage into a DownloadRepositoryImpl.
 */
package pl.solberia.mimetec.app.di

import backup.BackupProfileCommand
import logout.RegistrationGateway
import app.kiosk.data.DownloadRepositoryImpl
import pl.solberia.mimetec.domain.cmd.backup.add.BackupProfileAdd
import pl.solberia.mimetec.domain.kiosk.afw.KioskFileStorage
import kiosk.KioskModule as KioskModule2
import app.repository.ProfileRepository

class BackupKioskProviderFactory(val module: Any, val firstProvider: javax.inject.Provider<*>, val secondProvider: javax.inject.Provider<*>, val caseId: Int) : javax.inject.Provider<Any> {
    // caseId picks which binding this factory provides
    override fun get(): Any = when (caseId) {
        0 -> {
            val module = this.module as AppDiModule
            val firstProvider = this.firstProvider.get() as BackupProfileAdd
            val secondProvider = this.secondProvider.get() as ProfileRepository
            BackupProfileCommand(firstProvider, secondProvider)
        }
        else -> {
            val module = this.module as KioskModule2
            val firstProvider = this.firstProvider.get() as RegistrationGateway
            val secondProvider = this.secondProvider.get() as KioskFileStorage
            DownloadRepositoryImpl(firstProvider, secondProvider)
        }
    }
}
