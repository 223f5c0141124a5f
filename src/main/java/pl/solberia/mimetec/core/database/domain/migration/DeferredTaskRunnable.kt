/*
 * Runs one of three deferred actions picked by kind, as an RxJava Action whose payload must have
 * the type that kind expects. Kind 0 takes a DatabaseContentMigration4, kind 1 a FileData, and any
 * other value a HandleBackupApp, whose repo then clears its backups. A wrong pairing is not caught
 * at construction; it surfaces only when run executes, as a ClassCastException.
 */
package pl.solberia.mimetec.core.database.domain.migration

import pl.solberia.mimetec.core.shared.common.data.model.mtp.Status
import pl.solberia.mimetec.core.shared.common.data.model.mtp.WifiMtpStatus
import pl.solberia.mimetec.data.files.FileData
import pl.solberia.mimetec.domain.application.uninstall.HandleBackupApp
import pl.solberia.mimetec.domain.files.EmptyFileCommand

class DeferredTaskRunnable constructor(
   private val kind: Int,
   private val payload: Any
) : io.reactivex.rxjava3.functions.Action {
   override fun run() {
      when (kind) {
         0 -> {
            // Moves the MTP statuses kept in preferences into the local status store
            val scope = payload as DatabaseContentMigration4
            val localDao = scope.statusLocalDao
            // For kind 0, each of the ten preference keys is read as an int and converted before
            // its setter on statusLocalDao is called. The steps run in order, so if one throws,
            // the setters before it have already been called and the ones after it are skipped.
            val networkValue = scope.prefsDao.getInt("mpt.prefs.adb.key")
            val networkStatus = Status.fromValue(networkValue)
            localDao.setAdbStatus(networkStatus)
            val appMgrValue = scope.prefsDao.getInt("mtp.prefs.developmentmode.key")
            val appMgrStatus = Status.fromValue(appMgrValue)
            localDao.setDevelopmentModeStatus(appMgrStatus)
            val nadaValue = scope.prefsDao.getInt("mpt.prefs.wifi.key")
            // The wifi and rogue AP values go through WifiMtpStatus.fromValue, while every other
            // key goes through Status.fromValue.
            val nadaStatus = WifiMtpStatus.fromValue(nadaValue)
            localDao.setWifiStatus(nadaStatus)
            val brokerValue = scope.prefsDao.getInt("mpt.prefs.deviceencryption.key")
            val brokerStatus = Status.fromValue(brokerValue)
            localDao.setEncryptionStatus(brokerStatus)
            val loggingValue = scope.prefsDao.getInt("mtp.prefs.selinux.key")
            val loggingStatus = Status.fromValue(loggingValue)
            localDao.setSeLinuxStatus(loggingStatus)
            val engineValue = scope.prefsDao.getInt("mtp.prefs.blueborne.key")
            val engineStatus = Status.fromValue(engineValue)
            localDao.setBlueBorneStatus(engineStatus)
            val uploadJobValue = scope.prefsDao.getInt("mtp.prefs.rogueap.key")
            val uploadJobStatus = WifiMtpStatus.fromValue(uploadJobValue)
            localDao.setRogueApStatus(uploadJobStatus)
            val deviceStateValue = scope.prefsDao.getInt("mtp.prefs.knoxwarrantybit.key")
            val deviceStateStatus = Status.fromValue(deviceStateValue)
            localDao.setKnoxWarrantyStatus(deviceStateStatus)
            val kestrelValue = scope.prefsDao.getInt("mtp.prefs.mocklocation.key")
            val kestrelStatus = Status.fromValue(kestrelValue)
            localDao.setMockLocationStatus(kestrelStatus)
            val uuidValue = scope.prefsDao.getInt("mtp.prefs.password.key")
            val uuidStatus = Status.fromValue(uuidValue)
            localDao.setPasswordStatus(uuidStatus)
         }
         // Kind 1 sets the file's download status to the EmptyFileCommand object.
         1 -> {
            (payload as FileData).setDownloadStatus(EmptyFileCommand)
         }
         else -> {
            (payload as HandleBackupApp).repo.clearBackups()
         }
      }
   }
}
