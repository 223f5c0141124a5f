package kiosk2

/**
 * The remote command that the conditional-access switching provider hands on unchanged (its id 0);
 * the graph binds an implementation to it. No file calls a member of it.
 */
interface RemoteCommand
