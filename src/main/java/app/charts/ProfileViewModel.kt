/*
 * A view model that exposes its bug report repository as a public property, which callers use
 * directly.
 */
package app.charts

import androidx.lifecycle.ViewModel
import app.repository.BugReportRepository

class ProfileViewModel(
    val repository: BugReportRepository
) : ViewModel()
