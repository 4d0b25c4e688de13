// Library lambdas R8 merged into LazyInit (compose ui popup, layout-node, view and graphics lambdas,
// runtime frame clock and effect jobs, navigation-compose NavHost lambdas, credentials, room, sqlite,
// datastore and lifecycle-viewmodel initialisers): the libraries' own classes are used, so this file is
// not compiled.
package app.ui

import android.content.Context
import android.database.sqlite.SQLiteOpenHelper
import android.os.Trace
import android.view.View
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.vector.VectorPainter
import androidx.glance.session.SessionWorker
import androidx.room.SharedSQLiteStatement
import app.coroutine.bridge.ResumeCallback
import app.credentials.CredentialError
import app.datastore.Source
import app.db.Callback
import app.db.Config
import app.db.Helper
import app.dispatch.ClearCredentialTask
import app.events.EventReceiver
import app.flow.CombinedItem
import app.input.InputConnectionSource
import app.prefs.LazyValueHolder
import app.prefs.Owner
import app.prefs.StoreProperties
import app.savings.model.BackStackEntry
import app.savings.model.Entry
import app.savings.model.NavHelper
import app.ui.check.throwIllegalState
import app.ui.clock.FrameClock
import app.ui.density.DensityProvider
import app.ui.draw.ComposeHost
import app.ui.draw.GraphicsHolder
import app.ui.frame.Frame
import app.ui.frame.FrameNode
import app.ui.layout.LayoutStateHolder
import app.ui.layout.NodeState
import app.ui.modifier.NodeUpdater
import app.ui.layout.LayoutNode
import app.ui.node.requireOwner
import app.ui.platform.Bounds
import app.ui.platform.Holder
import app.ui.platform.Layout
import app.ui.platform.Scope
import app.ui.platform.StoreOwner
import app.ui.platform.View2
import app.ui.positioning.Dispatch
import app.ui.store.Store
import density.ConstraintsValue
import density.SizeProvider
import app.charts.ScreenUtils
import app.view.ViewProvider
import java.io.File
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

    /**
     * A bare file producer gets kind 24, so invoking it checks that the produced file's extension
     * is preferences_pb.
     */
    constructor(function: Function0<File>) : this(function, 24)


        /**
         * True only while the popup's parent coordinates exist and are attached and its content
         * size is known; a null at either check gives false.
         */
        0    -> run {
            val popup = target as PopupOwner
            val coordinates = popup.parentLayoutCoordinates
            coordinates != null && coordinates.isAttached && popup.popupContentSize != null
        }
        /**
         * Reads the time since the last frame and the frame period under the clock's lock, so both
         * come from one state of the clock, then passes them to onFrameRequested in the clock's
         * scope. At 60 frames per second the period is 1_000_000_000 / 60 = 16_666_666 ns; a
         * framesPerSecond of 0 makes the division throw ArithmeticException.
         */
        1    -> run {
            val clock = target as FrameClock
            val t  = System.nanoTime()
            val tS = Ref.LongRef()
            val tE = Ref.LongRef()

            synchronized(clock.lock)
            {
                tS.element = t - clock.lastFrameTime
                tE.element = 1_000_000_000L / clock.framesPerSecond
            }

            clock.scope.launch { clock.onFrameRequested(tS, tE, t) }

            Unit
        }
        /**
         * The new Job is both stored as the worker's effectJob and returned, so the caller and the
         * worker hold the same job.
         */
        2    -> run {
            val job = Job()

            (target as SessionWorker).effectJob = job

            job
        }
        /**
         * Creates the GraphicsHolder on first use and caches it on the host; the graphics context
         * is fetched from the owner only while the holder has none, and reset runs before it is
         * assigned.
         */
        3    -> run {
            val composeHost = target as ComposeHost
            var holder        = composeHost.cache

            if (holder == null)
            {
                holder      = GraphicsHolder()
                composeHost.cache = holder
            }

            if (holder.graphics == null)
            {
                val context = requireOwner(composeHost).graphicsContext
                holder.reset()
                holder.graphics = context
            }

            holder
        }
        4    -> run {
            (target as NodeUpdater).update()

            Unit
        }
        /**
         * Writes Unit into the painter's state t and returns that same Unit.
         */
        5    -> run {
            val ret = Unit
            val s = target as VectorPainter

            s.t.value = ret

            ret
        }
        /**
         * The NavHelper cast only checks the target's type; the result is always a fresh
         * BackStackEntry.
         */
        6    -> run {
            target as NavHelper

            BackStackEntry()
        }
        7    -> run {
            (target as Frame).content
        }
        8    -> run {
            (target as FrameNode).currentValue
        }
        9    -> run {
            ScreenUtils.createNavController(target as Context)
        }
        /**
         * Keeps only entries whose destination is named "composable", in their original order:
         * entries named composable, dialog, composable give a two-element list, and an empty list
         * gives an empty result.
         */
        10   -> run {
            val source = (target as State<*>).value as List<Entry>
            val result = ArrayList<Entry>()

            for (element in source)
            {
                if (element.destination.name == "composable")
                {
                    result.add(element)
                }
            }

            result
        }
        /**
         * Hands the callback an unsupported-credential-manager error instead of a credential.
         */
        11   -> run {
            val error = CredentialError(
                "androidx.credentials.TYPE_GET_CREDENTIAL_UNSUPPORTED_EXCEPTION",
                "Your device doesn't support credential manager",
                false
            )

            (target as ResumeCallback).onEvent(error)

            Unit
        }
        /**
         * Deactivates the composition only when active is false; with no composition nothing
         * happens, and an active value that is not a Boolean makes the cast throw.
         */
        12    -> run {
            val state = target as NodeState

            if (!(state.active.value as Boolean))
            {
                state.composition?.deactivate()
            }

            Unit
        }
        /**
         * Nothing happens when currentIndex already equals the root's folded child count.
         */
        13    -> run {
            val state = (target as LayoutStateHolder).state()
            val root = state.root
            val childCount = root.foldedChildren.size

            // The child count changed: every known node state has to recompose and the root remeasure.
            if (state.currentIndex != childCount)
            {
                state.nodeStates.forEachValue { it.forceRecompose = true }

                // A root with a lookahead root gets a lookahead remeasure, any other root a plain
                // remeasure; each is requested only when none is already pending, so repeated
                // calls don't stack requests.
                if (root.lookaheadRoot != null)
                {
                    if (!root.layoutDelegate.lookaheadMeasurePending)
                    {
                        root.requestLookaheadRemeasure()
                    }
                }
                else if (!root.measurePending)
                {
                    root.requestRemeasure()
                }
            }

            Unit
        }

        /**
         * Marks child delegates dirty on the measure pass and, only when a lookahead pass delegate
         * exists, on that one too.
         */
        14    -> run {
            val layoutNode = target as LayoutNode
            val layoutDelegate = layoutNode.layoutDelegate
            val measurePassDelegate = layoutDelegate.measurePassDelegate
            measurePassDelegate.childDelegatesDirty = true

            layoutDelegate.lookaheadPassDelegate?.let {
                it.childDelegatesDirty = true
            }

            Unit
        }

        /**
         * Cancels every coroutine still running in the scope's coroutineScope.
         */
        15   -> run {
            val scope = target as Scope

            scope.coroutineScope.cancel()
        }

        /**
         * Only checks that the target is a Holder; any other type throws ClassCastException.
         */
        16    -> run {
            target as Holder

            Unit
        }
        17    -> run {
            val owner = target as View2
            val view = owner.view

            if (ConstraintsValue.areEqual(0L, 0L))
            {
                Layout.windowSize(view)
            }
            else
            {
                val size = DensityProvider.from(view.context).toPx(SizeProvider.fromDp(0L))

                Bounds(0L, size)
            }
        }
        /**
         * Enters the store at most once: a released store is left alone and a second entry throws.
         * entered is set only after enter returns, so if enter throws the store still counts as
         * not entered.
         */
        18    -> run {
            val holder = target as StoreOwner

            val store = holder.entry.store as Store

            if (!store.released)
            {
                if (store.entered)
                {
                    throwIllegalState("ManagedValuesStore tried to enter composition twice. Did you attempt to install the same store multiple times or into two compositions?")
                }

                store.enter()
                store.entered = true
            }

            Unit
        }

        /**
         * The database goes in the no-backup directory only when it has a name and
         * useNoBackupDirectory is set, so name "app.db" becomes the absolute path of
         * noBackupFilesDir/app.db; in every other case the name is passed unchanged.
         */
        19  -> run {
            val helper = target as Config

            val db: SQLiteOpenHelper = if (helper.name != null && helper.useNoBackupDirectory)
                Helper (helper.context, File (helper.context.noBackupFilesDir, helper.name).absolutePath, Callback(), helper.callback, helper.allowDataLossOnRecovery)
            else
                Helper (helper.context,  helper.name                                                    , Callback(), helper.callback, helper.allowDataLossOnRecovery)

            // Write-ahead logging is set on the helper after construction and before it is
            // returned.
            db.setWriteAheadLoggingEnabled(helper.writeAheadLoggingEnabled)

            db
        }
        20  -> run {
            (target as SharedSQLiteStatement).createNewStatement()
        }

        21 -> run {
            val receiver = target as EventReceiver

            receiver.executor().execute(ClearCredentialTask(receiver, 16))

            Unit
        }

        /**
         * Claims the file's absolute path in the process-wide activeFiles set under its lock, so a
         * second DataStore on the same file throws at its claim; comparing absolute paths makes a
         * relative and an absolute form of one file collide.
         */
        22 -> run {
            val file         = (target as Source).produceFile.invoke() as File
            val absolutePath = file.absolutePath
            synchronized(Source.activeFilesLock)
            {
                if (absolutePath !in Source.activeFiles)
                {
                    Source.activeFiles.add(absolutePath)
                }
                else
                {
                    throw IllegalStateException(
                    "There are multiple DataStores active for the same file: $file. You should either " +
                    "maintain your DataStore as a singleton or confirm that there is no two DataStore's " +
                    "active on the same file (by confirming that the scope is cancelled)."
                    )
                }
            }

            file
        }

        /**
         * scheduledRunnable is cleared before dispatching, and the trace section is closed in
         * finally even when dispatchAll throws.
         */
        23   -> run {
            val dispatch = target as Dispatch
            dispatch.scheduledRunnable = null

            Trace.beginSection("OnPositionedDispatch")
            try
            {
                dispatch.dispatchAll()
            }
            finally
            {
                Trace.endSection()
            }

            Unit
        }
        /**
         * The extension is the text after the last dot, or empty without one:
         * "settings.preferences_pb" and "a.b.preferences_pb" pass, while "settings" gives "" and
         * throws.
         */
        24   -> run {
            val path = (target as Function0<File>).invoke()
            if (path.name.substringAfterLast('.', "") == "preferences_pb")
            {
                path
            }
            else
            {
                throw IllegalStateException(
                "File extension for file: $path does not match required extension for Preferences file: " +
                "preferences_pb"
                )
            }
        }
        /**
         * The view must be a View for its context to be read, or the cast throws.
         */
        25   -> run {
            val holder = (target as ViewProvider)
            val context = (holder.view as View).context

            context.getSystemService("input_method") as InputMethodManager
        }
        /**
         * The input connection is created with fullEditor set to false.
         */
        26   -> run {
            val holder = (target as InputConnectionSource)
            val view = holder.view

            BaseInputConnection(view, false)
        }
        /**
         * Reading lazyValue forces it to initialise; the value itself is discarded.
         */
        27   -> run {
            (target as LazyValueHolder).lazyValue.value

            Unit
        }
        /**
         * Double-checked under Owner.lock: the first call builds the store through the delegate
         * and caches it in the shared cachedStore, and later calls from any owner get that same
         * store, built with the first owner's context.
         */
        28   -> run {
            val owner = target as Owner

            synchronized(Owner.lock)
            {
                var f = Owner.cachedStore

                if (f == null)
                {
                    f = Owner.storeDelegate.getValue(owner.context, StoreProperties.properties[0])

                    Owner.cachedStore = f
                }

                f
            }
        }


