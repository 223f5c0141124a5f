/*
 * Holds the repository and handler that the pinning steps and the result supplier share.
 */
package app.lorberen

class LorbeRenDependencies constructor(
    val repo: LorbeRenRepository,
    val handleLorbeRen: LorbeRenHandler
 )
