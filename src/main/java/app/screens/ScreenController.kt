package app.screens

/** The navigation controller the money-leaks list navigates with. */
typealias ScreenController = androidx.navigation.NavHostController
