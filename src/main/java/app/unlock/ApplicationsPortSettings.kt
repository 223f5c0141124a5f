package app.unlock

import app.management.ApplicationManager

/**
 * Loads the applications' Knox settings, as the Knox restriction edit and delete steps do before
 * they change any package (EditKnox, DelKnox).
 */
fun ApplicationManager.loadSettings() = initializeApi()
