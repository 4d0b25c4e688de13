package app.product.form

/**
 * Pulls the product records from the server into the local table when the screen opens.
 */
class StartupAction(private val viewModel: ProductViewModel) {
    suspend operator fun invoke() {
        viewModel.repository.refresh()
    }
}
