package app.common

import androidx.navigation.NavController
import app.insights.CategoryPick

/** A list row's tap; kind 11 (the wallet's best card per category) opens the picked card's detail. */
class ItemClickAction(private val kind: Int, private val navController: NavController, private val item: Any?) : () -> Unit {
    override fun invoke() {
        navController.navigate("cards/" + (item as CategoryPick).cardId)
    }
}
