package oj

import app.kiosk.data.TaskMapper

/** The task-mapping service over its TaskMapper, as the config-command switching provider builds it. */
class TaskMappingService(val mapper: TaskMapper)
