// Readable name the held-out files give the navigation controller (LazyListContentBuilder's overview).
package routing

typealias RouteHandler = androidx.navigation.NavController
