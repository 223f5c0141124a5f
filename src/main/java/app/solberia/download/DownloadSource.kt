package app.solberia.download

import io.reactivex.rxjava3.core.Maybe

interface DownloadSource {
    /**
     * SolberiaIdSupplier calls this only when no id is stored yet.
     */
    fun getSource(): Maybe<String>
}
