/*
 * Serves one of two bindings, fixed by which public constructor is used. The CommandHandlerModule
 * constructor sets caseId 0 and returns the provided CertificateProfileDel itself, and the
 * TextViewHolder constructor sets caseId 1 and builds a RootCheckReceiver.
 */
package pl.solberia.mimetec.app.di

import androidx.compose.animation.core.CommandHandlerModule
import app.command3.StringEventListener
import pl.solberia.mimetec.app.service.SecurityCheckAlarmController
import pl.solberia.mimetec.domain.cmd.certificate.CertificateProfileDel
import rootcheck.RootCheckReceiver

/**
 * The primary constructor is private, so caseId can only be 0 or 1 and the else branch is exactly
 * case 1.
 */
class CertificateFactory3 private constructor(val module: Any, val provider: javax.inject.Provider<*>, val caseId: Int) : javax.inject.Provider<Any> {
    constructor(module: CommandHandlerModule, provider: javax.inject.Provider<*>) : this(module, provider, 0)
    
    constructor(provider: javax.inject.Provider<*>, module: TextViewHolder) : this(module, provider, 1)
    
    // caseId picks which binding this factory provides
    override fun get(): Any = when (caseId) {
        0 -> {
            val module = this.module as CommandHandlerModule
            val provider = this.provider.get() as CertificateProfileDel
            provider ?: throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
        }
        else -> {
            val provider = this.provider.get() as SecurityCheckAlarmController
            // In case 1 the stored module is read as a Provider, and its value is cast to the
            // StringEventListener passed after the SecurityCheckAlarmController.
            val firstProvider = this.module as javax.inject.Provider<*>
            RootCheckReceiver(provider, firstProvider.get() as StringEventListener)
        }
    }
}
