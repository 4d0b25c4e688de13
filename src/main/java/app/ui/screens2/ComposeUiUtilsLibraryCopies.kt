// Library code R8 merged into ComposeUiUtils (DataStore file, reflection checks, array and collection helpers,
// material icons, Room trigger names, EditorInfo hint scan, Volley cache headers, IntOffset arithmetic, Glance
// RemoteViews translation, slot-table writes, window reflection guard and an abstract response listener), moved
// here unchanged; not compiled: the callers use the libraries.

import kotlin.collections.MapsKt
import kotlin.jvm.JvmClassMappingKt
import m0.L_2
import r2.h_2
import t2.B0_2
import t2.F_2
import t2.I0_2
import t2.J0_2
import t2.O0_2
import t2.l0_2
import t2.p0_2
import t2.t0_2
import t2.v0_2
import t2.x0_2
import density.p_2
import density.q_2
import androidx.compose.ui.graphics.vector.PathNode

        @JvmField
        var cachedIcon: L0.f_2? = null

        @JvmField
        var monetizationOnIcon: L0.f_2? = null

        @JvmField
        var cachedVector: L0.f_2? = null

        @JvmField
        var receiptIcon: L0.f_2? = null

        @JvmField
        var schoolIcon: L0.f_2? = null

        @JvmField
        var cachedImage: L0.f_2? = null

        @JvmField
        var travelExploreIcon: L0.f_2? = null

        @JvmField
        var cachedGraphic: L0.f_2? = null

        /**
         * Uses the application context, so the resulting path does not depend on which Activity or
         * Service passed the context in.
         */
        @JvmStatic
        fun dataStoreFile(context: Context, fileName: String): File {
            // The file lives under filesDir, with a name built from fileName and "datastore/".
            return File(context.applicationContext.filesDir, Intrinsics.l("datastore/", fileName))
        }

        /**
         * Exact class equality, with no subtype or boxing match: a method returning int does not
         * match Integer::class.java, and one returning ArrayList does not match List.
         */
        @JvmStatic
        fun doesReturn(method: Method, clazz: Class<*>): Boolean {
            return method.returnType.equals(clazz)
        }

        /**
         * Converts the KClass to its Java class first, so the same exact-equality rule applies.
         */
        @JvmStatic
        fun doesReturnKClass(method: Method, clazz: KClass<*>): Boolean {
            return doesReturn(method, JvmClassMappingKt.b(clazz))
        }

        /**
         * fromIndex is inclusive and toIndex exclusive. Arrays.fill throws
         * IllegalArgumentException if fromIndex > toIndex and ArrayIndexOutOfBoundsException if
         * either index falls outside the array.
         */
        @JvmStatic
        fun fillRange(fromIndex: Int, toIndex: Int, element: Any?, array: Array<Any?>) {
            Arrays.fill(array, fromIndex, toIndex, element)
        }

        /**
         * Fills every slot; an empty array is left as is.
         */
        @JvmStatic
        fun fillLongs(longs: LongArray, value: Long) {
            val length = longs.size
            Arrays.fill(longs, 0, length, value)
        }

        @JvmStatic
        fun fillAll(array: Array<Any?>, element: Any?) {
            fillRange(0, array.size, element, array)
        }

        /**
         * Built on the first call and cached in monetizationOnIcon. The null check is the only
         * guard, so two threads calling at once can both build the vector, and the later write
         * wins.
         */
        @JvmStatic
        fun getMonetizationIcon(): L0.f_2 {
            val cached = monetizationOnIcon
            if (cached != null) {
                return cached
            }
            // Path coordinates below are in the same 0..24 space as the four 24f arguments.
            val builder = L0.e_2("Filled.MonetizationOn", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
            val brush = U_2(u_2.b)
            val path = A.i.i(12.0f, 2.0f)
            path.v(6.48f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f)
            path.M(4.48f, 10.0f, 10.0f, 10.0f)
            path.M(10.0f, -4.48f, 10.0f, -10.0f)
            path.L(17.52f, 2.0f, 12.0f, 2.0f)
            path.t()
            path.E(13.41f, 18.09f)
            path.C(13.41f, 20.0f)
            path.A(-2.67f)
            path.S(-1.93f)
            path.w(-1.71f, -0.36f, -3.16f, -1.46f, -3.27f, -3.4f)
            path.A(1.96f)
            path.w(0.1f, 1.05f, 0.82f, 1.87f, 2.65f, 1.87f)
            path.w(1.96f, 0.0f, 2.4f, -0.98f, 2.4f, -1.59f)
            path.w(0.0f, -0.83f, -0.44f, -1.61f, -2.67f, -2.14f)
            path.w(-2.48f, -0.6f, -4.18f, -1.62f, -4.18f, -3.67f)
            path.w(0.0f, -1.72f, 1.39f, -2.84f, 3.11f, -3.21f)
            path.C(10.74f, 4.0f)
            path.A(2.67f)
            path.S(1.95f)
            path.w(1.86f, 0.45f, 2.79f, 1.86f, 2.85f, 3.39f)
            path.C(14.3f, 9.34f)
            path.w(-0.05f, -1.11f, -0.64f, -1.87f, -2.22f, -1.87f)
            path.w(-1.5f, 0.0f, -2.4f, 0.68f, -2.4f, 1.64f)
            path.w(0.0f, 0.84f, 0.65f, 1.39f, 2.67f, 1.91f)
            path.M(4.18f, 1.39f, 4.18f, 3.91f)
            path.w(-0.01f, 1.83f, -1.38f, 2.83f, -3.12f, 3.16f)
            path.t()
            L0.e_2.a(builder, path.b as ArrayList<*>, brush)
            val built = builder.b()
            monetizationOnIcon = built
            return built
        }

        /**
         * Same build-once pattern as getMonetizationIcon, cached in receiptIcon.
         */
        @JvmStatic
        fun getReceiptIcon(): L0.f_2 {
            val cached = receiptIcon
            if (cached != null) {
                return cached
            }
            val builder = L0.e_2("Filled.Receipt", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
            val brush = U_2(u_2.b)
            val path = A.a_2(13)
            path.E(18.0f, 17.0f)
            path.C(6.0f, 17.0f)
            path.S(-2.0f)
            path.A(12.0f)
            path.S(2.0f)
            path.t()
            path.E(18.0f, 13.0f)
            path.C(6.0f, 13.0f)
            path.S(-2.0f)
            path.A(12.0f)
            path.S(2.0f)
            path.t()
            path.E(18.0f, 9.0f)
            path.C(6.0f, 9.0f)
            A.i.v(path, 6.0f, 7.0f, 12.0f, 2.0f)
            path.E(3.0f, 22.0f)
            path.D(1.5f, -1.5f)
            path.C(6.0f, 22.0f)
            path.D(1.5f, -1.5f)
            path.C(9.0f, 22.0f)
            path.D(1.5f, -1.5f)
            path.C(12.0f, 22.0f)
            path.D(1.5f, -1.5f)
            path.C(15.0f, 22.0f)
            path.D(1.5f, -1.5f)
            path.C(18.0f, 22.0f)
            path.D(1.5f, -1.5f)
            path.C(21.0f, 22.0f)
            path.C(21.0f, 2.0f)
            path.D(-1.5f, 1.5f)
            path.C(18.0f, 2.0f)
            path.D(-1.5f, 1.5f)
            path.C(15.0f, 2.0f)
            path.D(-1.5f, 1.5f)
            path.C(12.0f, 2.0f)
            path.D(-1.5f, 1.5f)
            path.C(9.0f, 2.0f)
            path.C(7.5f, 3.5f)
            path.C(6.0f, 2.0f)
            path.C(4.5f, 3.5f)
            path.C(3.0f, 2.0f)
            path.S(20.0f)
            path.t()
            L0.e_2.a(builder, path.b as ArrayList<*>, brush)
            val built = builder.b()
            receiptIcon = built
            return built
        }

        /**
         * Same build-once pattern, cached in schoolIcon; the "education" category reuses it.
         */
        @JvmStatic
        fun getSchoolIcon(): L0.f_2 {
            val cached = schoolIcon
            if (cached != null) {
                return cached
            }
            val builder = L0.e_2("Filled.School", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
            val brush = U_2(u_2.b)
            val path = A.a_2(13)
            path.E(5.0f, 13.18f)
            path.S(4.0f)
            path.C(12.0f, 21.0f)
            path.D(7.0f, -3.82f)
            path.S(-4.0f)
            path.C(12.0f, 17.0f)
            path.D(-7.0f, -3.82f)
            path.t()
            path.E(12.0f, 3.0f)
            path.C(1.0f, 9.0f)
            path.D(11.0f, 6.0f)
            path.D(9.0f, -4.91f)
            path.R(17.0f)
            path.A(2.0f)
            path.R(9.0f)
            path.C(12.0f, 3.0f)
            path.t()
            L0.e_2.a(builder, path.b as ArrayList<*>, brush)
            val built = builder.b()
            schoolIcon = built
            return built
        }

        /**
         * Backticks quote the identifier for SQL. For example, table "items" with type "INSERT"
         * gives `room_table_modification_trigger_items_INSERT`.
         */
        @JvmStatic
        fun getTriggerName(tableName: String, triggerType: String): String {
            return "`room_table_modification_trigger_" + tableName + "_" + triggerType + "`"
        }

        @JvmStatic
        fun scanParentsForHint(connection: InputConnection?, info: EditorInfo, view: TextView) {
            if (connection != null && info.hintText == null) {
                // Walks the parent chain without reading anything from it.
                var parent: ViewParent? = view.parent
                while (parent is View) {
                    parent = parent.parent
                }
            }
        }

        /**
         * Returns null when the response has no headers, or when any Cache-Control token is
         * no-cache or no-store. Otherwise it builds an entry whose expiry times are absolute epoch
         * milliseconds on the local clock.
         */
        @JvmStatic
        fun parseCacheHeaders(response: W3.i): W3.b_2? {
            // Taken once, so the soft and final expiry are both measured from the same instant.
            val now = System.currentTimeMillis()
            val headers = response.c ?: return null
            val dateHeader = headers.get("Date") as String?
            val serverDate: Long
            if (dateHeader != null) {
                // An unparsable Date gives 0, which later disables the Expires-based path.
                serverDate = parseDateAsEpoch(dateHeader)
            } else {
                serverDate = 0L
            }
            val cacheControl = headers.get("Cache-Control") as String?
            var hasCacheControl = false
            var mustRevalidate = false
            var maxAge = 0L
            var staleWhileRevalidate = 0L
            if (cacheControl != null) {
                // Tokens are trimmed and compared case-sensitively. A quoted value or an
                // upper-case directive is not recognised.
                val tokens = Pattern.compile(",").split(cacheControl, 0)
                for (index in tokens.indices) {
                    val token = tokens[index].trim { it <= ' ' }
                    if (token == "no-cache" || token == "no-store") {
                        // A single no-cache or no-store token anywhere in the header stops caching
                        // entirely, even if max-age appears earlier in the same header.
                        return null
                    }
                    if (token.startsWith("max-age=")) {
                        try {
                            // The 8 skips the "max-age=" prefix. A malformed number leaves maxAge
                            // at its previous value, 0 unless an earlier max-age token parsed.
                            maxAge = java.lang.Long.parseLong(token.substring(8))
                        } catch (e: Exception) {
                        }
                    } else if (token.startsWith("stale-while-revalidate=")) {
                        try {
                            // The 23 skips the "stale-while-revalidate=" prefix. A malformed
                            // number is ignored in the same way.
                            staleWhileRevalidate = java.lang.Long.parseLong(token.substring(23))
                        } catch (e: Exception) {
                        }
                    } else if (token == "must-revalidate" || token == "proxy-revalidate") {
                        mustRevalidate = true
                    }
                }
                // Set even when no directive parsed, so any Cache-Control header switches off the
                // Expires fallback. A header holding only "public", for example, gives softExpire
                // = now.
                hasCacheControl = true
            }
            val expiresHeader = headers.get("Expires") as String?
            val serverExpires: Long
            if (expiresHeader != null) {
                serverExpires = parseDateAsEpoch(expiresHeader)
            } else {
                serverExpires = 0L
            }
            val lastModifiedHeader = headers.get("Last-Modified") as String?
            val lastModified = if (lastModifiedHeader != null) parseDateAsEpoch(lastModifiedHeader) else 0L
            val etag = headers.get("ETag") as String?
            val finalExpire: Long
            val softExpire: Long
            // Example: max-age=60, stale-while-revalidate=30, now=1,000,000 gives softExpire
            // 1,060,000 and finalExpire 1,090,000. must-revalidate or proxy-revalidate drops the
            // stale window, so finalExpire is 1,060,000.
            if (hasCacheControl) {
                softExpire = maxAge * 1000L + now
                finalExpire = if (mustRevalidate) softExpire else staleWhileRevalidate * 1000L + softExpire
            } else {
                // Uses the server's own Expires minus Date and adds it to the local now, so clock
                // skew between client and server does not shift the lifetime. A missing Date, or
                // an Expires before Date, gives 0, meaning already expired.
                if (serverDate > 0L && serverExpires >= serverDate) {
                    softExpire = serverExpires - serverDate + now
                } else {
                    softExpire = 0L
                }
                // Without Cache-Control there is no stale window, so both expiries are the same.
                finalExpire = softExpire
            }
            val entry = W3.b_2()
            entry.a = response.b
            entry.b = etag
            entry.f = softExpire
            entry.e = finalExpire
            entry.c = serverDate
            entry.d = lastModified
            entry.g = headers
            entry.h = response.d
            return entry
        }

        /**
         * Only parameters after the first ';' are examined, because the first part is the media
         * type. For example, "text/html; charset=ISO-8859-1" returns "ISO-8859-1".
         */
        @JvmStatic
        fun getCharset(map: Map<String, String>?): String {
            if (map != null) {
                val contentType = map["Content-Type"]
                if (contentType != null) {
                    val parts = Pattern.compile(";").split(contentType, 0)
                    for (index in 1 until parts.size) {
                        // Splitting on "=" must give exactly two parts, so "charset=a=b" is
                        // skipped. The name match is case-sensitive, and a quoted value is
                        // returned with its quotes.
                        val pair = Pattern.compile("=").split(parts[index].trim { it <= ' ' }, 0)
                        if (pair.size == 2 && pair[0] == "charset") {
                            return pair[1]
                        }
                    }
                }
            }
            // Used when there is no map, no Content-Type entry, or no charset parameter.
            return "utf-8"
        }

        /**
         * Parses the HTTP date form, such as "Sun, 06 Nov 1994 08:49:37 GMT", and returns epoch
         * milliseconds. Any unparsable input returns 0.
         */
        @JvmStatic
        fun parseDateAsEpoch(dateStr: String): Long {
            try {
                // A new SimpleDateFormat is created on each call, so no instance is shared between
                // threads. Locale.US keeps day and month names in English whatever the device
                // language.
                val format: DateFormat = SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss zzz", Locale.US)
                format.timeZone = TimeZone.getTimeZone("GMT")
                return format.parse(dateStr).time
            } catch (e: ParseException) {
                // "0" and "-1" are logged through W3.z_2.d without the exception. Every other
                // failure goes to Log.e with the stack trace. Only ParseException is caught; other
                // runtime exceptions propagate.
                if ("0" != dateStr && "-1" != dateStr) {
                    Log.e("Volley", W3.z_2.a("Unable to parse dateStr: %s, falling back to 0", dateStr), e)
                } else {
                    W3.z_2.d("Unable to parse dateStr: %s, falling back to 0", dateStr)
                }
                return 0L
            }
        }

        /**
         * offset packs two float bit patterns: x in the high 32 bits and y in the low 32.
         * intOffset packs two signed ints the same way. For example, (1.5f, 2.0f) plus (3, -1)
         * gives (4.5f, 1.0f).
         */
        @JvmStatic
        fun plusIntOffset(offset: Long, intOffset: Long): Long {
            val x = Float.fromBits((offset shr 32).toInt()) + (intOffset shr 32).toInt()
            // The mask keeps only the low half; toInt() then restores the sign of y, so a negative
            // int component is read correctly.
            val y = Float.fromBits((offset and 0xffffffffL).toInt()) + (intOffset and 0xffffffffL).toInt()
            // y is masked before the OR so that its sign bits cannot overwrite x in the high half.
            return (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
        }

        /**
         * Rounds each float half to an int with Math.round, which rounds ties upward: 2.5 becomes
         * 3 and -2.5 becomes -2. NaN becomes 0.
         */
        @JvmStatic
        fun roundToIntOffset(offset: Long): Long {
            val roundedX = Math.round(Float.fromBits((offset shr 32).toInt()))
            // The low int is masked to 32 bits so that a negative y does not fill the high half
            // with ones.
            return (Math.round(Float.fromBits((offset and 0xffffffffL).toInt())).toLong() and 0xffffffffL) or
                (roundedX.toLong() shl 32)
        }

        /**
         * Each child is translated with a context derived from the parent info and the child's
         * position. The index must match the child's order in the list.
         */
        @JvmStatic
        fun translateChildren(views: RemoteViews, translationContext: O0_2, parentInfo: l0_2, children: ArrayList<*>) {
            i6.g_2.c1(children, 10).forEachIndexed { index, child ->
                translateEmittable(views, translationContext.b(parentInfo, index), child as h_2)
            }
        }

        /**
         * The slot position is index plus a base of writer.n - writer.i[writer.j - 1].b. writer.j
         * must be at least 1, or the lookup reads index -1.
         */
        @JvmStatic
        fun setSlot(writer: L_2, index: Int, value: Any?) {
            writer.m[writer.n - writer.i[writer.j - 1].b + index] = value
        }

        /**
         * Computes the same base as setSlot once and writes both values at that base.
         */
        @JvmStatic
        fun setTwoSlots(writer: L_2, firstIndex: Int, firstValue: Any?, secondIndex: Int, secondValue: Any?) {
            val base = writer.n - writer.i[writer.j - 1].b
            val slots = writer.m
            slots[firstIndex + base] = firstValue
            slots[base + secondIndex] = secondValue
        }

        /**
         * A null prefix returns false and an empty prefix returns true. A prefix longer than bytes
         * returns false without comparing anything.
         */
        @JvmStatic
        fun startsWith(bytes: ByteArray, prefix: ByteArray?): Boolean {
            if (prefix != null && bytes.size >= prefix.size) {
                for (index in prefix.indices) {
                    if (bytes[index] != prefix[index]) {
                        return false
                    }
                }
                return true
            }
            return false
        }

        @JvmStatic
        fun getActivityAnimationRes(context: Context, attribute: Int): Int {
            // Reads the attribute from the platform Animation_Activity style.
            val array: TypedArray = context.obtainStyledAttributes(android.R.style.Animation_Activity, intArrayOf(attribute))
            // Returns -1 when the style does not define the attribute.
            val resourceId = array.getResourceId(0, -1)
            // TypedArray instances are pooled by the platform and must be recycled once read; the
            // id has already been copied out.
            array.recycle()
            return resourceId
        }

        /**
         * Turns one emittable into RemoteViews calls. Unknown element types throw
         * IllegalArgumentException at the end.
         */
        @JvmStatic
        fun translateEmittable(views: RemoteViews, translationContext: O0_2, element: h_2) {
            if (element is z2.g_2) {
                val layoutType = v0_2.Box
                val size = element.b.size
                val modifier = element.c
                val alignment = element.d
                val horizontal = alignment.a
                val viewInfo = t0_2.b(views, translationContext, layoutType, size, modifier, z2.a_2(horizontal),
                    z2.b_2(alignment.b))
                t2.u_2.a(translationContext, views, element.c, viewInfo)
                val children = element.b
                // Box alignment is pushed into each child's modifier before the children are
                // translated; otherwise the children would not carry the box's alignment.
                for (child in children as ArrayList<h_2>) {
                    child.c(child.b().d(t2.a_2(element.d)))
                }
                translateChildren(views, translationContext, viewInfo, children)
                return
            }
            if (element is z2.h_2) {
                val sdkInt = Build.VERSION.SDK_INT
                val selectableGroup = x0_2.r
                // RadioColumn is used only on API 31 and above, and only when the modifier
                // contains the selectable-group element. Older devices fall back to a plain
                // Column.
                val layoutType = if (sdkInt >= 31 && element.c.c(selectableGroup)) v0_2.RadioColumn else v0_2.Column
                val size = element.b.size
                val modifier = element.c
                val horizontalAlignment = element.e
                val viewInfo = t0_2.b(views, translationContext, layoutType, size, modifier,
                    z2.a_2(horizontalAlignment), null)
                val horizontal = element.e
                val vertical = element.d
                // 8388611 is Gravity.START, 8388613 Gravity.END and 1 Gravity.CENTER_HORIZONTAL.
                // Code 0 keeps START; any other unknown code logs a warning and also keeps START.
                var horizontalGravity = 8388611
                if (horizontal != 0) {
                    if (horizontal == 2) {
                        horizontalGravity = 8388613
                    } else if (horizontal == 1) {
                        horizontalGravity = 1
                    } else {
                        Log.w("GlanceAppWidget", "Unknown horizontal alignment: " + z2.a_2.b(horizontal))
                    }
                }
                // 48 is Gravity.TOP, 80 Gravity.BOTTOM and 16 Gravity.CENTER_VERTICAL; code 0
                // keeps TOP. For example, vertical 1 with horizontal 2 gives 16 or 8388613.
                var verticalGravity = 48
                if (vertical != 0) {
                    if (vertical == 2) {
                        verticalGravity = 80
                    } else if (vertical == 1) {
                        verticalGravity = 16
                    } else {
                        Log.w("GlanceAppWidget", "Unknown vertical alignment: " + z2.b_2.b(vertical))
                    }
                }
                val gravity = verticalGravity or horizontalGravity
                views.setInt(viewInfo.a, "setGravity", gravity)
                // Modifiers are applied with a copied context rather than translationContext
                // itself; the children still receive the original context.
                t2.u_2.a(O0_2.a(translationContext, 0, null, null, null, 0L, null, 28671), views, element.c, viewInfo)
                val children = element.b
                translateChildren(views, translationContext, viewInfo, children)
                if (element.c.c(selectableGroup) && (children == null || !children.isEmpty())) {
                    for (child in children as ArrayList<h_2>) {
                    }
                }
            } else {
                if (element is C2.a_2) {
                    val viewInfo = t0_2.c(views, translationContext, v0_2.Text, element.d)
                    val text = element.a
                    val style = element.b
                    val maxLines = element.c
                    val viewId = viewInfo.a
                    // Int.MAX_VALUE means no limit was set, so setMaxLines is not called and the
                    // view keeps its own value.
                    if (maxLines != Int.MAX_VALUE) {
                        views.setInt(viewId, "setMaxLines", maxLines)
                    }
                    // Without a style, only the plain text and the max lines are set; the size and
                    // color stay as the layout defines them.
                    if (style == null) {
                        views.setTextViewText(viewId, text)
                    } else {
                        val spannable = SpannableString(text)
                        val length = spannable.length
                        val fontSize = style.b
                        if (fontSize != null) {
                            val packedSize = fontSize.a
                            // Only one unit encoding is accepted in the packed size; any other
                            // unit throws instead of being converted.
                            if ((0xff00000000L and packedSize) != 4294967296L) {
                                throw IllegalArgumentException("Only Sp is currently supported for font sizes")
                            }
                            // Unit 2 is TypedValue.COMPLEX_UNIT_SP.
                            views.setTextViewTextSize(viewId, 2, p_2.c(packedSize))
                        }
                        val spans = ArrayList<ParcelableSpan>()
                        val context = translationContext.a
                        if (style.c != null) {
                            spans.add(TextAppearanceSpan(context, 2131755202))
                        }
                        for (span in spans) {
                            // Flag 17 is SPAN_INCLUSIVE_EXCLUSIVE. Each span covers the whole
                            // text.
                            spannable.setSpan(span, 0, length, 17)
                        }
                        views.setTextViewText(viewId, spannable)
                        val color = style.a
                        if (color != null) {
                            views.setTextColor(viewId, B_2.C(color.a))
                        } else {
                            // With no color, a warning is logged and the view keeps its existing
                            // text color.
                            Log.w("GlanceAppWidget", "Unexpected text color: " + color)
                        }
                    }
                    t2.u_2.a(translationContext, views, element.d, viewInfo)
                    return
                }
                if (element is r2.i) {
                    val modifier = element.a
                    val key = r2.d_2.c
                    val unsetDimension: D2.d_2? = null
                    if (modifier.a(null, key) != null) {
                        throw ClassCastException()
                    }
                    val contentScale = element.c
                    val layoutType: v0_2
                    // Content scale 0 maps to crop, 1 to fit and 2 to fill bounds. Any other value
                    // logs a warning and uses the plain ImageFit layout.
                    if (contentScale == 0) {
                        layoutType = v0_2.ImageCropDecorative
                    } else if (contentScale == 1) {
                        layoutType = v0_2.ImageFitDecorative
                    } else if (contentScale == 2) {
                        layoutType = v0_2.ImageFillBoundsDecorative
                    } else {
                        Log.w("GlanceAppWidget", "Unsupported ContentScale user: " + q_2.e(element.c))
                        layoutType = v0_2.ImageFit
                    }
                    val viewInfo = t0_2.c(views, translationContext, layoutType, element.a)
                    val provider = element.b
                    // A provider that is not present cannot be translated, so the whole
                    // translation fails here.
                    if (provider == null) {
                        throw IllegalArgumentException("An unsupported ImageProvider type was used.")
                    }
                    val resId = provider.b
                    val viewId = viewInfo.a
                    views.setImageViewResource(viewId, resId)
                    t2.u_2.a(translationContext, views, element.a, viewInfo)
                    var adjustViewBounds = true
                    // adjustViewBounds can stay true only for content scale 1; every other scale
                    // sets it to false.
                    if (element.c == 1) {
                        val widthModifier = element.a.a(null, x2.a_2.b) as z2.l_2?
                        val wrap: Any = D2.d_2.a
                        val widthDimension: Any? = if (widthModifier != null) wrap else null
                        val expand: Any = D2.e_2.a
                        if (widthDimension != wrap &&
                            (if ((element.a.a(null, x2.a_2.c) as z2.i?) != null) wrap else unsetDimension) != wrap
                        ) {
                            adjustViewBounds = false
                        }
                    } else {
                        adjustViewBounds = false
                    }
                    views.setBoolean(viewId, "setAdjustViewBounds", adjustViewBounds)
                    return
                }
                if (element !is F_2) {
                    throw IllegalArgumentException("Unknown element type " + element.javaClass.canonicalName)
                }
                val sizeBox: r2.j_2 = element
                val size = sizeBox.b.size
                val children = sizeBox.b
                // Normalization upstream must leave a size box with at most one child. Zero
                // children is allowed and emits nothing.
                if (size > 1) {
                    val message = "Size boxes can only have at most one child " + children.size +
                        ". The normalization of the composition tree failed."
                    throw IllegalArgumentException(message)
                }
                val child = i6.g_2.F0(children) as h_2?
                if (child != null) {
                    translateEmittable(views, translationContext, child)
                }
            }
        }

        /**
         * Builds the RemoteViews for one widget. Roots made only of size boxes produce one view
         * per size; any other root produces a single view.
         */
        @JvmStatic
        fun translateComposition(context: Context, widgetId: Int, root: B0_2, layoutConfig: p0_2, layoutIndex: Int,
                componentName: ComponentName?): RemoteViews {
            // layoutDirection 1 is View.LAYOUT_DIRECTION_RTL, so the context records right-to-left
            // for that configuration.
            val translationContext = O0_2(context, widgetId,
                context.resources.configuration.layoutDirection == 1, layoutConfig, -1,
                false, AtomicInteger(1), l0_2(0, 0, null, 7), AtomicBoolean(false), 9205357640488583168L,
                -1, false, null, componentName)
            val children = root.b
            // A root that has any child other than a size box is translated as a single child.
            if (children == null || !children.isEmpty()) {
                for (child in children as ArrayList<h_2>) {
                    if (child !is F_2) {
                        val single = i6.g_2.W0(children) as h_2
                        val rootInfo = t0_2.a(translationContext, single.b(), layoutIndex)
                        val childContext = translationContext.b(rootInfo.b, 0)
                        val forceAdjust = AtomicBoolean(false)
                        val rootContext = O0_2.a(childContext, 0, AtomicInteger(1), null, forceAdjust, 0L, null, 32447)
                        val remoteViews = rootInfo.a
                        translateEmittable(remoteViews, rootContext, single)
                        return remoteViews
                    }
                }
            }
            val first = i6.g_2.D0(children)
            val sizeMode = (first as F_2).d
            val sizedViews = ArrayList<Pair<SizeF, RemoteViews>>(i6.d_2.i0(children, 10))
            // This loop assumes every child is a size box; the casts fail for any other element.
            for (child in children as ArrayList<h_2>) {
                val size = (child as F_2).c
                val rootInfo = t0_2.a(translationContext, child.b(), layoutIndex)
                val childContext = translationContext.b(rootInfo.b, 0)
                val forceAdjust = AtomicBoolean(false)
                val sizeContext = O0_2.a(childContext, 0, AtomicInteger(1), null, forceAdjust, size, null, 31935)
                val remoteViews = rootInfo.a
                translateEmittable(remoteViews, sizeContext, child)
                // Each view is keyed by its size box's width and height, so two boxes with the
                // same size compete for the same key.
                val sizeF = SizeF(w1.h_2.b(size), w1.h_2.a(size))
                sizedViews.add(Pair(sizeF, remoteViews))
            }
            // In a J0_2 size mode, only the single generated view is returned.
            if (sizeMode is J0_2) {
                return (i6.g_2.W0(sizedViews) as Pair<*, *>).second as RemoteViews
            }
            if (sizeMode != I0_2.a) {
                throw NoWhenBranchMatchedException()
            }
            // On API 31 and above, the platform picks among the sized views itself through a
            // size-to-view mapping.
            if (Build.VERSION.SDK_INT >= 31) {
                return t2.b_2.a.a(MapsKt.L(sizedViews))
            }
            // Before API 31 only one or two sizes can be shown.
            if (sizedViews.size != 1 && sizedViews.size != 2) {
                throw IllegalArgumentException("unsupported views size")
            }
            val remoteViewsList = ArrayList<RemoteViews>(i6.d_2.i0(sizedViews, 10))
            for (pair in sizedViews) {
                remoteViewsList.add(pair.second)
            }
            val count = remoteViewsList.size
            if (count != 1) {
                if (count != 2) {
                    throw IllegalArgumentException("There must be between 1 and 2 views.")
                }
                // The platform constructor takes the landscape view first and the portrait view
                // second, so the first size box becomes landscape.
                return RemoteViews(remoteViewsList[0], remoteViewsList[1])
            }
            return remoteViewsList[0]
        }

        /**
         * Returns whatever the block returns, logging under "ReflectionGuard" when that is false.
         * Only the three reflective lookup exceptions are turned into false; any other exception
         * propagates to the caller.
         */
        @JvmStatic
        fun validateReflection(errorMessage: String, block: Function0<Boolean>): Boolean {
            try {
                val booleanValue = block.invoke()
                if (!booleanValue) {
                    Log.e("ReflectionGuard", errorMessage)
                }
                return booleanValue
            } catch (e: ClassNotFoundException) {
                Log.e("ReflectionGuard", "ClassNotFound: " + errorMessage)
            } catch (e: NoSuchMethodException) {
                Log.e("ReflectionGuard", "NoSuchMethod: " + errorMessage)
            } catch (e: NoSuchFieldException) {
                Log.e("ReflectionGuard", "NoSuchField: " + errorMessage)
            }
            return false
        }

        /**
         * The returned list is a fixed-size view over array: writes pass through both ways, and
         * add or remove throw.
         */
        @JvmStatic
        fun asList(array: Array<Any?>): List<Any?> {
            val list = array.asList()
            return list
        }

        /**
         * Valid element indexes run from 0 to size - 1.
         */
        @JvmStatic
        fun checkElementIndex(index: Int, size: Int) {
            if (index < 0 || index >= size) {
                throw IndexOutOfBoundsException(i0.s0_2.g("index: ", index, size, ", size: "))
            }
        }

        /**
         * Position indexes may also equal size, which allows an insertion point at the end.
         */
        @JvmStatic
        fun checkPositionIndex(index: Int, size: Int) {
            if (index < 0 || index > size) {
                throw IndexOutOfBoundsException(i0.s0_2.g("index: ", index, size, ", size: "))
            }
        }

        /**
         * Bounds are checked before order, so a range that is both out of bounds and reversed
         * throws IndexOutOfBoundsException. fromIndex == toIndex is an allowed empty range.
         */
        @JvmStatic
        fun checkRangeIndexes(fromIndex: Int, toIndex: Int, size: Int) {
            if (fromIndex < 0 || toIndex > size) {
                throw IndexOutOfBoundsException(i0.s0_2.m("fromIndex: ", fromIndex, ", toIndex: ", toIndex, ", size: ")
                    .append(size).toString())
            }
            if (fromIndex > toIndex) {
                throw IllegalArgumentException(i0.s0_2.g("fromIndex: ", fromIndex, toIndex, " > toIndex: "))
            }
        }

        /**
         * An IntArray is widened into a new LongArray. A LongArray is returned as the same
         * instance, not a copy. Null or any other type gives null.
         */
        @JvmStatic
        fun toLongArray(value: Serializable?): LongArray? {
            if (value is IntArray) {
                val longs = LongArray(value.size)
                for (index in value.indices) {
                    longs[index] = value[index].toLong()
                }
                return longs
            }
            if (value is LongArray) {
                return value
            }
            return null
        }

        /**
         * endIndex is exclusive, so endIndex - startIndex elements are copied. For example, 2..5
         * copies 3. System.arraycopy throws if either range falls outside its array.
         */
        @JvmStatic
        fun copyIntArray(destinationOffset: Int, startIndex: Int, endIndex: Int, source: IntArray, destination: IntArray) {
            System.arraycopy(source, startIndex, destination, destinationOffset, endIndex - startIndex)
        }

        @JvmStatic
        fun copyByteArray(source: ByteArray, destinationOffset: Int, destination: ByteArray, startIndex: Int, endIndex: Int) {
            System.arraycopy(source, startIndex, destination, destinationOffset, endIndex - startIndex)
        }

        @JvmStatic
        fun copyCharArray(source: CharArray, destination: CharArray, destinationOffset: Int, startIndex: Int, endIndex: Int) {
            System.arraycopy(source, startIndex, destination, destinationOffset, endIndex - startIndex)
        }

        @JvmStatic
        fun copyLongArray(source: LongArray, destination: LongArray, destinationOffset: Int, startIndex: Int, endIndex: Int) {
            System.arraycopy(source, startIndex, destination, destinationOffset, endIndex - startIndex)
        }

        @JvmStatic
        fun copyObjectArray(source: Array<Any?>, destinationOffset: Int, destination: Array<Any?>, startIndex: Int,
                endIndex: Int) {
            System.arraycopy(source, startIndex, destination, destinationOffset, endIndex - startIndex)
        }

        /**
         * Bit 2 of defaults forces destinationOffset to 0 and bit 8 copies up to source.size. The
         * start index is always 0. For example, defaults 10 copies the whole source to the start
         * of destination.
         */
        @JvmStatic
        fun copyIntArrayDefault(destinationOffset: Int, endIndex: Int, defaults: Int, source: IntArray,
                destination: IntArray) {
            copyIntArray(if ((defaults and 2) != 0) 0 else destinationOffset, 0,
                if ((defaults and 8) != 0) source.size else endIndex, source, destination)
        }

        /**
         * The destination offset is always 0. Bit 4 of defaults resets startIndex to 0 and bit 8
         * copies up to source.size.
         */
        @JvmStatic
        fun copyObjectArrayDefault(source: Array<Any?>, startIndex: Int, destination: Array<Any?>, endIndex: Int,
                defaults: Int) {
            copyObjectArray(source, 0, destination, if ((defaults and 4) != 0) 0 else startIndex,
                if ((defaults and 8) != 0) source.size else endIndex)
        }

        @JvmStatic
        fun copyOfRangeBytes(fromIndex: Int, toIndex: Int, bytes: ByteArray): ByteArray {
            // Checked first because Arrays.copyOfRange would otherwise pad with zeros past the end
            // instead of failing. fromIndex > toIndex still throws IllegalArgumentException from
            // copyOfRange.
            checkToIndex(toIndex, bytes.size)
            val copy = Arrays.copyOfRange(bytes, fromIndex, toIndex)
            return copy
        }

        @JvmStatic
        fun copyOfRangeObjects(array: Array<Any?>, fromIndex: Int, toIndex: Int): Array<Any?> {
            // Same check as copyOfRangeBytes, so an over-long range throws instead of padding with
            // nulls.
            checkToIndex(toIndex, array.size)
            val copy = Arrays.copyOfRange(array, fromIndex, toIndex)
            return copy
        }

        @JvmStatic
        fun checkToIndex(toIndex: Int, size: Int) {
            // Only the upper bound is checked; copyOfRange itself rejects a negative fromIndex.
            if (toIndex > size) {
                throw IndexOutOfBoundsException("toIndex (" + toIndex + ") is greater than size (" + size + ").")
            }
        }

    abstract fun onError(error: Throwable)

    abstract fun onResult(result: y3.i)
}


// The material icon getters R8 inlined into getCategoryIcon's branches (now Icons.Filled.<name>), in branch order:
// Icons.Filled.Restaurant
                        val cached = a0.c_2.e
                        if (cached != null) {
                            return cached
                        }
                        val builder = L0.e_2("Filled.Restaurant", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                        val brush = U_2(u_2.b)
                        val path = A.i.j(11.0f, 9.0f, 9.0f, 9.0f)
                        path.C(9.0f, 2.0f)
                        path.C(7.0f, 2.0f)
                        path.S(7.0f)
                        path.C(5.0f, 9.0f)
                        path.C(5.0f, 2.0f)
                        path.C(3.0f, 2.0f)
                        path.S(7.0f)
                        path.w(0.0f, 2.12f, 1.66f, 3.84f, 3.75f, 3.97f)
                        path.C(6.75f, 22.0f)
                        path.A(2.5f)
                        path.S(-9.03f)
                        path.v(11.34f, 12.84f, 13.0f, 11.12f, 13.0f, 9.0f)
                        A.i.v(path, 13.0f, 2.0f, -2.0f, 7.0f)
                        path.E(16.0f, 6.0f)
                        path.S(8.0f)
                        path.A(2.5f)
                        path.S(8.0f)
                        path.C(21.0f, 22.0f)
                        path.C(21.0f, 2.0f)
                        path.w(-2.76f, 0.0f, -5.0f, 2.24f, -5.0f, 4.0f)
                        path.t()
                        L0.e_2.a(builder, path.b as ArrayList<*>, brush)
                        val built = builder.b()
                        a0.c_2.e = built
                        return built
// Icons.Filled.TravelExplore
                        val cached = travelExploreIcon
                        if (cached != null) {
                            return cached
                        }
                        val builder = L0.e_2("Filled.TravelExplore", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                        val brush = U_2(u_2.b)
                        val path = A.i.i(19.3f, 16.9f)
                        path.w(0.4f, -0.7f, 0.7f, -1.5f, 0.7f, -2.4f)
                        path.w(0.0f, -2.5f, -2.0f, -4.5f, -4.5f, -4.5f)
                        path.L(11.0f, 12.0f, 11.0f, 14.5f)
                        path.M(2.0f, 4.5f, 4.5f, 4.5f)
                        path.w(0.9f, 0.0f, 1.7f, -0.3f, 2.4f, -0.7f)
                        path.D(3.2f, 3.2f)
                        path.D(1.4f, -1.4f)
                        path.C(19.3f, 16.9f)
                        path.t()
                        path.E(15.5f, 17.0f)
                        path.w(-1.4f, 0.0f, -2.5f, -1.1f, -2.5f, -2.5f)
                        path.M(1.1f, -2.5f, 2.5f, -2.5f)
                        path.M(2.5f, 1.1f, 2.5f, 2.5f)
                        path.L(16.9f, 17.0f, 15.5f, 17.0f)
                        path.t()
                        path.E(12.0f, 20.0f)
                        path.S(2.0f)
                        path.v(6.48f, 22.0f, 2.0f, 17.52f, 2.0f, 12.0f)
                        path.v(2.0f, 6.48f, 6.48f, 2.0f, 12.0f, 2.0f)
                        path.w(4.84f, 0.0f, 8.87f, 3.44f, 9.8f, 8.0f)
                        path.A(-2.07f)
                        path.w(-0.64f, -2.46f, -2.4f, -4.47f, -4.73f, -5.41f)
                        path.R(5.0f)
                        path.w(0.0f, 1.1f, -0.9f, 2.0f, -2.0f, 2.0f)
                        path.A(-2.0f)
                        path.S(2.0f)
                        path.w(0.0f, 0.55f, -0.45f, 1.0f, -1.0f, 1.0f)
                        path.z(8.0f)
                        path.S(2.0f)
                        path.A(2.0f)
                        path.S(3.0f)
                        path.z(9.0f)
                        path.D(-4.79f, -4.79f)
                        path.v(4.08f, 10.79f, 4.0f, 11.38f, 4.0f, 12.0f)
                        path.v(4.0f, 16.41f, 7.59f, 20.0f, 12.0f, 20.0f)
                        path.t()
                        L0.e_2.a(builder, path.b as ArrayList<*>, brush)
                        val built = builder.b()
                        travelExploreIcon = built
                        return built
// Icons.Filled.FitnessCenter
                        val cached = N3.g_2.i_2
                        if (cached != null) {
                            return cached
                        }
                        val builder = L0.e_2("Filled.FitnessCenter", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                        val brush = U_2(u_2.b)
                        val path = A.i.j(20.57f, 14.86f, 22.0f, 13.43f)
                        path.C(20.57f, 12.0f)
                        path.C(17.0f, 15.57f)
                        path.C(8.43f, 7.0f)
                        path.C(12.0f, 3.43f)
                        path.C(10.57f, 2.0f)
                        path.C(9.14f, 3.43f)
                        path.C(7.71f, 2.0f)
                        path.C(5.57f, 4.14f)
                        path.C(4.14f, 2.71f)
                        path.C(2.71f, 4.14f)
                        path.D(1.43f, 1.43f)
                        path.C(2.0f, 7.71f)
                        path.D(1.43f, 1.43f)
                        path.C(2.0f, 10.57f)
                        path.C(3.43f, 12.0f)
                        path.C(7.0f, 8.43f)
                        path.C(15.57f, 17.0f)
                        path.C(12.0f, 20.57f)
                        path.C(13.43f, 22.0f)
                        path.D(1.43f, -1.43f)
                        path.C(16.29f, 22.0f)
                        path.D(2.14f, -2.14f)
                        path.D(1.43f, 1.43f)
                        path.D(1.43f, -1.43f)
                        path.D(-1.43f, -1.43f)
                        path.C(22.0f, 16.29f)
                        path.t()
                        L0.e_2.a(builder, path.b as ArrayList<*>, brush)
                        val built = builder.b()
                        N3.g_2.i_2 = built
                        return built
// Icons.Filled.House
                        val cached = V3.a_2.i_2
                        if (cached != null) {
                            return cached
                        }
                        val builder = L0.e_2("Filled.House", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                        val brush = U_2(u_2.b)
                        val path = A.a_2(13)
                        path.E(19.0f, 9.3f)
                        path.R(4.0f)
                        path.A(-3.0f)
                        path.S(2.6f)
                        path.C(12.0f, 3.0f)
                        path.C(2.0f, 12.0f)
                        path.A(3.0f)
                        path.S(8.0f)
                        path.A(5.0f)
                        path.S(-6.0f)
                        path.A(4.0f)
                        path.S(6.0f)
                        path.A(5.0f)
                        path.S(-8.0f)
                        path.A(3.0f)
                        path.C(19.0f, 9.3f)
                        path.t()
                        path.E(10.0f, 10.0f)
                        path.w(0.0f, -1.1f, 0.9f, -2.0f, 2.0f, -2.0f)
                        path.M(2.0f, 0.9f, 2.0f, 2.0f)
                        path.z(10.0f)
                        path.t()
                        L0.e_2.a(builder, path.b as ArrayList<*>, brush)
                        val built = builder.b()
                        V3.a_2.i_2 = built
                        return built
// Icons.Filled.Shield
                        val cached = a0.d_2.f
                        if (cached != null) {
                            return cached
                        }
                        val builder = L0.e_2("Filled.Shield", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                        val brush = U_2(u_2.b)
                        // This branch adds path nodes to the list directly instead of going
                        // through a path builder. The capacity of 32 is only an initial size.
                        val nodes = ArrayList<Any>(32)
                        nodes.add(n_2(12.0f, 1.0f))
                        nodes.add(m_2(3.0f, 5.0f))
                        nodes.add(z_2(6.0f))
                        nodes.add(s_2(0.0f, 5.55f, 3.84f, 10.74f, 9.0f, 12.0f))
                        nodes.add(s_2(5.16f, -1.26f, 9.0f, -6.45f, 9.0f, -12.0f))
                        nodes.add(A_2(5.0f))
                        nodes.add(PathNode.RelativeLineTo(-9.0f, -4.0f))
                        nodes.add(j_2.c)
                        L0.e_2.a(builder, nodes, brush)
                        val built = builder.b()
                        a0.d_2.f = built
                        return built
// Icons.Filled.ConfirmationNumber
                        val cached = q3.s_2.e
                        if (cached != null) {
                            return cached
                        }
                        val builder = L0.e_2("Filled.ConfirmationNumber", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false,
                            96)
                        val brush = U_2(u_2.b)
                        val path = A.a_2(13)
                        path.E(22.0f, 10.0f)
                        path.R(6.0f)
                        path.w(0.0f, -1.11f, -0.9f, -2.0f, -2.0f, -2.0f)
                        path.z(4.0f)
                        path.v(2.9f, 4.0f, 2.01f, 4.89f, 2.01f, 6.0f)
                        path.S(4.0f)
                        path.v(3.11f, 10.0f, 4.0f, 10.9f, 4.0f, 12.0f)
                        path.M(-0.89f, 2.0f, -2.0f, 2.0f)
                        path.S(4.0f)
                        path.w(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
                        path.A(16.0f)
                        path.w(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
                        path.S(-4.0f)
                        path.w(-1.1f, 0.0f, -2.0f, -0.9f, -2.0f, -2.0f)
                        path.L(20.9f, 10.0f, 22.0f, 10.0f)
                        path.t()
                        path.E(13.0f, 17.5f)
                        path.A(-2.0f)
                        path.S(-2.0f)
                        path.A(2.0f)
                        path.R(17.5f)
                        path.t()
                        path.E(13.0f, 13.0f)
                        path.A(-2.0f)
                        path.S(-2.0f)
                        path.A(2.0f)
                        path.R(13.0f)
                        path.t()
                        path.E(13.0f, 8.5f)
                        path.A(-2.0f)
                        path.S(-2.0f)
                        path.A(2.0f)
                        path.R(8.5f)
                        path.t()
                        L0.e_2.a(builder, path.b as ArrayList<*>, brush)
                        val built = builder.b()
                        q3.s_2.e = built
                        return built
// Icons.Filled.LocalHospital
                        val cached = a0.b_2.a_4
                        if (cached != null) {
                            return cached
                        }
                        val builder = L0.e_2("Filled.LocalHospital", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                        val brush = U_2(u_2.b)
                        val path = A.i.j(19.0f, 3.0f, 5.0f, 3.0f)
                        path.w(-1.1f, 0.0f, -1.99f, 0.9f, -1.99f, 2.0f)
                        path.C(3.0f, 19.0f)
                        path.w(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
                        path.A(14.0f)
                        path.w(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
                        path.C(21.0f, 5.0f)
                        path.w(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f)
                        path.t()
                        path.E(18.0f, 14.0f)
                        path.A(-4.0f)
                        path.S(4.0f)
                        path.A(-4.0f)
                        path.S(-4.0f)
                        path.C(6.0f, 14.0f)
                        path.S(-4.0f)
                        path.A(4.0f)
                        path.C(10.0f, 6.0f)
                        path.A(4.0f)
                        path.S(4.0f)
                        path.A(4.0f)
                        path.S(4.0f)
                        path.t()
                        L0.e_2.a(builder, path.b as ArrayList<*>, brush)
                        val built = builder.b()
                        a0.b_2.a_4 = built
                        return built
// Icons.Filled.DirectionsBus
                        val cached = y3.f_2.g
                        if (cached != null) {
                            return cached
                        }
                        val builder = L0.e_2("Filled.DirectionsBus", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                        val brush = U_2(u_2.b)
                        val path = A.i.i(4.0f, 16.0f)
                        path.w(0.0f, 0.88f, 0.39f, 1.67f, 1.0f, 2.22f)
                        path.C(5.0f, 20.0f)
                        path.w(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f)
                        path.A(1.0f)
                        path.w(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f)
                        path.S(-1.0f)
                        path.A(8.0f)
                        path.S(1.0f)
                        path.w(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f)
                        path.A(1.0f)
                        path.w(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f)
                        path.S(-1.78f)
                        path.w(0.61f, -0.55f, 1.0f, -1.34f, 1.0f, -2.22f)
                        path.C(20.0f, 6.0f)
                        path.w(0.0f, -3.5f, -3.58f, -4.0f, -8.0f, -4.0f)
                        path.M(-8.0f, 0.5f, -8.0f, 4.0f)
                        path.S(10.0f)
                        path.t()
                        path.E(7.5f, 17.0f)
                        path.w(-0.83f, 0.0f, -1.5f, -0.67f, -1.5f, -1.5f)
                        path.L(6.67f, 14.0f, 7.5f, 14.0f)
                        path.M(1.5f, 0.67f, 1.5f, 1.5f)
                        path.L(8.33f, 17.0f, 7.5f, 17.0f)
                        path.t()
                        path.E(16.5f, 17.0f)
                        path.w(-0.83f, 0.0f, -1.5f, -0.67f, -1.5f, -1.5f)
                        path.M(0.67f, -1.5f, 1.5f, -1.5f)
                        path.M(1.5f, 0.67f, 1.5f, 1.5f)
                        path.M(-0.67f, 1.5f, -1.5f, 1.5f)
                        path.t()
                        path.E(18.0f, 11.0f)
                        path.C(6.0f, 11.0f)
                        A.i.v(path, 6.0f, 6.0f, 12.0f, 5.0f)
                        L0.e_2.a(builder, path.b as ArrayList<*>, brush)
                        val built = builder.b()
                        y3.f_2.g = built
                        return built
// Icons.Filled.LocalGroceryStore
                        // Each inline branch caches its vector in a static field on another
                        // holder, so later calls with the same category return the same instance.
                        val cached = a0.a_2.a
                        if (cached != null) {
                            return cached
                        }
                        val builder = L0.e_2("Filled.LocalGroceryStore", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                        val brush = U_2(u_2.b)
                        val path = A.i.i(7.0f, 18.0f)
                        path.w(-1.1f, 0.0f, -1.99f, 0.9f, -1.99f, 2.0f)
                        path.L(5.9f, 22.0f, 7.0f, 22.0f)
                        path.M(2.0f, -0.9f, 2.0f, -2.0f)
                        path.M(-0.9f, -2.0f, -2.0f, -2.0f)
                        path.t()
                        path.E(1.0f, 2.0f)
                        path.S(2.0f)
                        path.A(2.0f)
                        path.D(3.6f, 7.59f)
                        path.D(-1.35f, 2.45f)
                        path.w(-0.16f, 0.28f, -0.25f, 0.61f, -0.25f, 0.96f)
                        path.w(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
                        path.A(12.0f)
                        path.S(-2.0f)
                        path.C(7.42f, 15.0f)
                        path.w(-0.14f, 0.0f, -0.25f, -0.11f, -0.25f, -0.25f)
                        path.D(0.03f, -0.12f)
                        path.D(0.9f, -1.63f)
                        path.A(7.45f)
                        path.w(0.75f, 0.0f, 1.41f, -0.41f, 1.75f, -1.03f)
                        path.D(3.58f, -6.49f)
                        path.w(0.08f, -0.14f, 0.12f, -0.31f, 0.12f, -0.48f)
                        path.w(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f)
                        path.C(5.21f, 4.0f)
                        path.D(-0.94f, -2.0f)
                        path.C(1.0f, 2.0f)
                        path.t()
                        path.E(17.0f, 18.0f)
                        path.w(-1.1f, 0.0f, -1.99f, 0.9f, -1.99f, 2.0f)
                        path.M(0.89f, 2.0f, 1.99f, 2.0f)
                        path.M(2.0f, -0.9f, 2.0f, -2.0f)
                        path.M(-0.9f, -2.0f, -2.0f, -2.0f)
                        path.t()
                        L0.e_2.a(builder, path.b as ArrayList<*>, brush)
                        val built = builder.b()
                        a0.a_2.a = built
                        return built
