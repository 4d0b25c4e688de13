/*
 * Shares a pending export file through the system chooser, using a FileProvider content URI and
 * granting read permission on it. After starting the chooser it clears the view model's
 * exportFile. A null file returns at once and changes nothing.
 */
package app.expense.ui

import android.content.Context
import android.content.Intent
import androidx.compose.runtime.MutableState
import androidx.core.content.FileProvider
import java.io.File

class ShareFileEffect(
    val context: Context,
    val fileState: MutableState<File?>,
    val owner: SpendGroupsViewModel
) {
    suspend fun invokeSuspend() {
        val file = fileState.value ?: return
        val uri = FileProvider.getUriForFile(context, "${context.packageName}.fileprovider", file)
        val intent = Intent(Intent.ACTION_SEND).apply {
            // Only a ".pdf" extension gives application/pdf. Any other name, including one with no
            // extension, is sent as text/csv.
            type = if (file.name.substringAfterLast('.', "") == "pdf") "application/pdf" else "text/csv"
            putExtra(Intent.EXTRA_STREAM, uri)
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
        context.startActivity(Intent.createChooser(intent, "Share expenses export"))
        owner.exportFile.value = null
    }
}
