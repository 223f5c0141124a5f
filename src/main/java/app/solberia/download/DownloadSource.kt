package app.solberia.download

import io.reactivex.rxjava3.core.Maybe as n_2

interface DownloadSource {
    /**
     * SolberiaIdSupplier calls this only when no id is stored yet.
     */
    fun getSource(): n_2<String>
}
