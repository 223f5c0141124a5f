package pl.solberia.mimetec.domain.application.restriction

/**
 * The block and allow lists of one side (device or container): the same data as
 * SpecificRestrictionData.
 */
typealias AppRestrictionListData = SpecificRestrictionData
