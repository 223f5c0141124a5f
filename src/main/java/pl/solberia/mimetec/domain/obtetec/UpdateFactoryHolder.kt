/*
 * Wraps the UpdateStrategies instance that UpdateSourceSupplier reads when it chooses a source.
 */
package pl.solberia.mimetec.domain.obtetec

class UpdateFactoryHolder(
    val factory: UpdateStrategies
)
