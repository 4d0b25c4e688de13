/*
 * Builds two credential request bundles from the server client id, and in each one turns
 * auto-select off and sets the type priority to 500. The empty-id check runs only after both
 * bundles are built and edited, because property initializers run before this init block.
 */
package app.credentials

import android.content.ComponentName
import android.os.Bundle
import common.CredentialBundles
import kotlin.collections.emptySet

class CredentialOptions(val serverClientId: String) {
    val primaryBundle: Bundle = CredentialBundles.forServerClientId(serverClientId)
    val secondaryBundle: Bundle = CredentialBundles.forServerClientId(serverClientId)
    val allowedProviders = emptySet<ComponentName>()

    init {
        primaryBundle.putBoolean("androidx.credentials.BUNDLE_KEY_IS_AUTO_SELECT_ALLOWED", false)
        secondaryBundle.putBoolean("androidx.credentials.BUNDLE_KEY_IS_AUTO_SELECT_ALLOWED", false)
        primaryBundle.putInt("androidx.credentials.BUNDLE_KEY_TYPE_PRIORITY_VALUE", 500)
        secondaryBundle.putInt("androidx.credentials.BUNDLE_KEY_TYPE_PRIORITY_VALUE", 500)
        if (serverClientId.length <= 0) {
            throw IllegalArgumentException("serverClientId should not be empty")
        }
    }
}
