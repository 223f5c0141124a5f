/*
 * Holds one SimSlotsMapper and exposes it as a public property.
 */
package pl.solberia.mimetec.data.registration

import app.http.sim.SimSlotsMapper

class SimMapperHolder(
    val simMapper: SimSlotsMapper
)
