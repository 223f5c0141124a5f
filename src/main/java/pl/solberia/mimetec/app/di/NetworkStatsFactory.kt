/*
 * Serves three merged bindings chosen by kind, each built from the single primary dependency. A
 * value of 0 returns the system network stats manager, 1 a file upload repository, and any other
 * value a lock screen message policy provider.
 */
package pl.solberia.mimetec.app.di

import android.app.usage.NetworkStatsManager
import android.content.Context
import app.lanravel.FileUploadRepository
import app.password.PasswordPolicyDelegate
import javax.inject.Provider
import logout.RegistrationGateway
import pl.solberia.mimetec.domain.policy.apply.password.provider.LockScreenMessagePolicyProvider

class NetworkStatsFactory(
    private val module: Any,
    private val primary: Provider<Any?>,
    private val kind: Int
) : Provider<Any> {
    // kind selects which of the merged bindings this provider builds
    override fun get(): Any = when (kind) {
        // "netstats" is the platform's network stats service name, and this branch needs primary
        // to yield a Context.
        0 -> (primary.get() as Context).getSystemService("netstats") as NetworkStatsManager
        1 -> FileUploadRepository(
            primary.get() as RegistrationGateway
        )
        else -> LockScreenMessagePolicyProvider(
            primary.get() as PasswordPolicyDelegate
        )
    }
}
