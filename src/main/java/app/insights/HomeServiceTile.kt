package app.insights

/** A service on the home screen, as the drawer lists it (icon, title, route). */
typealias HomeServiceTile = app.evrovan.DrawerItem
