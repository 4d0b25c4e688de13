package app.finance

import androidx.compose.runtime.internal.ComposableLambda

/** The holding dialog's buttons (ReviewBodyContent's slots): Save, and the Delete / Cancel toolbar. */
internal object IconButtonIcons {
    @JvmField
    val submitLabel: ComposableLambda = ReviewBodyContent.saveButton as Any as ComposableLambda

    @JvmField
    val toolbarOptionalLabel: ComposableLambda = ReviewBodyContent.deleteButton as Any as ComposableLambda

    @JvmField
    val toolbarMainLabel: ComposableLambda = ReviewBodyContent.cancelButton as Any as ComposableLambda
}
