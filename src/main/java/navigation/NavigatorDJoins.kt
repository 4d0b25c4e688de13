// The navigation controller under the name ComposeLambda gives it.
package navigation

typealias Navigator = androidx.navigation.NavHostController
