package sms.json

/**
 * A binding of the task component (TaskComponent): TaskProvider builds a new one on each get. No
 * file in the tree reads it, so it has no members yet.
 */
class SmsJsonSerializer
