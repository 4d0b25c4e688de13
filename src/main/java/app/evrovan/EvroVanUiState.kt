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
)
