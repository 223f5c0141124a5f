/*
 * RxJava Action that performs one of two deferred writes chosen by kind, casting owner and payload
 * to the types that kind expects.
 */
package app.connectivity.model

import io.reactivex.rxjava3.functions.Action
import app.connectivity3.NetworkData
import pl.solberia.mimetec.domain.pelletia.PelleTiaPhotoSender2
import java.io.File

class DataWriteAction(
    private val kind: Int,
    private val owner: Any,
    private val payload: Any
) : Action {

    // Kind 0 stores the given operator codes; any other kind deletes the lost-mode photo once sent.
    override fun run() {
        when (kind) {
            0 -> {
                // A mismatched owner or payload throws ClassCastException;
                // WhitelistRepository.saveCountryCodes supplies kind 0 with itself and a
                // NetworkData list.
                val repository = owner as WhitelistRepository
                @Suppress("UNCHECKED_CAST")
                val records = payload as List<NetworkData>
                // use closes the Realm instance even if the transaction throws.
                repository.api.realm.use { realmInstance ->
                    realmInstance.executeTransaction(InsertRecordsTransaction(records))
                }
            }

            else -> {
                val sender = owner as PelleTiaPhotoSender2
                val file = payload as File
                sender.fileApi.deleteFile(file)
            }
        }
    }

}
