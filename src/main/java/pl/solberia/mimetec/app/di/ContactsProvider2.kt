/*
 * Creates an AccountRestrictionBypass from a UserManager, a DevicePolicyManager, a ComponentName
 * and a ContactsApi, each resolved from its own provider on every get() call. The typed fields are
 * unchecked views of the constructor arguments, so a provider of the wrong type fails only when
 * its value reaches the constructor.
 */
package pl.solberia.mimetec.app.di

import android.app.admin.DevicePolicyManager
import android.content.ComponentName
import android.os.UserManager
import contacts.ContactsApi
import javax.inject.Provider
import pl.solberia.mimetec.device.contacts.AccountRestrictionBypass

@Suppress("UNCHECKED_CAST")
class ContactsProvider2(val module: okhttp3.ContactsProfileModule, userManagerProvider: UserManagerProvider, devicePolicyManagerProvider: DevicePolicyManagerProvider, componentNameProvider: DeviceAdminProvider, contactsApiProvider: Provider<*>) : Provider<Any> {
	val userManagerProvider: Provider<UserManager> = userManagerProvider as Provider<UserManager>
	val devicePolicyManagerProvider: Provider<DevicePolicyManager> = devicePolicyManagerProvider as Provider<DevicePolicyManager>
	val componentNameProvider: Provider<ComponentName> = componentNameProvider as Provider<ComponentName>
	val contactsApiProvider: Provider<ContactsApi> = contactsApiProvider as Provider<ContactsApi>

	override fun get(): Any = AccountRestrictionBypass(userManagerProvider.get(), devicePolicyManagerProvider.get(), componentNameProvider.get(), contactsApiProvider.get())
}
