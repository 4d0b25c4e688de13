package app.lending.ui

import com.pritalia.app.data.local.LentMoneyEntity

// Every variant forwards the entry to the view model the same way.
class LentMoneyUpdater(@JvmField val viewModel: LentMoneyViewModel, @JvmField val entity: LentMoneyEntity, @JvmField val variant: Int) : Function4<String, Double, String?, Long?, Unit> {
  /**
   * Passes the bound entity along with the form values; a null note or date reaches saveEntry
   * unchanged.
   */
  override operator fun invoke(personName: String, amount: Double, note: String?, date: Long?) {
    viewModel.saveEntry(entity, personName, amount, note, date)
  }
}
