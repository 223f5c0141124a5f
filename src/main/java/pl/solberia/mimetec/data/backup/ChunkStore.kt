package pl.solberia.mimetec.data.backup

/**
 * A binding of the h2_2 module: PolicyDaoProvider (id 0) builds a new one on each get. No file in
 * the tree reads it, so it has no members yet.
 */
class ChunkStore
