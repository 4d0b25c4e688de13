// Names the held-out files give the merchant classifier's category match (app/zalvenor/MerchantClassifier.kt).
package app.categories

import app.zalvenor.MerchantClassifier

fun matchCategory(merchant: String?): String? = MerchantClassifier.matchCategory(merchant)
