// Library code R8 merged into GoalScreenHelpers (Constraints packing, font style, material icons, view tags,
// SQLite helper cache, runtime scope maps, transition layout suppression, text ranges, semantics, protobuf
// UTF-8 and a linked-index base class), moved here unchanged; not compiled: the callers use the libraries.

import F0.U_2
import F0.u_2
import app.mapping.E_2
import androidx.compose.ui.text.TextRange
import androidx.collection.MutableScatterMap
import t.P_2

        /**
         * Null until the first localOfferIcon call stores its built vector here; every later call
         * returns that same object.
         */
        @JvmField
        public var localOfferIconCache: L0.f_2? = null
        /**
         * Filled by the first medicalServicesIcon call and returned as is by every later call, the
         * same way localOfferIconCache is used.
         */
        @JvmField
        public var medicalServicesIconCache: L0.f_2? = null
        @JvmField
        public var cachedBankIcon: L0.f_2? = null
        @JvmField
        public var cachedWalletIcon: L0.f_2? = null
        @JvmField
        public var cachedTrendIcon: L0.f_2? = null
        @JvmField
        public var cachedHomeIcon: L0.f_2? = null
        @JvmField
        public var cachedReceiptIcon: L0.f_2? = null
        @JvmField
        public var cachedSchoolIcon: L0.f_2? = null
        /**
         * Starts true and is only ever set to false, by suppressLayoutCompat after a
         * NoSuchMethodError; from then on, calls below SDK 29 do nothing.
         */
        @JvmField
        public var suppressLayoutSupported: Boolean = true

        // Bounds the height first; the width limit depends on how many bits the height needs.
        @JvmStatic
        public fun packConstraints(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int): Long {
            // widthLimit stays 262142 while heightSize is below 8191. It becomes 65534 below
            // 32767, 32766 below 65535, and 8190 from 65535 up.
            var widthLimit = 262142
            val boundedMinHeight = Math.min(minHeight, 262142)
            // Int.MAX_VALUE passes through uncapped; any other maxHeight is clamped to 262142, as
            // minHeight is on the line above, so heightSize never exceeds 262142.
            val boundedMaxHeight = if (maxHeight == Int.MAX_VALUE) Int.MAX_VALUE else Math.min(maxHeight, 262142)
            // With an unbounded height, the minimum sets the width budget. For example, minHeight
            // 100 and maxHeight Int.MAX_VALUE give heightSize 100, so widthLimit stays 262142.
            val heightSize = if (boundedMaxHeight == Int.MAX_VALUE) boundedMinHeight else boundedMaxHeight
            if (heightSize >= 8191) {
                if (heightSize < 32767) {
                    widthLimit = 65534
                } else if (heightSize < 65535) {
                    widthLimit = 32766
                } else {
                    if (heightSize >= 262143) {
                        w1.b_2.l(heightSize)
                    }
                    widthLimit = 8190
                }
            }
            // Worked case: maxHeight 40000 lands in the 32767..65534 band, so widthLimit is 32766.
            // maxWidth 100000 and minWidth 50000 both clamp to 32766, while an unbounded maxWidth
            // stays Int.MAX_VALUE.
            val boundedMaxWidth = if (maxWidth != Int.MAX_VALUE) Math.min(widthLimit, maxWidth) else Int.MAX_VALUE
            return w1.b_2.a(Math.min(widthLimit, minWidth), boundedMaxWidth, boundedMinHeight, boundedMaxHeight)
        }

        // Bounds the width first; the height limit depends on how many bits the width needs.
        @JvmStatic
        public fun packConstraintsFavoringWidth(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int): Long {
            // This mirrors packConstraints with width and height swapped: heightLimit falls
            // through the same thresholds, driven by widthSize.
            var heightLimit = 262142
            val boundedMinWidth = Math.min(minWidth, 262142)
            val boundedMaxWidth = if (maxWidth == Int.MAX_VALUE) Int.MAX_VALUE else Math.min(maxWidth, 262142)
            // Example: maxWidth 10000 is at least 8191 but below 32767, so heightLimit becomes
            // 65534 and a minHeight of 70000 is cut to 65534.
            val widthSize = if (boundedMaxWidth == Int.MAX_VALUE) boundedMinWidth else boundedMaxWidth
            if (widthSize >= 8191) {
                if (widthSize < 32767) {
                    heightLimit = 65534
                } else if (widthSize < 65535) {
                    heightLimit = 32766
                } else {
                    if (widthSize >= 262143) {
                        w1.b_2.l(widthSize)
                    }
                    heightLimit = 8190
                }
            }
            val boundedMaxHeight = if (maxHeight != Int.MAX_VALUE) Math.min(heightLimit, maxHeight) else Int.MAX_VALUE
            return w1.b_2.a(boundedMinWidth, boundedMaxWidth, Math.min(heightLimit, minHeight), boundedMaxHeight)
        }

        /**
         * Returns 3 for bold and italic, 1 for bold only, 2 for italic only and 0 for neither.
         */
        @JvmStatic
        public fun typefaceStyle(fontWeight: x_2, fontStyle: Int): Int {
            // Bold means fontWeight.b(x_2.d) is zero or more. Only fontStyle 1 counts as italic,
            // so every other value is treated as upright.
            val isBold = fontWeight.b(x_2.d) >= 0
            val isItalic = fontStyle == 1
            if (isItalic && isBold) {
                return 3
            }
            if (isBold) {
                return 1
            }
            if (isItalic) {
                return 2
            }
            return 0
        }

        /**
         * Returns the cached vector if there is one; otherwise it builds a 24 by 24 vector from a
         * single filled path and caches it.
         */
        @JvmStatic
        public fun localOfferIcon(): L0.f_2 {
            val cached = localOfferIconCache
            if (cached != null) {
                return cached
            }
            val builder = L0.e_2("Filled.LocalOffer", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
            val fill = U_2(u_2.b)
            val pathBuilder = A.a_2(13)
            pathBuilder.E(21.41f, 11.58f)
            pathBuilder.D(-9.0f, -9.0f)
            pathBuilder.v(12.05f, 2.22f, 11.55f, 2.0f, 11.0f, 2.0f)
            pathBuilder.z(4.0f)
            pathBuilder.w(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
            pathBuilder.S(7.0f)
            pathBuilder.w(0.0f, 0.55f, 0.22f, 1.05f, 0.59f, 1.42f)
            pathBuilder.D(9.0f, 9.0f)
            pathBuilder.w(0.36f, 0.36f, 0.86f, 0.58f, 1.41f, 0.58f)
            pathBuilder.w(0.55f, 0.0f, 1.05f, -0.22f, 1.41f, -0.59f)
            pathBuilder.D(7.0f, -7.0f)
            pathBuilder.w(0.37f, -0.36f, 0.59f, -0.86f, 0.59f, -1.41f)
            pathBuilder.w(0.0f, -0.55f, -0.23f, -1.06f, -0.59f, -1.42f)
            pathBuilder.t()
            pathBuilder.E(5.5f, 7.0f)
            pathBuilder.v(4.67f, 7.0f, 4.0f, 6.33f, 4.0f, 5.5f)
            pathBuilder.L(4.67f, 4.0f, 5.5f, 4.0f)
            pathBuilder.L(7.0f, 4.67f, 7.0f, 5.5f)
            pathBuilder.L(6.33f, 7.0f, 5.5f, 7.0f)
            pathBuilder.t()
            L0.e_2.a(builder, pathBuilder.b as ArrayList<*>, fill)
            val icon = builder.b()
            // The field is written only after builder.b() returns, so a throw while building
            // leaves it null and the next call builds again.
            localOfferIconCache = icon
            return icon
        }

        /**
         * Same build-once pattern as localOfferIcon, with its own cache field and a path made of
         * three closed subpaths.
         */
        @JvmStatic
        public fun medicalServicesIcon(): L0.f_2 {
            val cached = medicalServicesIconCache
            if (cached != null) {
                return cached
            }
            val builder = L0.e_2("Filled.MedicalServices", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
            val fill = U_2(u_2.b)
            val pathBuilder = A.a_2(13)
            pathBuilder.E(20.0f, 6.0f)
            pathBuilder.A(-4.0f)
            pathBuilder.R(4.0f)
            pathBuilder.w(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f)
            pathBuilder.A(-4.0f)
            pathBuilder.v(8.9f, 2.0f, 8.0f, 2.9f, 8.0f, 4.0f)
            pathBuilder.S(2.0f)
            pathBuilder.z(4.0f)
            pathBuilder.v(2.9f, 6.0f, 2.0f, 6.9f, 2.0f, 8.0f)
            pathBuilder.S(12.0f)
            pathBuilder.w(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
            pathBuilder.A(16.0f)
            pathBuilder.w(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
            pathBuilder.R(8.0f)
            pathBuilder.v(22.0f, 6.9f, 21.1f, 6.0f, 20.0f, 6.0f)
            pathBuilder.t()
            pathBuilder.E(10.0f, 4.0f)
            pathBuilder.A(4.0f)
            pathBuilder.S(2.0f)
            pathBuilder.A(-4.0f)
            pathBuilder.R(4.0f)
            pathBuilder.t()
            pathBuilder.E(16.0f, 15.0f)
            pathBuilder.A(-3.0f)
            pathBuilder.S(3.0f)
            pathBuilder.A(-2.0f)
            pathBuilder.S(-3.0f)
            pathBuilder.z(8.0f)
            pathBuilder.S(-2.0f)
            pathBuilder.A(3.0f)
            pathBuilder.S(-3.0f)
            pathBuilder.A(2.0f)
            pathBuilder.S(3.0f)
            pathBuilder.A(3.0f)
            pathBuilder.R(15.0f)
            pathBuilder.t()
            L0.e_2.a(builder, pathBuilder.b as ArrayList<*>, fill)
            val icon = builder.b()
            medicalServicesIconCache = icon
            return icon
        }

        /**
         * The first call for a view creates a holder and stores it as a tag; later calls for that
         * view return the same holder.
         */
        @JvmStatic
        public fun viewTagHolder(view: View): d2.a_2 {
            // If anything of another type is stored under this tag key, the cast throws
            // ClassCastException instead of creating a holder.
            var holder = view.getTag(2131296540) as d2.a_2?
            if (holder == null) {
                holder = d2.a_2()
                view.setTag(2131296540, holder)
            }
            return holder
        }

        /**
         * refHolder keeps one helper. A call with the same database reuses it; a call with any
         * other database replaces it, so alternating between two databases builds a new helper
         * each time.
         */
        @JvmStatic
        public fun cachedDatabaseHelper(refHolder: a3.d_2, database: SQLiteDatabase): a3.c_2 {
            val existing = refHolder.a
            // The check uses equals, not identity.
            if (existing != null && existing.a == database) {
                return existing
            }
            val helper = a3.c_2(database)
            refHolder.a = helper
            return helper
        }

        /**
         * Only bit 0x8000 is tested: 32783 and 33023 pass, while 15 and 255 do not.
         */
        @JvmStatic
        public fun hasCompositionFlag(flags: Int): Boolean = (flags and 0x8000) != 0

        /**
         * 15, 255, 33023 and 0 are accepted on every SDK. 32768 needs SDK 30 or higher. 32783 is
         * rejected only on SDK 28 and 29. Every other value returns false.
         */
        @JvmStatic
        public fun isSupportedPlatformFlags(flags: Int): Boolean {
            if (flags != 15 && flags != 255) {
                if (flags != 32768) {
                    if (flags != 32783) {
                        return flags == 33023 || flags == 0
                    }
                    // Example: flags 32783 on SDK 29 returns false, and on SDK 27 or 30 it returns
                    // true.
                    return Build.VERSION.SDK_INT < 28 || Build.VERSION.SDK_INT > 29
                } else {
                    return Build.VERSION.SDK_INT >= 30
                }
            } else {
                return true
            }
        }

        /**
         * Returns true only when the scope was found for the key. A missing key returns false
         * without changing the map.
         */
        @JvmStatic
        public fun removeScope(map: MutableScatterMap<Any, Any>, key: Any?, scope: Any?): Boolean {
            val value = map.d(key) ?: return false
            if (value is P_2) {
                val removed = value.l(scope)
                // A P_2 value keeps its key unless l(scope) returned true and b() then reports
                // true; only then is the key removed.
                if (removed && value.b()) {
                    map.k(key)
                }
                return removed
            }
            // A single stored value is matched by equals here, whereas removeScopeFromAll and
            // addScope compare by identity.
            if (value == scope) {
                map.k(key)
                return true
            }
            return false
        }

        // Walks the map's control bytes and drops the scope from every occupied slot.
        @JvmStatic
        public fun removeScopeFromAll(map: MutableScatterMap<Any, Any>, scope: Any?) {
            // lastIndex is metadata.size - 2, so the last word of metadata is never read.
            val metadata = map.a
            val lastIndex = metadata.size - 2
            if (lastIndex >= 0) {
                var group = 0
                while (true) {
                    var slots = metadata[group]
                    // The test is false only when every byte of the word has its top bit set and
                    // its lowest bit clear; words like that are skipped whole.
                    if ((slots.inv() shl 7 and slots and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                        // count is 8 for every group before lastIndex and 7 for group ==
                        // lastIndex. For example, with lastIndex 3, groups 0 to 2 scan 8 bytes and
                        // group 3 scans 7.
                        val count = 8 - ((group - lastIndex).inv() ushr 31)
                        for (offset in 0 until count) {
                            // Only bytes whose top bit is clear are visited. The shift at the end
                            // of the loop brings the next byte into the low 8 bits.
                            if ((0xffL and slots) < 128L) {
                                val index = (group shl 3) + offset
                                val value = map.c[index]
                                val remove: Boolean
                                // A P_2 value first has l(scope) called on it. Its slot is cleared
                                // only if b() then reports true; otherwise it stays with its
                                // remaining contents.
                                if (value is P_2) {
                                    value.l(scope)
                                    remove = value.b()
                                } else {
                                    remove = value === scope
                                }
                                if (remove) {
                                    map.l(index)
                                }
                            }
                            slots = slots shr 8
                        }
                        // Only the last group has count 7, so this return ends the scan after that
                        // group.
                        if (count != 8) {
                            return
                        }
                    }
                    if (group == lastIndex) {
                        return
                    }
                    group++
                }
            }
        }

        /**
         * On SDK 29 and up the call is made directly. Below that it is tried until the first
         * NoSuchMethodError, and exceptions of any other type propagate to the caller.
         */
        @JvmStatic
        public fun suppressLayoutCompat(group: ViewGroup, suppress: Boolean) {
            if (Build.VERSION.SDK_INT >= 29) {
                G1.b_2.i(group, suppress)
                return
            }
            if (suppressLayoutSupported) {
                try {
                    G1.b_2.i(group, suppress)
                    return
                } catch (e: NoSuchMethodError) {
                    suppressLayoutSupported = false
                    return
                }
            }
        }

        /**
         * Moves a range to account for a deleted span and returns the new start and end.
         */
        @JvmStatic
        public fun intersectRanges(range: Long, deleted: Long): Long {
            var start = TextRange.f(range)
            var end = TextRange.e(range)
            val deletedStart = TextRange.f(deleted)
            val rangeEnd = TextRange.e(range)
            // The overlap test is strict, so spans that only touch do not overlap. Range 5..10
            // with deletion 3..5 shares just the point 5 and goes to the shift branch, and
            // deletion 10..12 leaves 5..10 untouched.
            if ((deletedStart < rangeEnd) and (TextRange.f(range) < TextRange.e(deleted))) {
                // A range wholly inside the deletion collapses to the deletion start: range 3..6
                // with deletion 2..8 becomes 2..2.
                if ((TextRange.f(deleted) <= TextRange.f(range)) and (TextRange.e(range) <= TextRange.e(deleted))) {
                    start = TextRange.f(deleted)
                    end = start
                } else if ((TextRange.f(range) <= TextRange.f(deleted)) and (TextRange.e(deleted) <= TextRange.e(range))) {
                    end -= TextRange.d(deleted)
                } else {
                    val overlapStart = TextRange.f(deleted)
                    // Partial overlap. If the deletion starts after the range start, the range is
                    // cut at the deletion start. Otherwise the start moves to the deletion start
                    // and the end moves back by TextRange.d(deleted).
                    if (start >= TextRange.e(deleted) || overlapStart > start) {
                        end = TextRange.f(deleted)
                    } else {
                        start = TextRange.f(deleted)
                        end -= TextRange.d(deleted)
                    }
                }
            } else if (end > TextRange.f(deleted)) {
                // The deleted span lies wholly before the range, so both ends shift back by
                // TextRange.d(deleted). A deletion at or after the range end leaves the range unchanged.
                start -= TextRange.d(deleted)
                end -= TextRange.d(deleted)
            }
            return E_2.b(start, end)
        }

        /**
         * A key holding one scope stores it bare. Adding a different object turns the value into a
         * new P_2 fed both objects in order, while adding the same object again leaves the value
         * as it was.
         */
        @JvmStatic
        public fun addScope(map: MutableScatterMap<Any, Any>, key: Any?, scope: Any?) {
            // A negative result from i(key) means the key is absent; its bitwise complement is the
            // slot where the key and value are written directly.
            val index = map.i(key)
            val isNew = index < 0
            val existing = if (isNew) null else map.c[index]
            var value = scope
            // Once the value is a P_2, later scopes are passed to it through d, so the map keeps a
            // single value per key.
            if (existing != null) {
                if (existing is P_2) {
                    existing.d(scope)
                    value = existing
                } else if (existing !== scope) {
                    val set = P_2()
                    set.d(existing)
                    set.d(scope)
                    value = set
                } else {
                    value = existing
                }
            }
            if (isNew) {
                val insertAt = index.inv()
                map.b[insertAt] = key
                map.c[insertAt] = value
                return
            }
            map.c[index] = value
        }

        /**
         * require throws IllegalArgumentException when called with no functions; otherwise the
         * array is passed unchanged with the constant 1.
         */
        @JvmStatic
        public fun combineValidators(vararg functions: Function1<*, *>): g1.A_2 {
            require(functions.isNotEmpty())
            return g1.A_2(1, functions)
        }

        /**
         * Each call returns a new map, so two callers never share one.
         */
        @JvmStatic
        public fun emptyScatterMap(): MutableScatterMap<Any, Any> = MutableScatterMap<Any, Any>()

    /**
     * Returning -1 means there is no neighbour; c and f depend on that value.
     */
    public abstract fun getPrevIndex(place: Int): Int

    /**
     * Returning -1 means there is no neighbour; d and e depend on that value.
     */
    public abstract fun getNextIndex(place: Int): Int

    public abstract fun copyWithFilter(path: String, transform: Function1<*, *>): GoalScreenHelpers

    /**
     * Returns the previous index only when that index has a previous of its own. In a chain 0, 1,
     * 2, c(2) is 1, but c(1) is -1 because getPrevIndex(0) is -1.
     */
    public override fun c(index: Int): Int {
        val previous = getPrevIndex(index)
        if (previous == -1) {
            return -1
        }
        if (getPrevIndex(previous) == -1) {
            return -1
        }
        return previous
    }

    /**
     * Mirror of c: in the chain 0, 1, 2, d(0) is 1, but d(1) is -1 because getNextIndex(2) is -1.
     */
    public override fun d(index: Int): Int {
        val next = getNextIndex(index)
        if (next == -1) {
            return -1
        }
        if (getNextIndex(next) == -1) {
            return -1
        }
        return next
    }

    public override fun e(index: Int): Int = getNextIndex(index)

    public override fun f(index: Int): Int = getPrevIndex(index)

    public abstract fun createSnapshot(): Any

    /**
     * The arguments come in the order offset, length, bytes, while encodeStringInto takes text,
     * bytes, offset, length; keep the two orders apart when implementing.
     */
    @Throws(androidx.glance.appwidget.protobuf.x_2::class)
    public abstract fun decodeUtf8Field(offset: Int, length: Int, bytes: ByteArray): String

    public abstract fun encodeStringInto(text: String, bytes: ByteArray, offset: Int, length: Int): Int

// kotlin.comparisons.compareValues, inlined here by R8 (GoalScreenHelpers.compareNullable now calls the library).
        @JvmStatic
        public fun compareNullable(first: Comparable<*>?, second: Comparable<*>?): Int {
            // The identity check covers two nulls, which give 0; after that, null sorts first, so
            // compareNullable(null, 5) is -1 and compareNullable(5, null) is 1.
            if (first === second) {
                return 0
            }
            if (first == null) {
                return -1
            }
            if (second == null) {
                return 1
            }
            // Both arguments must be comparable with each other; comparing, say, a String with an
            // Int throws ClassCastException.
            @Suppress("UNCHECKED_CAST")
            return (first as Comparable<Any>).compareTo(second)
        }
