package restrictions

/** UseCaseFactory's name for the content-resolver holder that ContentResolverProvider kind 1 builds. */
typealias ContextHolder = resolver.ContextHolder
