// Library lambdas R8 merged into TodoUpsertContinuation (compose ui-text font resolution and typeface
// cache, semantics, drawing and pointer lambdas, runtime Recomposer/snapshot observers, foundation
// text selection and input, kotlinx-coroutines handlers, Glance hosts and colour providers): the
// libraries' own classes are used, so this file is not compiled.
package app.lambdas

import android.graphics.Typeface
import androidx.lifecycle.LifecycleOwner
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import fonts.medium
import fonts.normal
import graphics.packed

    /**
     * Acts as one tagged lambda whose integer tag selects a `when` branch, and each branch casts
     * the two captured values (first, second) and the call argument to the types that branch
     * expects. Branches set accessibility semantics, draw rings, outlines and paths, hand off
     * selection and pointer events, scale offsets, track snapshot reads and invalidations, shut
     * down a recompose loop, resolve and cache typefaces, describe edit commands and register
     * items behind a disposable. Tag 5 builds a tag 6 drawer and tag 23 builds a tag 26 runner,
     * each reusing captured values. This constructor always selects tag 4, with the animation as
     * first and the offset state as second.
     */
    constructor(host: ScaleHost, animation: widgets.ScaleAnimation, offset: runtime.MutableValue<*>) :
        this(4, animation, offset)


            /**
             * Sets accessibility properties on the semantics receiver passed as arg: a traversal
             * index of 1, the content description taken from first, and an unlabeled onClick
             * action whose body wraps the function captured as second.
             */
            0 -> {
                val receiver = arg as semantics.SemanticsReceiver
                receiver.set(semantics.SemanticsKeys.traversalIndex, 1.0f)
                semantics.SemanticsSetters.setContentDescription(receiver, first as String)
                val onClick = second as Function0<*>
                val action = gestures.ActionLambda(onClick, 1)
                receiver.set(semantics.SemanticsActions.onClick, semantics.LabeledAction(null, action))
                Unit
            }
            /**
             * Draws a progress ring: an outlined circle in the colour held by first, then, only
             * when the dp value held by second is above zero, a filled circle sized from that
             * value.
             */
            1 -> {
                val scope = arg as drawing.DrawingScope
                val strokePx = scope.toPx(TrackDefaults.thickness)
                val colorState = first as runtime.ValueHolder<*>
                val color = (colorState.value as graphics.ColorValue).packed
                val size = material.MaterialSizes.indicatorSize
                val half = 2f
                val radius = scope.toPx(size / half)
                val halfStroke = strokePx / half
                // The stroke is centred on the circle's path, so subtracting half the stroke width
                // keeps the stroke inside half the indicator size. For example, a 24px indicator
                // with a 4px stroke gives radius 12 - 2 = 10px, and the outer edge lands on 12px.
                drawing.DrawingScope.drawCircle(
                    scope, color, radius - halfStroke, 0L, drawing.StrokeStyle(strokePx, 0.0f, 0, 0, 30), 108
                )
                val progressState = second as runtime.ValueHolder<*>
                // Zero or negative progress draws only the ring. A positive value fills a circle
                // of that radius less the same half stroke, so the fill shrinks by the same amount
                // as the ring.
                if (units.DpValue.compare((progressState.value as units.DpValue).value, 0f) > 0) {
                    drawing.DrawingScope.drawCircle(
                        scope,
                        (colorState.value as graphics.ColorValue).packed,
                        scope.toPx((progressState.value as units.DpValue).value) - halfStroke,
                        0L,
                        drawing.FillStyle.INSTANCE,
                        108
                    )
                }
                Unit
            }
            /**
             * Builds a selection lambda from the manager in second and the event in arg, and
             * stores it as the handler of the input state in first, replacing any handler set
             * before.
             */
            2 -> {
                val event = arg as selection.SelectionEvent
                val manager = second as selection.SelectionManager
                val lambda = selection.SelectionLambda(manager, event)
                (first as textinput.InputState).handler.value = lambda
                Unit
            }
            /**
             * Starts a coroutine in the scope captured as first that handles the pointer change
             * arg with the handler in second; the branch returns at once without waiting for it.
             */
            3 -> {
                val change = arg as pointer.PointerChange
                val handler = second as PointerHandler
                val block = textinput.PointerLambda(change, handler, null)
                (first as CoroutineScope).launch(block = block as suspend CoroutineScope.() -> Unit)
                Unit
            }
            /**
             * Scales the offset arg by the animation's current scale and writes the result into
             * the state in second, but skips the write when both coordinates already equal the
             * stored ones.
             */
            4 -> {
                val offset = arg as geometry.OffsetValue
                val scale = ((first as widgets.ScaleAnimation).scale.value as Number).toFloat()
                // An offset packs x as float bits in the high 32 bits and y in the low 32 bits;
                // each half is unpacked with fromBits and multiplied by the scale, so (10, 4) at
                // scale 1.5 becomes (15, 6).
                val x = Float.fromBits((offset.packed shr 32).toInt()) * scale
                val y = Float.fromBits((offset.packed and 0xffffffffL).toInt()) * scale
                val state = second as runtime.MutableValue<Any?>
                // Coordinates are compared with float equality, so a NaN coordinate always
                // compares unequal and always leads to a write.
                if (Float.fromBits(((state.value as geometry.OffsetValue).packed shr 32).toInt()) != x ||
                    Float.fromBits(((state.value as geometry.OffsetValue).packed and 0xffffffffL).toInt()) != y
                ) {
                    // Pack both coordinates back into one long
                    val packed = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
                    // The mask on y in the packing above is required: a negative y has its sign
                    // bit set, so toLong would sign-extend it and the or would overwrite the x
                    // half.
                    state.value = geometry.OffsetValue(packed)
                }
                Unit
            }
            /**
             * Each time this branch runs it builds the shape's outline from the cache's current
             * size and layout direction, then registers a tag 6 drawer behind the content. The
             * colour is left to that drawer rather than read here.
             */
            5 -> {
                val cache = arg as drawcache.CacheScope
                val size = cache.params.size()
                val layoutDirection = cache.params.layoutDirection
                val outline = (first as graphics.ShapeSpec).createOutline(size, layoutDirection, cache)
                val colorProvider = second as ColorProvider
                val draw = TodoUpsertContinuation(6, outline, colorProvider)
                cache.onDrawBehind(drawlambdas.DrawLambda(draw, 3))
            }
            6 -> {
                val scope = arg as drawing.DrawingScope
                // The colour provider is asked for its colour on every draw, while the outline
                // stays the one built in tag 5.
                val color = (second as ColorProvider).currentColor()
                graphics.Outlines.drawOutline(scope, first as graphics.OutlineSpec, color)
                Unit
            }

            /**
             * Queues a pending event that pairs the channel in second with the value arg on the
             * registry in first; nothing is sent to the channel here.
             */
            8 -> {
                val pending = (first as runtime.ObserverRegistry).pendingEvents
                val channel = second as kotlinx.coroutines.channels.g_2
                pending.add(runtime.PendingEvent(channel, arg))
                Unit
            }
            /**
             * Acts only when arg is in the set captured as first. Its subscription is removed from
             * the registry in second, and whatever was stored for it, a single item or a whole
             * set, goes into the registry's invalidated collection; a missing subscription adds
             * nothing.
             */
            9 -> {
                if ((first as Set<*>).contains(arg)) {
                    val registry = second as runtime.ObserverRegistry
                    val removed = registry.subscriptions.remove(arg)
                    if (removed != null) {
                        val isSet = removed is collection.ObjectSet<*>
                        val invalidated = registry.invalidated
                        if (isSet) {
                            val set: collection.BaseObjectSet<*> = removed as collection.ObjectSet<*>
                            // The set keeps its entries in a flat elements array and one metadata
                            // byte per slot, eight bytes to a long; the loop scans groups 0
                            // through metadata.size - 2 only.
                            val elements = set.elements
                            val metadata = set.metadata
                            val lastIndex = metadata.size - 2
                            if (lastIndex >= 0) {
                                var group = 0
                                while (true) {
                                    var slots = metadata[group]
                                    // Skip groups in which no slot is occupied
                                    if ((slots.inv() shl 7 and slots and -9187201950435737472L) != -9187201950435737472L) {
                                        // (group - lastIndex).inv() ushr 31 is 0 while group is
                                        // below lastIndex and 1 once it reaches it, so with three
                                        // metadata longs group 0 scans 8 slots and group 1 scans
                                        // 7.
                                        val slotCount = 8 - ((group - lastIndex).inv() ushr 31)
                                        for (slot in 0 until slotCount) {
                                            // A metadata byte below 128 is treated as occupied,
                                            // with its element at group * 8 + slot; shifting right
                                            // by 8 brings the next slot's byte into the low
                                            // position.
                                            if ((slots and 0xffL) < 128L) {
                                                invalidated.add(elements[(group shl 3) + slot] as kotlinx.coroutines.channels.B_2)
                                            }
                                            slots = slots shr 8
                                        }
                                        // A short group can only be the last one scanned, so the
                                        // loop stops after it; otherwise it stops when group
                                        // reaches lastIndex.
                                        if (slotCount != 8) {
                                            break
                                        }
                                    }
                                    if (group == lastIndex) {
                                        break
                                    }
                                    group++
                                }
                            }
                        } else {
                            // A subscription that is not a set is a single subscriber and is added
                            // as is.
                            invalidated.add(removed as kotlinx.coroutines.channels.B_2)
                        }
                    }
                }
                Unit
            }
            10 -> {
                (first as runtime.TrackedComposition).recordRead(arg)
                val set = second as collection.ObjectSet<Any?>?
                set?.add(arg)
                Unit
            }
            /**
             * Shuts the loop down under its state lock. The close cause becomes the throwable
             * captured as second, with the arg error attached as suppressed unless that error is
             * null or a CancellationException, and the state is then set to ShutDown.
             */
            11 -> {
                val loop = first as runtime.RecomposeLoop
                var cause = second as Throwable?
                var error = arg as Throwable?
                synchronized(loop.stateLock) {
                    // With no captured cause, the close cause stays null even when arg holds an
                    // error, so a cause of null with an IOException arg still ends with closeCause
                    // null.
                    if (cause != null) {
                        if (error != null) {
                            if (error is CancellationException) {
                                error = null
                            }
                            if (error != null) {
                                cause!!.addSuppressed(error!!)
                            }
                        }
                    } else {
                        cause = null
                    }
                    // Both writes happen inside the same synchronized block, so code that also
                    // holds stateLock sees the cause and the ShutDown state together.
                    loop.closeCause = cause
                    loop.state.value = runtime.LoopState.ShutDown
                }
                Unit
            }
            /**
             * Passes first, second and the arg error unchanged to the static helper and yields
             * whatever it returns.
             */
            12 -> {
                val block = second as handlers.ResumeRunnable
                val error = arg as Throwable?
                kotlinx.coroutines.android.d_2.M(first as kotlinx.coroutines.android.d_2, block, error)
            }
            /**
             * Passes first, second and the arg error unchanged to the static helper and yields
             * whatever it returns.
             */
            13 -> {
                val owner = second as kotlinx.coroutines.sync.c_2.a_2
                val error = arg as Throwable?
                kotlinx.coroutines.sync.c_2.a_2.b(first as kotlinx.coroutines.sync.c_2, owner, error)
            }
            /**
             * Resolves a typeface request. A family that is a list of fonts is matched by weight
             * against cached typefaces; any other family leaves result null and goes to the
             * platform path below, which handles default and generic families and throws for the
             * rest.
             */
            14 -> {
                val resolver = first as fonts.FontResolver
                val request = second as fonts.TypefaceRequest
                val onAsyncCompletion = arg as Function1<*, *>
                val asyncLoader = resolver.asyncLoader
                val platformLoader = resolver.platformLoader
                val createDefault = resolver.defaultFactory
                val family = request.family
                var result: Any?
                if (family is fonts.FontListFamily) {
                    var candidates: List<*> = family.fonts
                    val weight = request.weight
                    val style = request.style
                    // The first pass keeps fonts whose weight equals the requested weight when the
                    // requested style is 0; any exact match skips every nearest-weight search
                    // below.
                    var matched = ArrayList<Any?>(candidates.size)
                    for (i in 0 until candidates.size) {
                        val font = candidates[i]
                        if ((font as fontresources.ResourceFont).weight == weight && style == 0) {
                            matched.add(font)
                        }
                    }
                    // With no exact match, the candidates are narrowed to the same-style list when
                    // that list is non-empty. One weight is then picked by rules that depend on
                    // whether the request is below normal, above medium or in between, and every
                    // font with that weight is kept.
                    if (matched.isEmpty()) {
                        val sameStyle = ArrayList<Any?>(candidates.size)
                        for (i in 0 until candidates.size) {
                            val font = candidates[i]
                            if (style == 0) {
                                sameStyle.add(font)
                            }
                        }
                        if (!sameStyle.isEmpty()) {
                            candidates = sameStyle
                        }
                        val belowNormal = weight.compareTo(fonts.Weight.normal)
                        val target = weight.value
                        if (belowNormal < 0) {
                            // Light request: prefer the closest lighter weight, else the closest heavier one
                            var lower: fonts.Weight? = null
                            var higher: fonts.Weight? = null
                            for (i in 0 until candidates.size) {
                                val candidate = (candidates[i] as fontresources.ResourceFont).weight
                                // Candidates below target compete for the highest lower weight and
                                // those above it for the lowest higher weight. In the else branch
                                // a candidate is already known not to be below target, so <= means
                                // equal, and an exact weight ends the search at once.
                                if (candidate.value < target) {
                                    if (lower == null || candidate.value > lower.value) {
                                        lower = candidate
                                    }
                                } else {
                                    if (candidate.value <= target) {
                                        lower = candidate
                                        higher = lower
                                        break
                                    }
                                    if (higher == null || candidate.value < higher.value) {
                                        higher = candidate
                                    }
                                }
                            }
                            // A light request falls back to the heavier side only when nothing
                            // lighter exists. For example, request 300 with candidates 200 and 500
                            // picks 200, while candidates 500 and 600 alone pick 500.
                            if (lower == null) {
                                lower = higher
                            }
                            matched = ArrayList(candidates.size)
                            for (i in 0 until candidates.size) {
                                val font = candidates[i]
                                if ((font as fontresources.ResourceFont).weight == lower) {
                                    matched.add(font)
                                }
                            }
                        } else {
                            val medium = fonts.Weight.medium
                            if (weight.compareTo(medium) > 0) {
                                // Heavy request: prefer the closest heavier weight, else the closest lighter one
                                var lower: fonts.Weight? = null
                                var higher: fonts.Weight? = null
                                for (i in 0 until candidates.size) {
                                    val candidate = (candidates[i] as fontresources.ResourceFont).weight
                                    if (candidate.value < target) {
                                        if (lower == null || candidate.value > lower.value) {
                                            lower = candidate
                                        }
                                    } else {
                                        if (candidate.value <= target) {
                                            lower = candidate
                                            higher = lower
                                            break
                                        }
                                        if (higher == null || candidate.value < higher.value) {
                                            higher = candidate
                                        }
                                    }
                                }
                                // A heavy request takes the heavier side whenever one exists. For
                                // example, request 700 with candidates 400 and 900 picks 900,
                                // while candidates 400 and 500 alone pick 500.
                                if (higher != null) {
                                    lower = higher
                                }
                                matched = ArrayList(candidates.size)
                                for (i in 0 until candidates.size) {
                                    val font = candidates[i]
                                    if ((font as fontresources.ResourceFont).weight == lower) {
                                        matched.add(font)
                                    }
                                }
                            } else {
                                // Regular request: look at weights up to medium first
                                var lower: fonts.Weight? = null
                                var higher: fonts.Weight? = null
                                for (i in 0 until candidates.size) {
                                    val candidate = (candidates[i] as fontresources.ResourceFont).weight
                                    // For a regular request only candidates at or below medium
                                    // take part, and the heavier side wins. For example, request
                                    // 400 with candidates 300, 450 and 600 picks 450, and 600 is
                                    // ignored in this pass.
                                    if (candidate.value <= medium.value) {
                                        if (candidate.value < target) {
                                            if (lower == null || candidate.value > lower.value) {
                                                lower = candidate
                                            }
                                        } else {
                                            if (candidate.value <= target) {
                                                lower = candidate
                                                higher = lower
                                                break
                                            }
                                            if (higher == null || candidate.value < higher.value) {
                                                higher = candidate
                                            }
                                        }
                                    }
                                }
                                if (higher != null) {
                                    lower = higher
                                }
                                matched = ArrayList(candidates.size)
                                for (i in 0 until candidates.size) {
                                    val font = candidates[i]
                                    if ((font as fontresources.ResourceFont).weight == lower) {
                                        matched.add(font)
                                    }
                                }
                                // When no candidate is at or below medium, the search repeats over
                                // candidates at or above medium with the same heavier-first rule.
                                // For example, request 400 with candidates 600 and 800 finds
                                // nothing first and then picks 600.
                                if (matched.isEmpty()) {
                                    val lowerBound = fonts.Weight.medium
                                    var below: fonts.Weight? = null
                                    var above: fonts.Weight? = null
                                    for (i in 0 until candidates.size) {
                                        val candidate = (candidates[i] as fontresources.ResourceFont).weight
                                        if (lowerBound == null || candidate.value >= lowerBound.value) {
                                            if (candidate.value < target) {
                                                if (below == null || candidate.value > below.value) {
                                                    below = candidate
                                                }
                                            } else {
                                                if (candidate.value <= target) {
                                                    below = candidate
                                                    above = below
                                                    break
                                                }
                                                if (above == null || candidate.value < above.value) {
                                                    above = candidate
                                                }
                                            }
                                        }
                                    }
                                    if (above != null) {
                                        below = above
                                    }
                                    matched = ArrayList(candidates.size)
                                    for (i in 0 until candidates.size) {
                                        val font = candidates[i]
                                        if ((font as fontresources.ResourceFont).weight == below) {
                                            matched.add(font)
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Walks the matched fonts in order and looks each one up under the cache lock,
                    // first in the recent LRU map and then in the permanent map. Fonts with no
                    // entry are collected as missing, a cached entry with a null result is
                    // skipped, and the first entry with a result is synthesized for the requested
                    // weight and style and ends the walk.
                    val cache = asyncLoader.cache
                    val count = matched.size
                    var missing: MutableList<fontresources.ResourceFont>? = null
                    var index = 0
                    // Both exits of the loop below assign pair before breaking, so pair is always
                    // set when it is read after the loop.
                    lateinit var pair: kotlin.Pair<MutableList<fontresources.ResourceFont>?, Any?>
                    while (true) {
                        if (index >= count) {
                            // When the walk runs out, the default factory supplies the typeface
                            // for now. Missing fonts found before a hit are kept either way, while
                            // fonts after a hit are never checked.
                            val fallback = createDefault.invoke(request)
                            pair = kotlin.Pair(missing, fallback)
                            break
                        }
                        val font = matched[index] as fontresources.ResourceFont
                        val key = fonts.FontKey(font)
                        val cached = synchronized(cache.lock as platform.PlatformHelper) {
                            (cache.recent as collection.LruMap<Any?, Any?>).get(key) as fonts.CachedTypeface?
                                ?: (cache.permanent as collection.ObjectMap<Any?, Any?>).find(key) as fonts.CachedTypeface?
                        }
                        if (cached == null) {
                            if (missing == null) {
                                missing = mutableListOf(font)
                            } else {
                                missing.add(font)
                            }
                            index++
                            continue
                        }
                        val loaded = cached.result
                        if (loaded != null) {
                            val synthesized = typefaces.SynthesisHelper.synthesize(
                                request.synthesis, loaded, font, request.weight, request.style
                            )
                            pair = kotlin.Pair(missing, synthesized)
                            break
                        }
                        index++
                    }
                    val missingFonts = pair.first
                    val fallback = pair.second
                    // With no missing fonts the answer is final and is returned as an immutable
                    // result. Otherwise an async state is built from the missing fonts, the
                    // interim typeface and the completion callback arg, and loading starts
                    // undispatched so it runs in the calling thread until its first suspension;
                    // the caller gets an async result over that state.
                    if (missingFonts == null) {
                        result = fonts.ImmutableResult(fallback, true)
                    } else {
                        val state = fonts.AsyncTypefaceState(
                            missingFonts, fallback, request, asyncLoader.cache, onAsyncCompletion, platformLoader
                        )
                        asyncLoader.scope.launch(
                            start = CoroutineStart.UNDISPATCHED,
                            block = fonts.LoadLambda(state, null) as suspend CoroutineScope.() -> Unit
                        )
                        result = fonts.AsyncResult(state)
                    }
                } else {
                    result = null
                }
                // The platform path covers families that are not font lists. A null or default
                // family gets a platform typeface with no family name for the requested weight and
                // style.
                if (result == null) {
                    val platformResolver = resolver.platformResolver
                    val requestedFamily = request.family
                    val helper = platformResolver.helper as platform.PlatformHelper
                    val style = request.style
                    val weight = request.weight
                    var resolved: fonts.ImmutableResult? = null
                    if (requestedFamily == null || requestedFamily is fonts.DefaultFamily) {
                        // The helper's kind picks the create call, and kind 14 uses the call that
                        // passes the weight directly.
                        val typeface: Typeface? = when (helper.kind) {
                            14 -> platform.PlatformHelper.createTypefaceWithWeight(null, weight, style)
                            else -> platform.PlatformHelper.createTypeface(null, weight, style)
                        }
                        resolved = fonts.ImmutableResult(typeface, true)
                    } else if (requestedFamily is fonts.GenericFamily) {
                        val typeface: Typeface? = when (helper.kind) {
                            14 -> platform.PlatformHelper.createTypefaceWithWeight("sans-serif", weight, style)
                            else -> {
                                // Other kinds choose a named sans-serif family by the hundreds
                                // digit of the weight: 0-199 thin, 200-399 light, 400-499 plain,
                                // 500-599 medium, 800-1099 black, and anything else plain
                                // sans-serif. For example, weight 700 gives bucket 7 and falls to
                                // plain sans-serif.
                                val bucket = weight.value / 100
                                val familyName = when {
                                    bucket >= 0 && bucket < 2 -> "sans-serif-thin"
                                    2 <= bucket && bucket < 4 -> "sans-serif-light"
                                    bucket == 4 -> "sans-serif"
                                    bucket == 5 -> "sans-serif-medium"
                                    (6 > bucket || bucket >= 8) && (8 <= bucket && bucket < 11) -> "sans-serif-black"
                                    else -> "sans-serif"
                                }
                                var named: Typeface?
                                if (familyName.length == 0) {
                                    named = null
                                } else {
                                    named = platform.PlatformHelper.createTypeface(familyName, weight, style)
                                    // A result equal to the plain default means the named family is missing
                                    if (named == Typeface.create(Typeface.DEFAULT, typefaces.TypefaceStyles.toAndroidStyle(weight, style)) ||
                                        named == platform.PlatformHelper.createTypeface(null, weight, style)
                                    ) {
                                        named = null
                                    }
                                }
                                // A named family judged missing is replaced by plain sans-serif
                                // with the same weight and style.
                                if (named == null) {
                                    named = platform.PlatformHelper.createTypeface("sans-serif", weight, style)
                                }
                                named
                            }
                        }
                        resolved = fonts.ImmutableResult(typeface, true)
                    }
                    // A family of any other kind leaves resolved null, and the branch throws
                    // instead of returning a result.
                    if (resolved == null) {
                        throw IllegalStateException("Could not load font")
                    }
                    result = resolved
                }
                result
            }
            /**
             * Under the cache lock, stores the typeface result for the request when the result
             * reports itself cacheable, and otherwise removes any entry for that request so the
             * cache holds nothing for it.
             */
            15 -> {
                val cache = first as requestcache.TypefaceRequestCache
                val request = second as fonts.TypefaceRequest
                val typefaceResult = arg as fonts.TypefaceResult
                synchronized(cache.lock as platform.PlatformHelper) {
                    if (typefaceResult.isCacheable()) {
                        (cache.entries as collection.LruMap<Any?, Any?>).put(request, typefaceResult)
                    } else {
                        (cache.entries as collection.LruMap<Any?, Any?>).remove(request)
                    }
                }
                Unit
            }
            /**
             * Describes one edit command on a single line. The prefix " > " marks the command
             * identical to the one in first, and three spaces keep the others aligned; commit and
             * composing commands report only text length and cursor position, while region, delete
             * and selection commands use their own toString.
             */
            16 -> {
                val command = arg as editing.EditCommand
                val builder = widgets.Strings.builderOf(if ((first as editing.EditCommand) === command) " > " else "   ")
                val description: String
                if (command is editing.CommitTextCommand) {
                    val commit = StringBuilder("CommitTextCommand(text.length=")
                    commit.append(command.annotatedString.text.length)
                    commit.append(", newCursorPosition=")
                    description = androidx.fragment.app.a_2.i(commit, command.newCursorPosition, ')')
                } else if (command !is editing.SetComposingTextCommand) {
                    description = if (command is editing.RegionCommand) {
                        command.toString()
                    } else if (command is editing.DeleteAroundCommand) {
                        command.toString()
                    } else if (command is editing.DeleteAroundCodePointsCommand) {
                        command.toString()
                    } else if (command is editing.SelectionCommand) {
                        command.toString()
                    } else if (command is editing.FinishComposingTextCommand) {
                        "FinishComposingTextCommand()"
                    } else if (command is editing.DeleteAllCommand) {
                        "DeleteAllCommand()"
                    } else {
                        // simpleName is null for anonymous classes, which get the placeholder text
                        // instead.
                        val simpleName = command::class.simpleName
                        "Unknown EditCommand: " + (simpleName ?: "{anonymous EditCommand}")
                    }
                } else {
                    val composing = StringBuilder("SetComposingTextCommand(text.length=")
                    composing.append(command.annotatedString.text.length)
                    composing.append(", newCursorPosition=")
                    description = androidx.fragment.app.a_2.i(composing, command.newCursorPosition, ')')
                }
                builder.append(description).toString()
            }

            /**
             * Adds the entry in second to the registry in first, marks the registry active, and
             * returns a tag 11 disposable over both.
             */
            21 -> {
                val registry = first as widgets.Registry
                val entries = registry.entries
                val entry = second as widgets.RegistryEntry
                entries.add(entry)
                registry.active.value = true
                selection.DisposableLambda(11, registry, entry)
            }
            /**
             * Launches the host job undispatched, so it starts running before this returns, and
             * returns a no-op disposable, so disposing it does not cancel that job here.
             */
            22 -> {
                val start = CoroutineStart.UNDISPATCHED
                val host = second as widgets.HostState
                val job = widgets.HostLambda(host, null)
                (first as CoroutineScope).launch(start = start, block = job as suspend CoroutineScope.() -> Unit)
                disposables.NoOpDisposable(2)
            }
            /**
             * Installs an observer on the view whose commands go through a tag 26 runner; that
             * runner captures the thread current at this call and the scope in second. A view
             * disposable with tag 19 is returned.
             */
            23 -> {
                val thread = Thread.currentThread()
                val scope = second as CoroutineScope
                val dispatcher = TodoUpsertContinuation(26, thread, scope)
                val observer = snapshots.CommandObserver(dispatcher)
                val view = first as views.HostView
                (view as widgets.HostController).setObserver(observer)
                disposables.ViewLambda(view, 19)
            }
            /**
             * Adds the child to the host's children and returns a tag 12 disposable over the host
             * and the child.
             */
            24 -> {
                val host = first as widgets.HostState
                val children = host.children
                val child = second as widgets.HostState
                children.add(child)
                selection.DisposableLambda(12, host, child)
            }
            /**
             * Unlike tags 24 and 27, nothing is added here; only a tag 13 disposable over the host
             * and the entry is returned.
             */
            25 -> {
                val host = first as widgets.HostState
                val entry = second as widgets.HostEntry
                selection.DisposableLambda(13, host, entry)
            }
            /**
             * Runs the action at once when called on the thread captured in first, such as the
             * installing thread in tag 23. From any other thread the action is launched in the
             * scope in second, so it runs later and the call returns without waiting.
             */
            26 -> {
                val action = arg as Function0<*>
                val thread = Thread.currentThread()
                // Run directly on the owning thread, otherwise hand over to the scope
                if ((first as Thread) === thread) {
                    action.invoke()
                } else {
                    val job = widgets.RunLambda(action, null)
                    (second as CoroutineScope).launch(block = job as suspend CoroutineScope.() -> Unit)
                }
                Unit
            }
            /**
             * Adds the animation to the host's scale animations and returns a tag 14 disposable
             * over the host and the animation.
             */
            27 -> {
                val host = first as widgets.HostState
                val animations = host.scaleAnimations
                val animation = second as widgets.ScaleAnimation
                animations.add(animation)
                selection.DisposableLambda(14, host, animation)
            }
            /**
             * Removes the request in second from the queue in first.
             */
            28 -> {
                val request = second as requests.Request
                (first as requests.RequestQueue).remove(request)
                Unit
            }
            else -> {
                // Every tag without its own branch lands here. Content is drawn first and the path
                // afterwards, so the path appears on top; swapping the two calls would put the
                // path under the content.
                val scope = arg as nodes.LayoutDrawScope
                scope.drawContent()
                drawing.DrawingScope.drawPath(scope, first as graphics.GraphicsPath, second as graphics.PaintBrush, 0.0f, null, 60)
                Unit
            }
