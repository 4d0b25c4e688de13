package app.navigation

/** The route's navigation controller. */
typealias Navigator = androidx.navigation.NavHostController
