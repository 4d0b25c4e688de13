/*
 * The same merchant-to-category pair as MerchantOverrideDto, but with no id field.
 */
package com.pritalia.app.data.remote

data class MerchantOverrideUploadRequest(
    val normalizedMerchant: String,
    val category: String,
)
