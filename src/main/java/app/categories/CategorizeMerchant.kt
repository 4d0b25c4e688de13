package app.categories

import app.zalvenor.MerchantClassifier

/** The spend category key of a merchant's text (MerchantClassifier.matchCategory), or null when none matches. */
fun categorizeMerchant(merchant: String?): String? = MerchantClassifier.matchCategory(merchant)
