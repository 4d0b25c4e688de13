package app.insights

/** The drawer order and the feature-card routes that the layout quiz answers give. */
data class CardFilter(
    val mainRoutes: List<String>,
    val featureRoutes: List<String>,
    val routeWeights: Map<String, Int>
)
