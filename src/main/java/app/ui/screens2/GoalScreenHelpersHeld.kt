import A.m1_2
import A.s1_2
import A.A
import A.D
import A.E
import A.L
import A.R
import A.S
import A.b
import A.t
import A.v
import A.w
import A.z
import E.J0_2
import E.j_2
import E.r_2
import F0.U_2
import F0.u_2
import F0.*
import Y.p0_2
import app.lambdas.E0_2
import app.lambdas.I2_2
import app.lambdas.Y3_2
import app.lambdas.b1
import app.lambdas.h0_2
import app.lambdas.m0_2
import app.lambdas.r4
import app.lambdas.t3_2
import app.lambdas.*
import dialogs.CancelButton
import editing.ConfirmButton
import form.FormComposableSingletons
import form.FormState
import form.FormSubmitted
import form.FormViewModel
import goaleditor.GoalEditorContent
import goallist.GoalListContent
import goals.GoalDialogText
import goals.GoalMessageEffect
import goals.GoalsComposableSingletons
import composeruntime.H_2
import composeruntime.h_2
import composeruntime.F
import composeruntime.Q
import composeruntime.W
import composeruntime.b0
import composeruntime.d
import composeruntime.d0
import composeruntime.g
import composeruntime.h
import composeruntime.i
import composeruntime.k
import composeruntime.m0
import composeruntime.q
import composeruntime.u
import composeruntime.L_2
import composeruntime.i0_2
import app.mapping.E_2
import app.mapping.M_2
import app.mapping.*
import personas.PersonaListContent
import quiz.ClearStateAction
import quiz.QuizComposableSingletons
import quiz.QuizPromptRestart
import shared.DialogButton
import shared.DialogContent
import shared.MemberReference
import shared.PersonaDialogRestart
import shared.RowContent
import shared.StateContent
import shared.TransactionRowRestart
import states.EmptyStateRestart
import strings.CapitalizeWord
import submission.SubmitButton
import t.O_2
import t.P_2
import w.J_2
import widgets.GoalCardRestart
import widgets.LabelContent
import widgets.ResultContent
import widgets.TextContent
import y.z_2
import y0.n_2
import y0.*
import L0.*
        @JvmField
        public var localOfferIconCache: L0.f_2? = null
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
        @JvmField
        public var suppressLayoutSupported: Boolean = true

        // Bounds the height first; the width limit depends on how many bits the height needs.
        @JvmStatic
        public fun packConstraints(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int): Long {
            // Limits on height first. Heights below 8191 leave the width limit at 262142. From
            // 8191 to 32766 it is 65534, from 32767 to 65534 it is 32766, and from 65535 up to
            // 262142 it is 8190. For example, maxHeight 40000 gives a heightSize of 40000, so
            // widthLimit is 32766 and a maxWidth of 100000 is cut to 32766.
            var widthLimit = 262142
            val boundedMinHeight = Math.min(minHeight, 262142)
            // An unbounded max height (Int.MAX_VALUE) stays unbounded instead of being clamped.
            // heightSize then falls back to the clamped minHeight.
            val boundedMaxHeight = if (maxHeight == Int.MAX_VALUE) Int.MAX_VALUE else Math.min(maxHeight, 262142)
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
            // An unbounded max width stays Int.MAX_VALUE. The min width is always clamped to
            // widthLimit, so the width limit can never make min exceed max.
            val boundedMaxWidth = if (maxWidth != Int.MAX_VALUE) Math.min(widthLimit, maxWidth) else Int.MAX_VALUE
            return w1.b_2.a(Math.min(widthLimit, minWidth), boundedMaxWidth, boundedMinHeight, boundedMaxHeight)
        }

        // Bounds the width first; the height limit depends on how many bits the width needs.
        @JvmStatic
        public fun packConstraintsFavoringWidth(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int): Long {
            // Mirrors packConstraints with the axes swapped. The same width thresholds (8191,
            // 32767, 65535) pick a height limit of 65534, 32766 or 8190. For example, a max width
            // of 20000 limits height to 65534.
            var heightLimit = 262142
            val boundedMinWidth = Math.min(minWidth, 262142)
            val boundedMaxWidth = if (maxWidth == Int.MAX_VALUE) Int.MAX_VALUE else Math.min(maxWidth, 262142)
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
            // An unbounded max height is kept as Int.MAX_VALUE. The min height is always clamped
            // to heightLimit.
            val boundedMaxHeight = if (maxHeight != Int.MAX_VALUE) Math.min(heightLimit, maxHeight) else Int.MAX_VALUE
            return w1.b_2.a(boundedMinWidth, boundedMaxWidth, Math.min(heightLimit, minHeight), boundedMaxHeight)
        }

        @JvmStatic
        public fun typefaceStyle(fontWeight: x_2, fontStyle: Int): Int {
            // Bold means a weight comparing at or above x_2.d. The result follows the Typeface
            // style values: 0 normal, 1 bold, 2 italic, 3 both.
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

        @JvmStatic
        public fun localOfferIcon(): L0.f_2 {
            // Each icon is built once and then served from its companion cache field for the rest
            // of the process.
            val cached = localOfferIconCache
            if (cached != null) {
                return cached
            }
            // Path coordinates are in a 24 by 24 viewport matching the declared size.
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
            localOfferIconCache = icon
            return icon
        }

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

        @JvmStatic
        public fun viewTagHolder(view: View): d2.a_2 {
            // The holder is created on first use and stored on the view under a fixed tag id, so
            // later calls on that view return the same instance.
            var holder = view.getTag(2131296540) as d2.a_2?
            if (holder == null) {
                holder = d2.a_2()
                view.setTag(2131296540, holder)
            }
            return holder
        }

        @JvmStatic
        public fun cachedDatabaseHelper(refHolder: a3.d_2, database: SQLiteDatabase): a3.c_2 {
            val existing = refHolder.a
            // A cached helper is reused only while it wraps the same database. Otherwise a new one
            // replaces it in refHolder.
            if (existing != null && existing.a == database) {
                return existing
            }
            val helper = a3.c_2(database)
            refHolder.a = helper
            return helper
        }

        @JvmStatic
        public fun hasCompositionFlag(flags: Int): Boolean = (flags and 0x8000) != 0

        @JvmStatic
        public fun isSupportedPlatformFlags(flags: Int): Boolean {
            // The values 0, 15, 255 and 33023 are accepted on every API level. 32768 is accepted
            // only on API 30 and above. 32783 (32768 | 15) is rejected on API 28 and 29 only.
            if (flags != 15 && flags != 255) {
                if (flags != 32768) {
                    if (flags != 32783) {
                        return flags == 33023 || flags == 0
                    }
                    return Build.VERSION.SDK_INT < 28 || Build.VERSION.SDK_INT > 29
                } else {
                    return Build.VERSION.SDK_INT >= 30
                }
            } else {
                return true
            }
        }

        @JvmStatic
        public fun removeScope(map: O_2, key: Any?, scope: Any?): Boolean {
            // A key with no value returns false without touching the map.
            val value = map.d(key) ?: return false
            // Removing the last scope from a set also removes the key, so no empty set is left
            // behind.
            if (value is P_2) {
                val removed = value.l(scope)
                if (removed && value.b()) {
                    map.k(key)
                }
                return removed
            }
            // A bare value is compared with ==, whereas removeScopeFromAll uses identity.
            if (value == scope) {
                map.k(key)
                return true
            }
            return false
        }

        // Walks the map's control bytes and drops the scope from every occupied slot.
        @JvmStatic
        public fun removeScopeFromAll(map: O_2, scope: Any?) {
            val metadata = map.a
            // lastIndex is the index of the last Long walked as a group. The final element of
            // metadata is never read as one.
            val lastIndex = metadata.size - 2
            if (lastIndex >= 0) {
                var group = 0
                while (true) {
                    var slots = metadata[group]
                    // Each Long packs eight one-byte control markers, lowest byte first. A group
                    // is skipped when none of its bytes marks an occupied slot.
                    if ((slots.inv() shl 7 and slots and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                        // count is 8 for every group before lastIndex and 7 at lastIndex. (group -
                        // lastIndex).inv() ushr 31 gives 0 for a negative difference and 1 for
                        // zero.
                        val count = 8 - ((group - lastIndex).inv() ushr 31)
                        for (offset in 0 until count) {
                            // A control byte below 128 (high bit clear) is an occupied slot. Its
                            // entry index is group * 8 + offset.
                            if ((0xffL and slots) < 128L) {
                                val index = (group shl 3) + offset
                                val value = map.c[index]
                                val remove: Boolean
                                // A set value loses the scope, and its slot is freed only once the
                                // set is empty. A bare value is freed only when it is the very
                                // same instance (===).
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
                            // slots is a local copy, so freeing an entry here does not change
                            // which later bytes of this group are read.
                            slots = slots shr 8
                        }
                        // A count below 8 means the last group was just handled, so the walk ends.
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

        @JvmStatic
        public fun suppressLayoutCompat(group: ViewGroup, suppress: Boolean) {
            // API 29 and above always call G1.b_2.i directly.
            if (Build.VERSION.SDK_INT >= 29) {
                G1.b_2.i(group, suppress)
                return
            }
            // Below API 29 the call is tried. The first NoSuchMethodError clears the flag, and
            // every later call on this process then does nothing.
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

        @JvmStatic
        public fun intersectRanges(range: Long, deleted: Long): Long {
            var start = M_2.f(range)
            var end = M_2.e(range)
            val deletedStart = M_2.f(deleted)
            val rangeEnd = M_2.e(range)
            // The overlap test is strict on both ends, so ranges that only touch are handled as
            // non-overlapping.
            if ((deletedStart < rangeEnd) and (M_2.f(range) < M_2.e(deleted))) {
                // The deleted span covers the whole range, so the range collapses to an empty
                // range at the deleted start.
                if ((M_2.f(deleted) <= M_2.f(range)) and (M_2.e(range) <= M_2.e(deleted))) {
                    start = M_2.f(deleted)
                    end = start
                } else if ((M_2.f(range) <= M_2.f(deleted)) and (M_2.e(deleted) <= M_2.e(range))) {
                    end -= M_2.d(deleted)
                } else {
                    val overlapStart = M_2.f(deleted)
                    // Partial overlap. If the deletion starts after the range start, the range is
                    // cut at the deletion start. Otherwise the start moves to the deletion start
                    // and the end moves back by M_2.d(deleted).
                    if (start >= M_2.e(deleted) || overlapStart > start) {
                        end = M_2.f(deleted)
                    } else {
                        start = M_2.f(deleted)
                        end -= M_2.d(deleted)
                    }
                }
            } else if (end > M_2.f(deleted)) {
                // The deleted span lies wholly before the range, so both ends shift back by
                // M_2.d(deleted). A deletion at or after the range end leaves the range unchanged.
                start -= M_2.d(deleted)
                end -= M_2.d(deleted)
            }
            return E_2.b(start, end)
        }

        @JvmStatic
        public fun contributionDialog(entity: GoalEntity, onConfirm: Function1<*, *>, onDismiss: Function0<*>, composer: L_2, changed: Int) {
            composer.startRestartGroup(2080226932)
            if (((changed or (if (composer.changed(entity)) 4 else 2) or (if (composer.changedInstance(onConfirm)) 32 else 16)) and 0x93) == 146 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                composer.startReplaceGroup(698065850)
                // The amount text starts empty and is remembered across recompositions of this
                // dialog.
                var amountSlot = composer.rememberedValue()
                if (amountSlot === L_2.Empty) {
                    amountSlot = mutableStateOf("")
                    composer.updateRememberedValue(amountSlot)
                }
                val amountState = amountSlot as i0_2
                composer.endReplaceGroup()
                ComposeCalls.AlertDialog(onDismiss, ComposeCalls.rememberComposableLambda(-1830916932, ConfirmButton(onConfirm, amountState, 1), composer), null,
                    ComposeCalls.rememberComposableLambda(1515998398, DialogButton(onDismiss, 22), composer), ComposeCalls.rememberComposableLambda(567946432, GoalDialogText(entity, 0), composer),
                    ComposeCalls.rememberComposableLambda(93920449, StateContent(18, amountState), composer), null, 0L, 0L, 0L, 0L, 0.0f, null, composer, 1772598, 16276)
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope { c, _ -> contributionDialog(entity, onConfirm, onDismiss, c, updateChangedFlags(changed or 1)) }
            }
        }

        @JvmStatic
        public fun emptyState(icon: L0.f_2, title: String, message: String, actionLabel: String?, onAction: Function0<*>?,
            modifier: q_2?, composer: L_2, changed: Int, defaults: Int) {
            composer.startRestartGroup(-2119280215)
            var dirty = (if (composer.changed(icon)) 4 else 2) or changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changed(title)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changed(message)) 256 else 128)
            }
            val labelDefault = defaults and 8
            var label = actionLabel
            if (labelDefault != 0) {
                dirty = dirty or 0xc00
            } else if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.changed(actionLabel)) 2048 else 1024)
            }
            val actionDefault = defaults and 0x10
            var action = onAction
            if (actionDefault != 0) {
                dirty = dirty or 0x6000
            } else if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.changedInstance(onAction)) 16384 else 8192)
            }
            val modifierDefault = defaults and 0x20
            var mod = modifier
            if (modifierDefault != 0) {
                dirty = dirty or 0x30000
            } else if ((0x30000 and changed) == 0) {
                dirty = dirty or (if (composer.changed(modifier)) 131072 else 65536)
            }
            if ((dirty and 0x12493) == 74898 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                // Default bits 8, 0x10 and 0x20 replace the label, action and modifier with null,
                // null and q_2 before use.
                if (labelDefault != 0) {
                    label = null
                }
                if (actionDefault != 0) {
                    action = null
                }
                val companion = q_2
                if (modifierDefault != 0) {
                    mod = companion
                }
                val columnModifier = mod!!.fillMaxWidth(1.0f).padding(Dp(24.0f), Dp(48.0f))
                val alignment = Alignment.CenterHorizontally
                val spacing = 8.0f
                val columnPolicy = ComposeCalls.columnMeasurePolicy(Arrangement.spacedBy(Dp(spacing)), alignment, composer, 54)
                val keyHash = composer.compositeKeyHashCode.hashCode()
                val localMap = composer.currentCompositionLocalMap
                val materialized = ComposeCalls.materializeModifier(composer, columnModifier)
                val constructor = ComposeCalls.Constructor
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                val setMeasurePolicy = ComposeCalls.SetMeasurePolicy
                ComposeCalls.set(composer, columnPolicy, setMeasurePolicy)
                val setLocalMap = ComposeCalls.SetResolvedCompositionLocals
                ComposeCalls.set(composer, localMap, setLocalMap)
                val setKeyHash = ComposeCalls.SetCompositeKeyHash
                ComposeCalls.set(composer, keyHash, setKeyHash)
                val applyKeyHash = ComposeCalls.ApplyOnDeactivatedNodeAssertion
                ComposeCalls.reconcile(composer, applyKeyHash)
                val setModifier = ComposeCalls.SetModifier
                ComposeCalls.set(composer, materialized, setModifier)
                val boxSize = companion.padding(Dp(0.0f), Dp(0.0f), Dp(0.0f), Dp(4.0f)).size(Dp(72.0f))
                val boxModifier = boxSize.background(ComposeCalls.colorScheme(composer).primary.copy(alpha = 0.12f), CircleShape)
                val boxPolicy = maybeCachedBoxMeasurePolicy(Alignment.Center, false)
                val boxKeyHash = composer.compositeKeyHashCode.hashCode()
                val boxLocalMap = composer.currentCompositionLocalMap
                val boxMaterialized = ComposeCalls.materializeModifier(composer, boxModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                ComposeCalls.set(composer, boxPolicy, setMeasurePolicy)
                ComposeCalls.set(composer, boxLocalMap, setLocalMap)
                ComposeCalls.set(composer, boxKeyHash, setKeyHash); ComposeCalls.reconcile(composer, applyKeyHash)
                ComposeCalls.set(composer, boxMaterialized, setModifier)
                val tint = ComposeCalls.colorScheme(composer).primary.value.toLong()
                ComposeCalls.Icon(icon, null, companion.size(Dp(32.0f)), tint, composer, dirty and 0xe or 0x1b0, 0)
                composer.endNode()
                val titleStyle = ComposeCalls.typography(composer).titleMedium
                ComposeCalls.Text(title, null, 0L, 0L, null, null, 0L, TextAlign.Center, 0L, 0, false, 0, 0, titleStyle, composer, dirty shr 3 and 0xe, 0,
                    130046)
                val messageStyle = ComposeCalls.typography(composer).bodyMedium
                ComposeCalls.Text(message, null, ComposeCalls.colorScheme(composer).onSurfaceVariant.value.toLong(), 0L, null, null, 0L, TextAlign.Center, 0L, 0, false, 0, 0, messageStyle, composer,
                    dirty shr 6 and 0xe, 0, 130042)
                composer.startReplaceGroup(-1965022616)
                // The action button appears only when both a label and an action are present.
                if (label != null && action != null) {
                    ComposeCalls.OutlinedButton(action, companion.padding(Dp(0.0f), Dp(spacing), Dp(0.0f), Dp(0.0f)), false, null, null, null, null, null,
                        ComposeCalls.rememberComposableLambda(-1233219222, LabelContent(label, 10), composer), composer, dirty shr 12 and 0xe or 0x30000030, 508)
                }
                composer.endReplaceGroup()
                composer.endNode()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                // The restart lambda receives the resolved label, action and modifier together
                // with the original defaults mask.
                scope.updateScope { c, _ -> emptyState(icon, title, message, label, action, mod, c, updateChangedFlags(changed or 1), defaults) }
            }
        }

        @JvmStatic
        public fun formDialog(onDismiss: Function0<*>, viewModel: FormViewModel?, composer: L_2, changed: Int) {
            composer.startRestartGroup(-784842795)
            var vm = viewModel
            if (((changed or 0x10) and 0x13) == 18 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                composer.startDefaults()
                if ((changed and 1) != 0 && !composer.defaultsInvalid) {
                    composer.skipToGroupEnd()
                } else {
                    composer.startReplaceableGroup(1890788296)
                    // Without a view model argument, one is obtained from
                    // LocalViewModelStoreOwner. Composing with no owner throws
                    // IllegalStateException.
                    val owner = ComposeCalls.currentViewModelStoreOwner(composer)
                        ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                    val factory = ComposeCalls.createHiltViewModelFactory(owner, composer)
                    composer.startReplaceableGroup(1729797275)
                    val extras = if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else CreationExtras.Empty
                    val created = ComposeCalls.viewModel(FormViewModel::class.java, owner, factory, extras, composer)
                    composer.endReplaceGroup()
                    composer.endReplaceGroup()
                    vm = created as FormViewModel
                }
                composer.endDefaults()
                val uiState = ComposeCalls.collectAsState(vm!!.state, composer)
                composer.startReplaceGroup(-250225816)
                var textSlot = composer.rememberedValue()
                val empty = L_2.Empty
                if (textSlot === empty) {
                    textSlot = mutableStateOf("")
                    composer.updateRememberedValue(textSlot)
                }
                val textState = textSlot as i0_2
                var selectionSlot = A.i.l(composer, false, -250224208)
                if (selectionSlot === empty) {
                    selectionSlot = mutableStateOf(null)
                    composer.updateRememberedValue(selectionSlot)
                }
                val selectionState = selectionSlot as i0_2
                composer.endReplaceGroup()
                val state = uiState.value as FormState
                // After submission only the result and a single close button are shown. Otherwise
                // the dialog offers submit and dismiss over the remembered text and selection.
                if (state is FormSubmitted) {
                    composer.startReplaceGroup(833111804)
                    ComposeCalls.AlertDialog(onDismiss, ComposeCalls.rememberComposableLambda(-925089787, DialogButton(onDismiss, 20), composer), null, null, FormComposableSingletons.submittedTitle,
                        ComposeCalls.rememberComposableLambda(-128679904, ResultContent(state, 25), composer), null, 0L, 0L, 0L, 0L, 0.0f, null, composer,
                        1769526, 16284)
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(833837607)
                    ComposeCalls.AlertDialog(onDismiss, ComposeCalls.rememberComposableLambda(-779260210, SubmitButton(vm, uiState, textState, selectionState, 5), composer), null,
                        ComposeCalls.rememberComposableLambda(-368649844, DialogButton(onDismiss, 21), composer), FormComposableSingletons.formTitle,
                        ComposeCalls.rememberComposableLambda(-1900217943, DialogContent(selectionState, textState, uiState, 11), composer), null, 0L, 0L, 0L, 0L, 0.0f, null, composer,
                        1772598, 16276)
                    composer.endReplaceGroup()
                }
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                // The restart lambda gets the resolved view model, so recomposition reuses it
                // instead of resolving again.
                scope.updateScope { c, _ -> formDialog(onDismiss, vm, c, updateChangedFlags(changed or 1)) }
            }
        }

        @JvmStatic
        public fun goalsScreen(viewModel: GoalsViewModel?, composer: L_2, changed: Int) {
            composer.startRestartGroup(439646799)
            var vm = viewModel
            if (((changed or 2) and 3) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                composer.startDefaults()
                if ((changed and 1) != 0 && !composer.defaultsInvalid) {
                    composer.skipToGroupEnd()
                } else {
                    composer.startReplaceableGroup(1890788296)
                    val owner = ComposeCalls.currentViewModelStoreOwner(composer)
                        ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                    val factory = ComposeCalls.createHiltViewModelFactory(owner, composer)
                    composer.startReplaceableGroup(1729797275)
                    val extras = if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else CreationExtras.Empty
                    val created = ComposeCalls.viewModel(GoalsViewModel::class.java, owner, factory, extras, composer)
                    composer.endReplaceGroup()
                    composer.endReplaceGroup()
                    vm = created as GoalsViewModel
                }
                composer.endDefaults()
                val goalsState = ComposeCalls.collectAsState(vm!!.goals, composer)
                val messageState = ComposeCalls.collectAsState(vm.toastMessage, composer)
                val refreshingState = ComposeCalls.collectAsState(vm.isRefreshing, composer)
                val context = composer.consume(LocalContext)
                val message = messageState.value as String?
                composer.startReplaceGroup(-9452028)
                // The message effect is rebuilt whenever the message state, context or view model
                // changes.
                val effectChanged = composer.changed(messageState) or composer.changedInstance(context) or composer.changedInstance(vm)
                var effectSlot = composer.rememberedValue()
                val empty = L_2.Empty
                if (effectChanged || effectSlot === empty) {
                    effectSlot = GoalMessageEffect(messageState, context, vm, null)
                    composer.updateRememberedValue(effectSlot)
                }
                val effect = effectSlot as Function2<*, *, *>
                composer.endReplaceGroup()
                ComposeCalls.LaunchedEffect(composer, message, effect)
                composer.startReplaceGroup(-9446637)
                var showEditorSlot = composer.rememberedValue()
                if (showEditorSlot === empty) {
                    showEditorSlot = mutableStateOf(false)
                    composer.updateRememberedValue(showEditorSlot)
                }
                val showEditorState = showEditorSlot as i0_2
                var editingSlot = A.i.l(composer, false, -9444897)
                if (editingSlot === empty) {
                    editingSlot = mutableStateOf(null)
                    composer.updateRememberedValue(editingSlot)
                }
                val editingState = editingSlot as i0_2
                var deleteSlot = A.i.l(composer, false, -9442753)
                if (deleteSlot === empty) {
                    deleteSlot = mutableStateOf(null)
                    composer.updateRememberedValue(deleteSlot)
                }
                val deleteState = deleteSlot as i0_2
                var fundsSlot = A.i.l(composer, false, -9440385)
                if (fundsSlot === empty) {
                    fundsSlot = mutableStateOf(null)
                    composer.updateRememberedValue(fundsSlot)
                }
                val fundsState = fundsSlot as i0_2
                composer.endReplaceGroup()
                val refreshing = refreshingState.value as Boolean
                composer.startReplaceGroup(-9434973)
                val refreshChanged = composer.changedInstance(vm)
                var refreshSlot = composer.rememberedValue()
                if (refreshChanged || refreshSlot === empty) {
                    // The refresh reference is rebuilt only when the view model instance changes.
                    refreshSlot = vm::refresh
                    composer.updateRememberedValue(refreshSlot)
                }
                val refresh = refreshSlot as KFunction<*>
                composer.endReplaceGroup()
                RefreshLayout.pullToRefresh(false, null, refreshing, refresh as Function0<*>, null, null,
                    ComposeCalls.rememberComposableLambda(993472680, GoalListContent(vm, goalsState, editingState, showEditorState, deleteState, fundsState), composer), composer,
                    1572918)
                val goalToDelete = deleteState.value as GoalEntity?
                composer.startReplaceGroup(-9352518)
                // The delete dialog shows while a goal is held in deleteState. Dismissing clears
                // it.
                if (goalToDelete != null) {
                    composer.startReplaceGroup(340820483)
                    var dismissSlot = composer.rememberedValue()
                    if (dismissSlot === empty) {
                        dismissSlot = ClearStateAction(21, deleteState)
                        composer.updateRememberedValue(dismissSlot)
                    }
                    val dismiss = dismissSlot as Function0<*>
                    composer.endReplaceGroup()
                    ComposeCalls.AlertDialog(dismiss, ComposeCalls.rememberComposableLambda(-1397856290, DialogContent(vm, goalToDelete, deleteState, 12), composer), null,
                        ComposeCalls.rememberComposableLambda(973860576, StateContent(19, deleteState), composer), GoalsComposableSingletons.deleteGoalTitle,
                        ComposeCalls.rememberComposableLambda(-1911015069, GoalDialogText(goalToDelete, 1), composer), null, 0L, 0L, 0L, 0L, 0.0f, null, composer, 1772598,
                        16276)
                }
                composer.endReplaceGroup()
                val goalToFund = fundsState.value as GoalEntity?
                if (goalToFund != null) {
                    composer.startReplaceGroup(340836696)
                    // The confirm action captures both the view model and the goal being funded,
                    // so it is rebuilt if either changes.
                    val confirmChanged = composer.changedInstance(vm) or composer.changed(goalToFund)
                    var confirmSlot = composer.rememberedValue()
                    if (confirmChanged || confirmSlot === empty) {
                        confirmSlot = A.k_2(vm, goalToFund, fundsState, 25)
                        composer.updateRememberedValue(confirmSlot)
                    }
                    val confirm = confirmSlot as Function1<*, *>
                    var closeSlot = A.i.l(composer, false, 340839786)
                    if (closeSlot === empty) {
                        closeSlot = ClearStateAction(22, fundsState)
                        composer.updateRememberedValue(closeSlot)
                    }
                    val close = closeSlot as Function0<*>
                    composer.endReplaceGroup()
                    contributionDialog(goalToFund, confirm, close, composer, 384)
                }
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope { c, _ -> goalsScreen(vm, c, updateChangedFlags(changed or 1)) }
            }
        }

        @JvmStatic
        public fun quizPromptDialog(onTakeQuiz: Function0<*>, onDismiss: Function0<*>, composer: L_2, changed: Int) {
            composer.d0(125114267)
            val dirty = changed or (if (composer.i(onTakeQuiz)) 4 else 2) or (if (composer.i(onDismiss)) 32 else 16)
            if ((dirty and 0x13) == 18 && composer.F()) {
                composer.W()
            } else {
                I2_2.a(onDismiss, s0.f_2.e(1478921187, DialogButton(onTakeQuiz, 13), composer), null,
                    s0.f_2.e(-308948635, DialogButton(onDismiss, 14), composer), QuizComposableSingletons.promptTitle, QuizComposableSingletons.promptText,
                    null, 0L, 0L, 0L, 0L, 0.0f, null, composer, dirty shr 3 and 0xe or 0x1b0c30, 16276)
            }
            val scope = composer.u()
            if (scope != null) {
                scope.d = QuizPromptRestart(onTakeQuiz, onDismiss, changed, 0)
            }
        }

        @JvmStatic
        public fun personaOption(persona: Persona, selected: Boolean, onClick: Function0<*>, modifier: q_2?, composer: L_2, changed: Int, defaults: Int) {
            composer.d0(1194438841)
            var dirty = (if (composer.g(persona)) 4 else 2) or changed or (if (composer.h(selected)) 32 else 16) or (if (composer.i(onClick)) 256 else 128)
            val modifierDefault = defaults and 8
            var mod = modifier
            if (modifierDefault != 0) {
                dirty = dirty or 0xc00
            } else if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.g(modifier)) 2048 else 1024)
            }
            if ((dirty and 0x493) == 1170 && composer.F()) {
                composer.W()
            } else {
                // Default bit 8 replaces the modifier with n_2.b. The card container is colour c
                // when selected and r otherwise.
                if (modifierDefault != 0) {
                    mod = n_2.b
                }
                val selectable = L.c_2.b(androidx.compose.foundation.layout.b_2.c(mod, 1.0f), selected, onClick)
                val container: Long
                if (selected) {
                    composer.b0(-459092554)
                    container = (composer.k(m0_2.a) as k0_2).c
                    composer.q(false)
                } else {
                    composer.b0(-459090636)
                    container = (composer.k(m0_2.a) as k0_2).r
                    composer.q(false)
                }
                I2_2.d(selectable, null, I2_2.o(container, composer), null, null, s0.f_2.e(-847703161, t3_2(selected, onClick, persona), composer), composer,
                    196608, 26)
            }
            val scope = composer.u()
            if (scope != null) {
                scope.d = E0_2(persona, selected, onClick, mod, changed, defaults)
            }
        }

        @JvmStatic
        public fun personaPickerDialog(persona: Persona?, title: String?, message: String?, dismissLabel: String?, onDismiss: Function0<*>,
            onSelect: Function1<*, *>, composer: L_2, changed: Int) {
            composer.d0(1003582742)
            val withPersona = if ((changed and 6) == 0) changed or (if (composer.g(persona)) 4 else 2) else changed
            val dirty = (if ((changed and 0x30000) == 0) withPersona or (if (composer.i(onDismiss)) 131072 else 65536) else withPersona) or
                (if (composer.i(onSelect)) 1048576 else 524288)
            if ((0x92493 and dirty) == 599186 && composer.F()) {
                composer.W()
            } else {
                composer.b0(6182363)
                var selectionSlot = composer.Q()
                if (selectionSlot === i0.m_2.a) {
                    // The selection starts from persona only on first composition. A different
                    // persona passed later does not reset it.
                    selectionSlot = h_2.r(persona)
                    composer.m0(selectionSlot)
                }
                val selectionState = selectionSlot as i0_2
                composer.q(false)
                I2_2.a(onDismiss, s0.f_2.e(1661592014, DialogContent(persona, onSelect, selectionState, 9), composer), null,
                    s0.f_2.e(-63016308, CancelButton(14, onDismiss, dismissLabel), composer), s0.f_2.e(-1787624630, TextContent(title, 13), composer),
                    s0.f_2.e(1645038505, PersonaListContent(message, selectionState), composer), null, 0L, 0L, 0L, 0L, 0.0f, null, composer,
                    dirty shr 15 and 0xe or 0x1b0c30, 16276)
            }
            val scope = composer.u()
            if (scope != null) {
                scope.d = PersonaDialogRestart(persona, title, message, dismissLabel, onDismiss, onSelect, changed)
            }
        }

        @JvmStatic
        public fun transactionRow(txn: SmsTransactionEntity, onClick: Function0<*>, modifier: q_2?, composer: L_2, changed: Int, defaults: Int) {
            composer.d0(198730754)
            val base = (if (composer.g(txn)) 4 else 2) or changed or (if (composer.i(onClick)) 32 else 16)
            val modifierDefault = defaults and 4
            // Default bit 4 replaces the modifier with n_2.b. When the body is skipped, the passed
            // modifier goes to the restart lambda unchanged.
            val dirty = if (modifierDefault != 0) {
                base or 0x180
            } else {
                base or (if (composer.g(modifier)) 256 else 128)
            }
            val mod: q_2?
            if ((dirty and 0x93) == 146 && composer.F()) {
                composer.W()
                mod = modifier
            } else {
                mod = if (modifierDefault != 0) n_2.b else modifier
                AppCard(androidx.compose.foundation.layout.b_2.c(mod, 1.0f), onClick, null,
                    s0.f_2.e(1848149008, RowContent(txn, 21), composer), composer, dirty and 0x70 or 0xc00, 4)
            }
            val scope = composer.u()
            if (scope != null) {
                scope.d = TransactionRowRestart(txn, onClick, mod, changed, defaults, 12)
            }
        }

        @JvmStatic
        public fun addScope(map: O_2, key: Any?, scope: Any?) {
            // A negative map.i result is treated as the bitwise inverse of the free slot to fill.
            // A non-negative one is the existing entry.
            val index = map.i(key)
            val isNew = index < 0
            val existing = if (isNew) null else map.c[index]
            var value = scope
            // A key holds one bare scope until a second distinct scope arrives, then both move
            // into a P_2 set. Adding the same instance again leaves the value as is.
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
                // A new key writes both the key and value arrays at the decoded slot.
                val insertAt = index.inv()
                map.b[insertAt] = key
                map.c[insertAt] = value
                return
            }
            map.c[index] = value
        }

        @JvmStatic
        public fun combineValidators(vararg functions: Function1<*, *>): g1.A_2 {
            // Zero validators fail here with IllegalArgumentException.
            require(functions.isNotEmpty())
            return g1.A_2(1, functions)
        }

        @JvmStatic
        public fun compareNullable(first: Comparable<*>?, second: Comparable<*>?): Int {
            // Identical references, including two nulls, compare equal. A single null sorts before
            // any value.
            if (first === second) {
                return 0
            }
            if (first == null) {
                return -1
            }
            if (second == null) {
                return 1
            }
            @Suppress("UNCHECKED_CAST")
            return (first as Comparable<Any>).compareTo(second)
        }

        @JvmStatic
        public fun emptyScatterMap(): O_2 = O_2()

        @JvmStatic
        public fun formatValueLabel(value: Any, unit: String?): String = "$unit value: $value"

    public abstract fun getPrevIndex(place: Int): Int

    public abstract fun getNextIndex(place: Int): Int

    public abstract fun copyWithFilter(path: String, transform: Function1<*, *>): GoalScreenHelpers

    public override fun c(index: Int): Int {
        // Returns the previous index only when that index has a predecessor of its own, so the
        // element with no predecessor is never returned. With a chain 0, 1, 2: c(2) is 1, while
        // c(1) is -1.
        val previous = getPrevIndex(index)
        if (previous == -1) {
            return -1
        }
        if (getPrevIndex(previous) == -1) {
            return -1
        }
        return previous
    }

    public override fun d(index: Int): Int {
        // Returns the next index only when that index has a successor of its own, so the last
        // element is never returned. With a chain 0, 1, 2: d(0) is 1, while d(1) is -1.
        val next = getNextIndex(index)
        if (next == -1) {
            return -1
        }
        if (getNextIndex(next) == -1) {
            return -1
        }
        return next
    }

    /**
     * e and f return the raw neighbour, unlike c and d, which also need a second neighbour.
     */
    public override fun e(index: Int): Int = getNextIndex(index)

    public override fun f(index: Int): Int = getPrevIndex(index)

    public abstract fun createSnapshot(): Any

    @Throws(androidx.glance.appwidget.protobuf.x_2::class)
    public abstract fun decodeUtf8Field(offset: Int, length: Int, bytes: ByteArray): String

    public abstract fun encodeStringInto(text: String, bytes: ByteArray, offset: Int, length: Int): Int
