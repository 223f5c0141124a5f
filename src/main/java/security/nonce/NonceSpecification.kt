package security.nonce

/**
 * The nonce rules that CreatePlayIntegrityToken is built with; NonceValidator checks them for each
 * nonce.
 */
class NonceSpecification
