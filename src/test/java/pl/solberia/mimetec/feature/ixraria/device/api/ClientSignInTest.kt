package pl.solberia.mimetec.feature.ixraria.device.api

import android.app.Activity
import com.microsoft.identity.client.AcquireTokenSilentParameters
import com.microsoft.identity.client.AuthenticationCallback
import com.microsoft.identity.client.IAccount
import com.microsoft.identity.client.IAuthenticationResult
import com.microsoft.identity.client.ISingleAccountPublicClientApplication
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The Entra ID sign-in as AzureAuthenticator.signIn runs it once its client is created: the device id comes from the
 * required account's token, also when another account is the one signed in on the device.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ClientSignInTest {

    private inline fun <reified T> fake(crossinline answer: (String, Array<Any?>) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { proxy, method, args ->
            when (method.name) {
                "equals" -> proxy === args!![0]
                "hashCode" -> System.identityHashCode(proxy)
                else -> answer(method.name, args ?: emptyArray())
            }
        } as T

    private fun account(oid: String): IAccount = fake { name, _ ->
        when (name) {
            "getClaims" -> mapOf("oid" to oid, "deviceid" to "device-of-$oid")
            "getAuthority" -> "https://login.microsoftonline.com/common"
            else -> oid
        }
    }

    private fun result(account: IAccount): IAuthenticationResult = fake { name, _ -> if (name == "getAccount") account else null }

    @Test
    fun anotherSignedInAccountGivesWayToTheRequiredOne() {
        var signedIn: IAccount? = account("other-oid")
        val client: ISingleAccountPublicClientApplication = fake { name, args ->
            when (name) {
                "getCurrentAccountAsync" -> (args[0] as ISingleAccountPublicClientApplication.CurrentAccountCallback).onAccountLoaded(signedIn)
                "signOut" -> { signedIn = null; (args[0] as ISingleAccountPublicClientApplication.SignOutCallback).onSignOut() }
                "signIn" -> { signedIn = account("required-oid"); (args[3] as AuthenticationCallback).onSuccess(result(signedIn!!)) }
                "acquireTokenSilentAsync" -> (args[0] as AcquireTokenSilentParameters).run { callback.onSuccess(result(account)) }
                else -> null
            }
        }
        val activity = Robolectric.buildActivity(Activity::class.java).get()

        val deviceId = ClientSignInMapper<Any, Any>(null, AzureAuthenticator(activity), activity, "required-oid", null)
            .apply(SingleAccountClient(client)).blockingGet()

        assertEquals("device-of-required-oid", deviceId)
    }
}
