package idgen

/**
 * Source of ids for result envelopes and quarantined resources; the mappers that hold it
 * (app.sync3.EnvelopeMapper, quarantine.ResourceIdGenerator) take it as a dependency and call
 * no member of it yet.
 */
class IdGenerator
