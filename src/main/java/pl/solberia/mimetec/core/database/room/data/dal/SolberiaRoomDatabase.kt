/*
 * Declares the abstract Room database and the query object behind each storage wrapper. Wrappers
 * such as RoomCredentialsDao reach this class through RoomDatabaseManager.roomDatabase and call
 * the matching accessor lazily, throwing RoomNotInitializedException when it is null. Each
 * accessor returns an interface nested in its wrapper, so that interface defines which operations
 * the wrapper can perform.
 */
package pl.solberia.mimetec.core.database.room.data.dal

import androidx.room.RoomDatabase
import pl.solberia.mimetec.core.database.room.data.dal.apn.RoomApnDao
import pl.solberia.mimetec.core.database.room.data.dal.battery.RoomBatteryDao
import pl.solberia.mimetec.core.database.room.data.dal.certificates.RoomCertificateDao
import pl.solberia.mimetec.core.database.room.data.dal.certificates.RoomValvoRioDao
import pl.solberia.mimetec.core.database.room.data.dal.feedback.RoomFeedbackDao
import pl.solberia.mimetec.core.database.room.data.dal.location.RoomLocationDao
import pl.solberia.mimetec.core.database.room.data.dal.location.RoomLocationStateDao
import pl.solberia.mimetec.core.database.room.data.dal.messages.RoomMessageDao
import pl.solberia.mimetec.core.database.room.data.dal.mtp.RoomMtpDao
import pl.solberia.mimetec.core.database.room.data.dal.mtp.RoomMtpResponseDao
import pl.solberia.mimetec.core.database.room.data.dal.mtp.RoomMtpStatusDao
import pl.solberia.mimetec.core.database.room.data.dal.policy.RoomApplicationsPolicyDao
import pl.solberia.mimetec.core.database.room.data.dal.profile.location.RoomLocationProfileDao

/**
 * Every member is abstract, so a concrete subclass must supply each query object.
 */
abstract class SolberiaRoomDatabase: RoomDatabase() {
	
	abstract fun credentialsDao(): RoomCredentialsDao.RoomCredentialsQueries
	abstract fun locationDao(): RoomLocationDao.DaoBase
	abstract fun locationStateDao(): RoomLocationStateDao.StateDao
	abstract fun playIntegrityDao(): RoomPlayIntegrityDao.RoomPlayIntegrityQueries
	abstract fun mtpStatusDao(): RoomMtpStatusDao.StatusQuery
	abstract fun mtpResponseDao(): RoomMtpResponseDao.ResponseQuery
	abstract fun mtpDao(): RoomMtpDao.RoomMtpDaoBase
	abstract fun messageDao(): RoomMessageDao.MessageQueries

	
	/**
	 * Internal accessors are visible only within this module; the others are public.
	 */
	internal abstract fun apnDao(): RoomApnDao.ApnDataSource
	/**
	 * Used by RoomIxraRiaDao for its ChecksumStore methods; RoomIxraRiaDaoImpl implements the same
	 * interface.
	 */
	abstract fun ixraRiaDao(): RoomIxraRiaDao.RoomIxraRiaQueries
	/**
	 * Backs the PhoneCallRestrictionStore methods of RoomConnectionStateDao.
	 */
	abstract fun connectionStateDao(): RoomConnectionStateDao.RoomConnectionStateQueries
	/**
	 * Backs the LocationPairStore methods of RoomServerContactDao.
	 */
	abstract fun serverContactDao(): RoomServerContactDao.RoomServerContactQueries
	abstract fun feedbackDao(): RoomFeedbackDao.FeedbackStore
	internal abstract fun batteryDao(): RoomBatteryDao.BatteryStatusStore
	abstract fun locationProfileDao(): RoomLocationProfileDao.ProfileWriter
	internal abstract fun applicationsPolicyDao(): RoomApplicationsPolicyDao.PolicyDao
	internal abstract fun certificateDao(): RoomCertificateDao.CertificateStore
	internal abstract fun valvoRioDao(): RoomValvoRioDao.ValvoRioStore

}
