// Names the held-out mall pieces give classes and members that stand under other names.
package app.mall

typealias CardRecommendation = RankedCard

val RankedCard.issuer: String get() = bankName
val RankedCard.bonusCategory: Boolean get() = isBonusCategoryMatch
val RankedCard.estimatedReward: Double get() = estimatedRewardValueInr

/** Category keys as labels: "food_delivery" reads "Food delivery". */
fun app.charts.ScreenUtils.categoryDisplayName(key: String): String =
    key.replace('_', ' ').lowercase().replaceFirstChar { it.uppercase() }

val app.insights.MerchantTotal.totalAmount: Double get() = amountInr

/** todoItemRow with no completion action (the row only edits). */
fun app.ui.todo.TodoUi.todoItemRow(
    todo: com.pritalia.app.data.local.TodoItemEntity, onComplete: Function0<Any?>?, onEdit: Function0<Any?>,
    modifier: androidx.compose.ui.Modifier, composer: androidx.compose.runtime.Composer, changed: Int,
) = todoItemRow(todo, onComplete ?: {}, onEdit, modifier, composer, changed)
