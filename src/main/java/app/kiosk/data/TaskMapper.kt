package app.kiosk.data

/** The task mapper that oj.TaskMappingService wraps. No file calls a member of it. */
interface TaskMapper
