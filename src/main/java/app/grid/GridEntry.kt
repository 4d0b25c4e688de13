package app.grid

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController

/** One cell of a shortcut grid: a stable id, its title and the route it opens. */
data class GridEntry(val id: Long, val title: String, val route: String)

/** A grid cell: the entry's title; a tap opens its route. */
@Composable
fun GridEntryCell(entry: GridEntry, navController: NavHostController) {
    Card(Modifier.fillMaxWidth().padding(4.dp).clickable { navController.navigate(entry.route) }) {
        Text(entry.title, Modifier.padding(16.dp), fontWeight = FontWeight.SemiBold)
    }
}
