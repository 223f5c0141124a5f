package pl.solberia.mimetec.app.di

import javax.inject.Provider
import pl.solberia.mimetec.data.communication.connection.CellConnectionLabels

/** Dagger factory of the network-type labels [CellConnectionLabels]: hands out the one instance there is. */
class CellConnectionLabelsFactory : Provider<CellConnectionLabels> {
    override fun get(): CellConnectionLabels = CellConnectionLabels
}
