package app.dashboard

/** One service of the home screen's service list (icon, title, route): the drawer's item. */
typealias FeatureEntry = app.evrovan.DrawerItem
