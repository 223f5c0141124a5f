package app.realm

import android.content.Context

class KeyFileWriter(
    val owner: RealmInitDependencies
) : io.reactivex.rxjava3.functions.Consumer<ByteArray> {

    /**
     * Does nothing unless input.isRunning; errors from opening, encrypting or writing are logged,
     * not thrown, and success logs onVersion.
     */
    override fun accept(realmKeyBytes: ByteArray) {
        // encrypt and save realm key into secure file

        if (!owner.input.isRunning()) {
            return
        }

        val params = owner.encryptAndSaveRealmKey

        // save into secure file
        val result = runCatching {
            // save realm key into file
            params.context.openFileOutput("ads", Context.MODE_PRIVATE).use { fos ->
                val encryptedRealmKey = params.encryptKey.encrypt(realmKeyBytes)

                fos.write(encryptedRealmKey)
            }
        }

        if (result.isSuccess) {
            // log once written to file
            params.databaseLogger.onVersion()
        }

        // log errors if any occurred
        result.exceptionOrNull()?.let { error ->
            params.databaseLogger.onError(error)
        }
    }
}
