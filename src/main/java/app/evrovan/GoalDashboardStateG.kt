package app.evrovan

/** A drawer service as the service tiles name it: its route is the id, its title the label. */
typealias GoalDashboardState = DrawerItem

val DrawerItem.id: String get() = route
val DrawerItem.repository: String get() = title
