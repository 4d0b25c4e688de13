package app.evrovan

/** A service the quick-action picker offers: the drawer item whose route is toggled. */
typealias RewardsTab = DrawerItem
