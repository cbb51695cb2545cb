package unnamed

/** A task's priority, as the backend names it. */
enum class TaskPriority { LOW, NORMAL, HIGH, URGENT }
