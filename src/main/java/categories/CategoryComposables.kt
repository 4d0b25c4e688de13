package categories

import app.dashboard.SpendHeaderComposables

/** The category fields' fixed slots. */
object CategoryComposables {
    /** The custom category field's label (SpendHeaderComposables' wrapper of ProductFieldKind 3). */
    @JvmField
    val customCategoryLabel = SpendHeaderComposables.dismissStyle
}
