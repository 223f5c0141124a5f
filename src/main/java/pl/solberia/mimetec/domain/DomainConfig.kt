package pl.solberia.mimetec.domain

/**
 * A binding of KnoxSupportModule: DomainProviderFactory builds a new one on each get. No file in
 * the tree reads it, so it has no members yet.
 */
class DomainConfig
