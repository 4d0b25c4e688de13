// Library code taken out of SavingsScreenContent.kt (not compiled): material3's outlined text-field
// container with the label cut-out (OutlinedTextField draws its own).
package app.creditscore

import app.ui.minimizedAlignment
import app.ui.outlineCutout

@Composable
fun OutlinedContainer(
    labelSize: MutableState<Size>,
    labelPosition: TextFieldLabelPosition,
    paddingValues: PaddingValues,
    container: @Composable () -> Unit,
) {
    val alignment = minimizedAlignment(labelPosition)
    Box(
        Modifier.layoutId("Container").drawWithContent { outlineCutout(labelSize::value, paddingValues, alignment) },
        contentAlignment = Alignment.TopStart,
        propagateMinConstraints = true,
    ) {
        container()
    }
}
