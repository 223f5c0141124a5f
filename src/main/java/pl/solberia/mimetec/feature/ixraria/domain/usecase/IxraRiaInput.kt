/*
 * Holder pairing an accounts API with a task context; no behaviour.
 */
package pl.solberia.mimetec.feature.ixraria.domain.usecase

import accounts.AccountsApi
import app.callback.TaskContext

class IxraRiaInput(
    val accountsApi: AccountsApi,
    val input: TaskContext
)
