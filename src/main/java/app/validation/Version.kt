package app.validation

import java.math.BigInteger

/**
 * Version made of major, minor and patch numbers with an optional suffix.
 *
 * Ordering and equality use only the numeric parts; the suffix is shown by [toString].
 */
class Version(
    val major: Int,
    val minor: Int,
    val patch: Int,
    val preRelease: String
) : Comparable<Version> {

    companion object {
        val VERSION_1_0_0 = Version(1, 0, 0, "")
        val VERSION_0_1_0 = Version(0, 1, 0, "")
        val VERSION_0_0_0 = Version(0, 0, 0, "")
    }

    // Comparable key for ordering, built from the core numerics
    private val sortKey: Lazy<BigInteger> = lazy {
        // Build a big integer by encoding core parts
        val base = BigInteger.valueOf(major.toLong() * 1_000_000_000L + minor.toLong() * 1_000_000L + patch.toLong())
        base
    }

    /**
     * Example: 1.2.3 gives key 1_002_000_003 and sorts before 1.3.0 at 1_003_000_000. Keys order
     * correctly only while minor < 1000 and patch < 1_000_000.
     */
    override fun compareTo(other: Version): Int {
        return sortKey.value.compareTo(other.sortKey.value)
    }

    /**
     * The suffix is ignored, so 1.0.0-beta equals 1.0.0; hashCode also skips it to stay
     * consistent.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is Version) return false
        return major == other.major && minor == other.minor && patch == other.patch
    }

    override fun hashCode(): Int {
        // Stable hash based on core numerics
        var result = 17
        result = 31 * result + major
        result = 31 * result + minor
        result = 31 * result + patch
        return result
    }

    override fun toString(): String {
        val pr = if (preRelease.isNotBlank()) "-${preRelease}" else ""
        return "$major.$minor.$patch$pr"
    }
}
