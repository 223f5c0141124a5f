/*
 * Runs one of two admin changes chosen by variant: 0 opens account modification for
 * AddWorkAccountCommand, and any other value ends the first startup.
 */
package pl.solberia.mimetec.domain.cmd.administrator

import io.reactivex.rxjava3.functions.Action

import app.ui.safemode.SafeModePresenter as FirstStartupTrigger2

/**
 * Shared action; [variant] selects which owner type [target] is and what is run on it.
 */
@Suppress("FunctionName")
class AdminStateRunnable(val variant: Int, val target: Any) : Action {
    @Throws(Throwable::class)
    override fun run() {
        when (variant) {
            0 -> {
                // WorkAccountAddFunction runs this before the add only when a saved setting was
                // off; AccountResultConsumer later restores the saved values.
                val owner = target as AddWorkAccountCommand
                owner.adminApi.restrictions().setModifyAccountsAllowed(true)
                owner.adminApi.setModifyGoogleAccountsAllowed(true)
            }
            else -> {
                val adminApi = (target as FirstStartupTrigger2).adminApi
                adminApi.setFirstStartup(false)
                adminApi.completeFirstStartup()
            }
        }
    }
}
