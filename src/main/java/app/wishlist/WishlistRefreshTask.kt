package app.wishlist

/** Runs the repository's item sync. */
internal class WishlistRefreshTask(
    private val viewModel: WishlistViewModel,
) {
    suspend operator fun invoke() {
        // Suspends until the sync finishes. Any exception it throws reaches the caller.
        viewModel.repository.syncItems()
    }
}
