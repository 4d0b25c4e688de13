package app.evrovan

/**
 * The order of quick actions comes from orderedServices; the set only records membership.
 */
data class EvroVanUiState(
    val loading: Boolean,
    val orderedServices: List<DrawerItem>,
    val quickActionRoutes: Set<String>,
    val saving: Boolean,
    val toastMessage: String?,
    /** One-shot message about the quick-action limit; cleared once shown. */
    val quickActionLimitMessage: String?,
) {
    /** The services in their current order, as the drag-to-reorder list holds them. */
    val items: List<DrawerItem>
        get() = orderedServices

    /** This state with the services in [items]' order. */
    fun copy(items: List<DrawerItem>): EvroVanUiState = copy(orderedServices = items)
}
