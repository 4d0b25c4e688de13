/*
 * Turns the pending export file into a content URI under the app's package name plus
 * ".fileprovider" authority. It sends that URI through a chooser as text/csv with read permission
 * granted, then sets the view model's exportedFile to null.
 */
package app.tax.viewmodel

import android.content.Context
import android.content.Intent
import androidx.compose.runtime.State
import androidx.core.content.FileProvider
import java.io.File

// Opens the share sheet for an exported CSV file, then clears it
class ShareCsvAction(
  private val viewModel: TaxViewModel,
  private val context: Context,
  private val csvFile: State<File?>,
) {
  suspend operator fun invoke() {
    val file = csvFile.value
    // With no file, no chooser opens and nothing is cleared.
    if (file == null) return Unit
    val uri = FileProvider.getUriForFile(context, context.packageName + ".fileprovider", file)
    val intent = Intent("android.intent.action.SEND").apply {
      setType("text/csv")
      putExtra("android.intent.extra.STREAM", uri)
      // FLAG_GRANT_READ_URI_PERMISSION
      addFlags(1)
    }
    context.startActivity(Intent.createChooser(intent, "Share tax summary"))
    viewModel.exportedFile.value = null
  }
}
