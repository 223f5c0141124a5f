/*
 * Builds either RealmKeyStoreParams or an MtpProfileEditCommand depending on caseId, reusing the
 * same three provider fields for both. The field names describe case 0 only; in the else branch
 * the same providers must return MtpProfileAdd, MtpProfileDel and ProfileRepository instead,
 * matched by position.
 */
package pl.solberia.mimetec.app.di

import android.content.Context
import app.command3.StateCallbacks
import app.realm.RealmKeyEncryptor
import app.realm.RealmKeyStoreParams
import app.repository.ProfileRepository
import app.mtp.profileedit.MtpProfileEditCommand
import pl.solberia.mimetec.domain.mtp.profile.add.MtpProfileAdd
import pl.solberia.mimetec.domain.mtp.profile.del.MtpProfileDel
import javax.inject.Provider

public class DatabaseMtpProfileFactory(
    private final val module: Any,
    private final val contextProvider: Provider<*>,
    private final val databaseLoggerProvider: Provider<*>,
    private final val encryptKeyProvider: Provider<*>,
    private final val caseId: Int
) : Provider<Any> {
    /**
     * caseId 0 selects the key-store parameters; every other value selects the profile edit
     * command.
     */
    public override fun get(): Any = when (caseId) {
        0 -> {
        val context = contextProvider.get() as Context
        val databaseLogger = databaseLoggerProvider.get() as StateCallbacks
        val encryptKey = encryptKeyProvider.get() as RealmKeyEncryptor
        RealmKeyStoreParams(context, databaseLogger, encryptKey)
        }
        else -> {
        val mtpProfileAdd = contextProvider.get() as MtpProfileAdd
        val mtpProfileDel = databaseLoggerProvider.get() as MtpProfileDel
        val dao = encryptKeyProvider.get() as ProfileRepository
        MtpProfileEditCommand(mtpProfileAdd, mtpProfileDel, dao)
        }
    }
}
