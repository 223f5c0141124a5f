/*
 * Converts legacy Realm records into MTP DTOs and hands them to mtpResponseLocalDao; for kinds
 * other than 0, it instead calls clearSubject on what the MainPresenter's enrollProvider returns.
 * For kind 0 the work is strictly sequential. For each record class, a Realm is opened, all rows
 * are copied out, and the Realm is closed; then each row is mapped and inserted one at a time. A
 * failure partway leaves the insert calls made before it in place, since this method does not undo
 * them.
 */
package pl.solberia.mimetec.core.database.domain.migration

import app.mtp.dto.AdbMtpDto
import app.mtp.dto.DevelopmentModeMtpDto
import app.mtp.dto.DeviceEncryptionMtpDto
import app.mtp.dto.KnoxWarrantyBitMtpDto
import app.mtp.dto.MockLocationMtpDto
import app.mtp.dto.NetworkChangeMtpDto
import app.mtp.dto.NetworkDto
import app.mtp.dto.PasswordMtpDto
import app.mtp.dto.RogueApMtpDto
import app.mtp.dto.WifiMtpDto
import pl.solberia.mimetec.app.di.toSafetyResult
import pl.solberia.mimetec.core.shared.common.data.model.mtp.Status
import pl.solberia.mimetec.core.shared.common.data.model.mtp.WifiMtpStatus
import app.navigation.options.MainPresenter
import migration.DefaultFlagRecord
import migration.FlagRecord
import migration.FlaggedNote
import migration.FlaggedText
import migration.FlaggedValue
import migration.LegacyKeyValue
import migration.LegacyNamedFlag
import migration.LegacyNamedFlagV2
import migration.MigrationItemV2
import migration.TextTripleFlagged

/**
 * kind 0 copies every legacy record type into the local store; any other kind only triggers an
 * empty loading message (the main screen's, once the device is activated).
 */
class SyncAllRealmRecordsRunnable constructor(
   private val kind: Int,
   private val payload: Any
) : io.reactivex.rxjava3.functions.Action {
   override fun run() {
      when (kind) {
         0 -> {
            // Each record type is copied out of its own Realm instance, mapped, then stored
            val scope = payload as DatabaseContentMigration4
            val mtpLocalDao = scope.mtpResponseLocalDao
            // copyFromRealm yields unmanaged copies, which stay readable after use closes the
            // Realm; mapping managed results after the close would fail instead.
            val adbDtos = scope.solberiaRealm.realm.use {
               it.copyFromRealm(it.where(LegacyNamedFlag::class.java).findAll())
            }.map {
               // name and enabled must both be non-null, or !! throws a NullPointerException that
               // stops the whole run. For example, enabled = true gives Status.SAFE and false
               // gives Status.UNSAFE.
               AdbMtpDto(it.name!!, if (it.enabled!!) Status.SAFE else Status.UNSAFE)
            }
            // Inserts start only after the whole list has been mapped, so a single null field
            // prevents every insert of that record type.
            adbDtos.forEach { mtpLocalDao.insertAdb(it) }
            val developmentModeDtos = scope.solberiaRealm.realm.use {
               it.copyFromRealm(it.where(FlaggedValue::class.java).findAll())
            }.map {
               DevelopmentModeMtpDto(it.value!!, if (it.active!!) Status.SAFE else Status.UNSAFE)
            }
            developmentModeDtos.forEach { mtpLocalDao.insertDevelopmentMode(it) }
            val deviceEncryptionDtos = scope.solberiaRealm.realm.use {
               it.copyFromRealm(it.where(FlaggedNote::class.java).findAll())
            }.map {
               // Unlike the Status-based DTOs, verified is passed as the raw Boolean, though it is
               // still required to be non-null.
               DeviceEncryptionMtpDto(it.note!!, it.verified!!)
            }
            deviceEncryptionDtos.forEach { mtpLocalDao.insertDeviceEncryption(it) }
            val safetyDtos = scope.solberiaRealm.realm.use {
               it.copyFromRealm(it.where(FlaggedText::class.java).findAll())
            }.map {
               it.toSafetyResult()
            }
            safetyDtos.forEach { mtpLocalDao.insertBlueBorneVulnerability(it) }
            val wifiDtos = scope.solberiaRealm.realm.use {
               it.copyFromRealm(it.where(TextTripleFlagged::class.java).findAll())
            }.map {
               // All four fields are asserted non-null, flag included.
               WifiMtpDto(
                  it.first!!, it.second!!, it.third!!, it.flag!!
               )
            }
            wifiDtos.forEach { mtpLocalDao.insertWifi(it) }
            // The FlaggedText query and its insertBlueBorneVulnerability calls run a second time
            // here, so each such record is passed to that insert twice.
            val repeatedSafetyDtos = scope.solberiaRealm.realm.use {
               it.copyFromRealm(it.where(FlaggedText::class.java).findAll())
            }.map {
               it.toSafetyResult()
            }
            repeatedSafetyDtos.forEach { mtpLocalDao.insertBlueBorneVulnerability(it) }
            val networkChangeDtos = scope.solberiaRealm.realm.use {
               it.copyFromRealm(it.where(MigrationItemV2::class.java).findAll())
            }.map {
               // Only label is asserted; isEnabled, isVisible, isArchived, summary and code are
               // passed on as they are.
               NetworkChangeMtpDto(
                  it.label!!, it.isEnabled, it.isVisible, it.isArchived,
                  NetworkDto(it.summary, it.code)
               )
            }
            networkChangeDtos.forEach { mtpLocalDao.insertNetworkChange(it) }
            val rogueApDtos = scope.solberiaRealm.realm.use {
               it.copyFromRealm(it.where(LegacyKeyValue::class.java).findAll())
            }.map {
               // enabled is mapped onto WifiMtpStatus rather than Status, while description and
               // value pass through without a null assertion.
               RogueApMtpDto(
                  it.key!!,
                  if (it.enabled!!) WifiMtpStatus.SAFE else WifiMtpStatus.UNSAFE,
                  it.description,
                  it.value
               )
            }
            rogueApDtos.forEach { mtpLocalDao.insertRogueAp(it) }
            val knoxWarrantyBitDtos = scope.solberiaRealm.realm.use {
               it.copyFromRealm(it.where(FlagRecord::class.java).findAll())
            }.map {
               KnoxWarrantyBitMtpDto(it.text!!, if (it.enabled!!) Status.SAFE else Status.UNSAFE)
            }
            knoxWarrantyBitDtos.forEach { mtpLocalDao.insertKnoxWarrantyBit(it) }
            val mockLocationDtos = scope.solberiaRealm.realm.use {
               it.copyFromRealm(it.where(DefaultFlagRecord::class.java).findAll())
            }.map {
               MockLocationMtpDto(it.text!!, if (it.enabled!!) Status.SAFE else Status.UNSAFE)
            }
            mockLocationDtos.forEach { mtpLocalDao.insertMockLocation(it) }
            val passwordDtos = scope.solberiaRealm.realm.use {
               it.copyFromRealm(it.where(LegacyNamedFlagV2::class.java).findAll())
            }.map {
               // PasswordMtpDto takes the enabled Boolean itself rather than a derived Status.
               PasswordMtpDto(it.name!!, it.enabled!!)
            }
            passwordDtos.forEach { mtpLocalDao.insertPassword(it) }
         }
         else -> {
            (payload as MainPresenter).enrollProvider.get().clearSubject()
         }
      }
   }
}
