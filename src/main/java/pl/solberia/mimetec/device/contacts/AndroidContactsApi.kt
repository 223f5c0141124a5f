/*
 * Manages accounts of one fixed type in the Android account system and the contacts provider. Most
 * methods first resolve an account with findAccountForProfile, which tries the given name and then
 * the payload of the stored CONTACTS profile; if neither matches, they do nothing or return false.
 * importVCard is the only method that creates a missing account. It also records the id of each
 * imported contact under the account name. addAccount later loads those ids to delete the matching
 * raw contacts of that account.
 */
package pl.solberia.mimetec.device.contacts

import android.accounts.Account
import android.accounts.AccountManager
import android.content.ContentProviderClient
import android.content.ContentResolver
import android.content.ContentValues
import android.content.Context
import android.database.DatabaseUtils
import android.os.Build
import android.provider.BaseColumns
import android.provider.ContactsContract
import contacts.ContactsApi
import contacts.ContactsRepository
import app.repository.ProfileRepository as ProfileDao
import ezvcard.io.text.VCardReader
import java.io.File
import pl.solberia.mimetec.core.shared.common.data.model.profile.ProfileType
import pl.solberia.mimetec.device.tool.BuildVersion
import vcard.VCardContactMapper

class AndroidContactsApi(
    private val accountManager: AccountManager,
    private val context: Context,
    private val contactsProfileRepo: ContactsRepository,
    private val repo: ContactIdQuery,
    private val profileDao: ProfileDao,
    private val contentResolver: ContentResolver
) : ContactsApi {

    /**
     * Works on the exchange account type, not ACCOUNT_TYPE. It inserts one Settings row per
     * account to make ungrouped contacts visible, so no accounts means no inserts.
     */
    override fun clearContacts() {
        val accounts = accountManager.getAccountsByType("com.google.android.gm.exchange")
        accounts.forEach { account ->
            val values = ContentValues().apply {
                put(ContactsContract.Settings.ACCOUNT_NAME, account.name)
                put(ContactsContract.Settings.ACCOUNT_TYPE, "com.google.android.gm.exchange")
                put(ContactsContract.Settings.UNGROUPED_VISIBLE, 1)
            }
            contentResolver.insert(settingsUri, values)
        }
    }

    /**
     * If no account resolves, nothing is removed. removeAccountExplicitly needs API 22. Older
     * devices use the asynchronous removeAccount with no callback, so removal may finish after
     * this returns.
     */
    override fun removeAccount(profileId: Int, accountName: String) {
        findAccountForProfile(profileId, accountName)?.let { mdmAccount ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
                accountManager.removeAccountExplicitly(mdmAccount)
            } else {
                accountManager.removeAccount(mdmAccount, null, null)
            }
        }
    }

    /**
     * Returns true only when an account resolves and at least one of its raw contacts has a
     * non-null contact id. Both values are escaped before going into the selection. A null cursor
     * gives false.
     */
    override fun hasAccount(profileId: Int, accountName: String): Boolean =
        findAccountForProfile(profileId, accountName)?.let { account ->
            repo
                .contentResolver
                .query(
                    rawContactsUri,
                    arrayOf(
                        ContactsContract.RawContacts.CONTACT_ID,
                        ContactsContract.RawContacts.ACCOUNT_NAME,
                        ContactsContract.RawContacts.ACCOUNT_TYPE
                    ),
                    "${ContactsContract.RawContacts.CONTACT_ID} IS NOT NULL AND ${ContactsContract.RawContacts.ACCOUNT_TYPE} LIKE ${DatabaseUtils.sqlEscapeString(
                        ACCOUNT_TYPE
                    )} AND ${ContactsContract.RawContacts.ACCOUNT_NAME} LIKE ${DatabaseUtils.sqlEscapeString(
                        account.name
                    )}",
                    null,
                    null
                )
                ?.use { it.count != 0 }
                ?: false
        } ?: false

    /**
     * Reuses an account found by exact name. Otherwise it registers a new one and inserts its
     * Settings row, acting as sync adapter, with ungrouped contacts visible.
     */
    override fun importVCard(file: File, accountName: String) {
        val account = findAccountByName(accountName) ?: run {
            val newAccount = Account(accountName, ACCOUNT_TYPE)
            accountManager.addAccountExplicitly(newAccount, null, null)
            val saveAccount = { provider: ContentProviderClient ->
                val uri =
                    settingsUri.buildUpon().appendQueryParameter("caller_is_syncadapter", "true")
                        .build()
                val values = ContentValues().apply {
                    put(ContactsContract.Settings.ACCOUNT_NAME, newAccount.name)
                    put(ContactsContract.Settings.ACCOUNT_TYPE, newAccount.type)
                    put(ContactsContract.Settings.UNGROUPED_VISIBLE, true)
                }
                provider.insert(uri, values)
            }
            // If no provider client is returned, the Settings insert is skipped, but the new
            // account is still used.
            contentResolver.acquireContentProviderClient(authorityUri)
                ?.apply {
                    // From API 24 ContentProviderClient is AutoCloseable, so use closes it. Older
                    // releases must call release() by hand.
                    if (BuildVersion.isAtLeastApi24()) {
                        use(saveAccount)
                    } else {
                        saveAccount(this)
                        release()
                    }
                }
            newAccount // return
        }

        val contactMapper =
            VCardContactMapper(context, account.name, account.type)
        // Reads cards until readNext returns null. Each card is turned into a contact URI, then
        // the contact id is queried and saved under the account name.
        VCardReader(file.inputStream())
            .use { vCardReader ->
                do {
                    val vcard = vCardReader.readNext()
                    // If the mapper returns null, that card is skipped and the import goes on
                    // with the next one.
                    vcard
                        ?.let { contactMapper.toContactUri(it) }
                        ?.let { repo.queryContactId(it) }
                        ?.let { contactsProfileRepo.saveProfile(it, account.name) }
                } while (vcard != null)
            }
    }

    /**
     * The stored ids are joined with ", " into the IN list, so ids [3, 7] give "_ID IN ( 3, 7 )".
     * Only rows that also match the account type and name are deleted.
     */
    override fun addAccount(profileId: Int, accountName: String) {
        findAccountForProfile(profileId, accountName)?.let { account ->
            val ids = contactsProfileRepo.loadProfile(account.name).joinToString()
            repo.contentResolver.delete(
                rawContactsUri,
                "${BaseColumns._ID} IN ( $ids ) AND ${ContactsContract.RawContacts.ACCOUNT_TYPE}  LIKE ${DatabaseUtils.sqlEscapeString(
                    ACCOUNT_TYPE
                )} AND ${ContactsContract.RawContacts.ACCOUNT_NAME}  LIKE ${DatabaseUtils.sqlEscapeString(
                    account.name
                )}",
                null
            )
        }
    }

    /**
     * Removes every account of ACCOUNT_TYPE, whatever its name or profile.
     */
    override fun resetContacts() {
        accountManager.getAccountsByType(ACCOUNT_TYPE).forEach {
            if (it != null) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
                    accountManager.removeAccountExplicitly(it)
                } else {
                    accountManager.removeAccount(it, null, null)
                }
            }
        }
    }

    /**
     * Exact, case-sensitive name match; the first hit wins.
     */
    fun findAccountByName(accountName: String): Account? =
        accountManager.getAccountsByType(ACCOUNT_TYPE).find { it.name == accountName }

    /**
     * A name match comes first. Otherwise the account whose name equals the CONTACTS profile's
     * payload is used; null if there is no profile or no match.
     */
    fun findAccountForProfile(profileId: Int, accountName: String): Account? =
        findAccountByName(accountName)
            ?: profileDao.getProfile(profileId, ProfileType.CONTACTS)?.let { profile ->
                accountManager
                    .getAccountsByType(ACCOUNT_TYPE)
                    .find { it.name == profile.payload }
            }

    companion object {
        private const val ACCOUNT_TYPE = "solberia.account.mdm"
        private val settingsUri = ContactsContract.Settings.CONTENT_URI
        private val authorityUri = ContactsContract.AUTHORITY_URI
    }
}
