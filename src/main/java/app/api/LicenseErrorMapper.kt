package app.api

/**
 * The error mapper the Knox licence receiver's controller is built with (no arguments); the
 * receiver maps the broadcast's error code to a LicenseError itself, so no member is read.
 */
class LicenseErrorMapper
