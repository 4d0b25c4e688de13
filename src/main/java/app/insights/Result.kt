/*
 * Bundles an ordered tile list, quick-action routes and an integer score per tile.
 */
package app.insights

data class Result(
    val serviceOrder: ArrayList<HomeServiceTile>,
    val quickActionRoutes: List<String>,
    val scores: LinkedHashMap<HomeServiceTile, Int>
)
