package pl.solberia.mimetec.app.di

import androidx.compose.animation.core.CommandHandlerModule
import javax.inject.Provider
import pl.solberia.mimetec.domain.cmd.backup.del.BackupProfileDel
import pl.solberia.mimetec.domain.password.UnsupportedPasswordChange
import pl.solberia.mimetec.domain.SolberiaRepositoryHolder

// Builds one of several bindings; [type] selects which one.
class BackupDeleteCommandFactory(
    val owner: Any,
    val provider: Provider<Any>,
    val type: Int
) : Provider<Any> {

    /**
     * Type 0 returns the provider's own BackupProfileDel. Any other value wraps a
     * SolberiaRepositoryHolder in a new UnsupportedPasswordChange on each call.
     */
    public override fun get(): Any = when (type) {
        0 -> {
            owner as CommandHandlerModule
            // the command itself is the bound instance
            provider.get() as BackupProfileDel
        }
        else -> {
            owner as PasswordDiModule
            UnsupportedPasswordChange(provider.get() as SolberiaRepositoryHolder)
        }
    }
}
