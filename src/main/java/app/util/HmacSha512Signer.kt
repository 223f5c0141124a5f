package app.util

/**
 * The signer that WifiStateControllerFactory's kind 0 builds; nothing in the tree calls a member of it.
 */
class HmacSha512Signer
