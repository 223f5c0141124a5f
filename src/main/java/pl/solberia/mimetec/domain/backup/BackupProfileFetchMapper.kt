package pl.solberia.mimetec.domain.backup

import io.reactivex.rxjava3.functions.Function

internal class BackupProfileFetchMapper(private val owner: BackupContext) : Function<BackupProfileData, Any> {
    /**
     * Forwards the loaded profile to the sender, passing 60L unchanged.
     */
    override fun apply(data: BackupProfileData): Any = owner.sender.sendRequest(data, 60L)
}
