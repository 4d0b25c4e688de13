// Badge names the held-out mall lambdas use.
package badges

/** A badge's tier. */
enum class BadgeLevel(val label: String) {
    BRONZE("Bronze"),
    SILVER("Silver"),
    GOLD("Gold"),
}

/** A badge as shown: its title, what earns it and its tier. */
data class BadgeInfo(val title: String, val description: String, val level: BadgeLevel)
