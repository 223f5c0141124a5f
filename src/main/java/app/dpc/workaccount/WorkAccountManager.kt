/*
 * Factory for the two work-account Completables. Each call returns a cold CompletableCreate, so
 * nothing runs until subscription, and each subscriber starts its own handler thread and task.
 */
package app.dpc.workaccount

import android.content.ComponentName
import android.content.Context
import app.devicecontrol.CompletableFactory
import io.reactivex.rxjava3.internal.operators.completable.CompletableCreate

class WorkAccountManager(
    val context: Context,
    val admin: ComponentName
) : CompletableFactory {

    override fun removeAllAccounts(): CompletableCreate {
        return CompletableCreate(RemoveAllAccountsOnSubscribe(this))
    }

    override fun ensureEnvironment(token: String): CompletableCreate {
        return CompletableCreate(EnsureEnvironmentOnSubscribe(this, token))
    }
}
