// Library copies taken out of AppScreensKt.kt (navigation-compose dialogs, lifecycle-viewmodel-compose,
// hilt-navigation-compose (hiltScreenViewModel is its hiltViewModel inlined), room, material-icons, vico, compose ui/foundation internals): the libraries' own
// classes are used, so this file is not compiled.
package app.ui.screens

import android.content.ContextWrapper
import android.database.AbstractWindowedCursor
import android.database.Cursor
import android.database.MatrixCursor
import android.graphics.RectF
import android.os.Build
import android.provider.Settings
import android.view.Display
import android.widget.Toast
import androidx.activity.ComponentActivity
import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.foundation.text.selection.visibleBounds
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCompositionContext
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.saveable.rememberSaveableStateHolder
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draganddrop.DragAndDropEvent
import androidx.compose.ui.draganddrop.toAndroidDragEvent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.DialogProperties
import androidx.compose.ui.window.DialogWrapper
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.navigation.compose.DialogNavigator
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteQuery
import app.evrovan.EvroVanViewModel
import chartcontext.MeasuringContext
import chartdimensions.LayerDimensions
import com.pritalia.app.data.remote.MerchantOfferDto
import com.pritalia.app.data.remote.RankedCard
import components.CreditCardVisual
import app.charts.PressableCard
import corners.RoundedCornerInfo
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import app.layout2.LayoutQuizViewModel
import nearby.BestCardNearbyViewModel
import offers.OffersViewModel
import quiz.layoutQuizQuestions
import rewards.estimateReward
import textlayout.MeasuredTextBlock
import textlayout.TextBlockLayout
import java.util.UUID
import kotlin.reflect.KClass
/**
 * Cache for trendingDownIcon: null until the first call builds the vector, then reused by every
 * later call.
 */
@JvmField
var TrendingDown: ImageVector? = null

/**
 * Cache for accountBalanceWalletIcon, filled on its first call.
 */
@JvmField
var AccountBalanceWallet: ImageVector? = null

/**
 * Cache for assessmentIcon, filled on its first call.
 */
@JvmField
var Assessment: ImageVector? = null

@JvmField
var extraIconCache: ImageVector? = null

/**
 * Cache for chevronRightIcon, filled on its first call.
 */
@JvmField
var ChevronRight: ImageVector? = null

/**
 * Cache for contentCopyIcon, filled on its first call.
 */
@JvmField
var ContentCopy: ImageVector? = null

@JvmField
var spareIconCache: ImageVector? = null

/**
 * Cache for flagIcon, filled on its first call.
 */
@JvmField
var Flag: ImageVector? = null

@JvmField
var reserveIconCache: ImageVector? = null

/**
 * Converts each Number with toFloat and calls the Float overload, so Int, Long and Double
 * arguments can be mixed; a large Long or a precise Double is rounded to the nearest Float.
 */
fun RectF.set(left: Number, top: Number, right: Number, bottom: Number) {
  set(left.toFloat(), top.toFloat(), right.toFloat(), bottom.toFloat())
}

/**
 * Converts the Java Class to a KClass and hands off to getViewModel, which picks the factory and
 * provider.
 */
@Composable
fun <VM : ViewModel> viewModel(
  modelClass: Class<VM>,
  viewModelStoreOwner: ViewModelStoreOwner,
  factory: ViewModelProvider.Factory?,
  extras: CreationExtras,
): VM = getViewModel(viewModelStoreOwner, modelClass.kotlin, factory, extras)

/**
 * Returns the start or end character index of the block at index; the cast throws
 * ClassCastException if that block is not a MeasuredTextBlock.
 */
fun blockOffset(isStart: Boolean, layout: TextBlockLayout, index: Int): Int {
  if (isStart) {
    return (layout.blocks[index] as MeasuredTextBlock).startIndex
  }
  return (layout.blocks[index] as MeasuredTextBlock).endIndex
}

/**
 * The painter draws the whole bitmap, from offset zero at its full width and height; filterQuality
 * is set after construction because it is not a constructor argument.
 */
fun ImageBitmap.toBitmapPainter(filterQuality: FilterQuality): BitmapPainter {
  val painter = BitmapPainter(this, IntOffset.Zero, IntSize(width, height))
  painter.filterQuality = filterQuality
  return painter
}

/**
 * Shows content in a separate dialog window owned by this composition: the window is shown when
 * the wrapper is created, dismissed when it leaves composition, and given the current callback and
 * properties after each recomposition.
 */
@Composable
fun DialogHost(
  onDismissRequest: () -> Unit,
  properties: DialogProperties = DialogProperties(),
  content: @Composable () -> Unit,
) {
  val view = LocalView.current
  val density = LocalDensity.current
  val layoutDirection = LocalLayoutDirection.current
  val parentComposition = rememberCompositionContext()
  // Lets the remembered dialog draw the newest content lambda without being rebuilt when only the
  // content changes.
  val currentContent = rememberUpdatedState(content)
  // rememberSaveable keeps the same UUID across configuration changes and state restoration, so
  // the dialog keeps a stable id.
  val dialogId = rememberSaveable { UUID.randomUUID() }
  val dialog = remember(view, density, properties.g, null) {
    // Builds the dialog from the dismiss callback, the properties, the host view, layout
    // direction, density and the saved id, then attaches the parent composition so the dialog's
    // content shares its locals.
    DialogWrapper(onDismissRequest, properties, view, layoutDirection, density, dialogId).also { wrapper ->
      val dialogLayout = wrapper.r
      dialogLayout.setParentCompositionContext(parentComposition)
      dialogLayout.v.value = { ContentColumn(Modifier) { currentContent.value() } }
      dialogLayout.z = true
      dialogLayout.d()
    }
  }
  // Keyed on the wrapper: a new wrapper is shown, and onDispose dismisses the old one when the
  // keys change or the host leaves composition.
  DisposableEffect(dialog) {
    dialog.show()
    onDispose { dialog.dismiss() }
  }
  // Runs after every successful recomposition, so a new dismiss lambda, new properties or a
  // layout-direction change reach the live dialog.
  SideEffect {
    dialog.updateParameters(onDismissRequest, properties, layoutDirection)
  }
}

/**
 * Draws one DialogHost per dialog back-stack entry that is at least STARTED, or per entry in
 * inspection mode, and reports finished transitions back to the navigator state.
 */
@Composable
fun NavDialogHost(dialogNavigator: DialogNavigator) {
  val saveableStateHolder = rememberSaveableStateHolder()
  val dialogBackStack = dialogNavigator.state.backStack.collectAsState()
  val backStack = dialogBackStack.value
  val inInspection = LocalInspectionMode.current
  // Rebuilt whenever the back-stack list changes; entries that have not reached STARTED are left
  // out until their lifecycle observer adds them.
  val visibleBackStack = remember(backStack) {
    mutableStateListOf<NavBackStackEntry>().apply {
      addAll(
        backStack.filter { entry ->
          inInspection || entry.lifecycle.currentState >= Lifecycle.State.STARTED
        },
      )
    }
  }
  // Keeps visibleBackStack in step with lifecycle events between back-stack changes, so entries
  // appear on ON_START and vanish on ON_STOP.
  ObserveLifecycleOwners(visibleBackStack, dialogBackStack.value)
  val transitionInProgress = dialogNavigator.state.transitionsInProgress.collectAsState()
  val dialogsToDispose = remember { mutableStateListOf<NavBackStackEntry>() }
  for (backStackEntry in visibleBackStack) {
    val destination = backStackEntry.destination as DialogNavigator.Destination
    // Dismissing pops this entry through the dialog navigator with savedState false.
    DialogHost(
      onDismissRequest = { dialogNavigator.popBackStack(backStackEntry, false) },
      properties = destination.dialogProperties,
    ) {
      // When this dialog's content leaves composition the entry is queued, so the effect below can
      // finish its transition.
      DisposableEffect(backStackEntry) {
        onDispose { dialogsToDispose.add(backStackEntry) }
      }
      // Scoping saveable state by the entry id keeps each dialog's rememberSaveable values apart
      // and lets them be restored.
      saveableStateHolder.SaveableStateProvider(backStackEntry.id) {
        destination.content(backStackEntry)
      }
    }
  }
  // Re-runs when the in-progress transition set changes; each queued entry not found in that set
  // is marked complete, and the queue is then emptied either way.
  LaunchedEffect(transitionInProgress.value, dialogsToDispose) {
    for (entry in dialogsToDispose) {
      if (!transitionInProgress.value.contains(entry)) {
        dialogNavigator.state.markTransitionComplete(entry)
      }
    }
    dialogsToDispose.clear()
  }
}

/**
 * Registers one lifecycle observer per back-stack entry; the effect is keyed on that lifecycle, so
 * the observer is removed when the entry drops out of the list.
 */
@Composable
fun ObserveLifecycleOwners(
  visibleEntries: SnapshotStateList<NavBackStackEntry>,
  entries: List<NavBackStackEntry>,
) {
  val inInspection = LocalInspectionMode.current
  for (entry in entries) {
    DisposableEffect(entry.lifecycle) {
      val observer = LifecycleEventObserver { _, event ->
        if (inInspection && !visibleEntries.contains(entry)) {
          visibleEntries.add(entry)
        }
        // ON_START adds the entry once and ON_STOP removes it, so only started entries stay
        // visible.
        if (event == Lifecycle.Event.ON_START && !visibleEntries.contains(entry)) {
          visibleEntries.add(entry)
        }
        if (event == Lifecycle.Event.ON_STOP) {
          visibleEntries.remove(entry)
        }
      }
      entry.lifecycle.addObserver(observer)
      onDispose { entry.lifecycle.removeObserver(observer) }
    }
  }
}

/**
 * Stacks all children at the start-top corner, each measured with the incoming constraints, and
 * sizes itself to the largest child width and height; children of 100x40 and 80x60 give a 100x60
 * layout.
 */
@Composable
fun ContentColumn(
  modifier: Modifier,
  content: @Composable () -> Unit,
) {
  Layout(content = content, modifier = modifier) { measurables, constraints ->
    val placeables = measurables.map { it.measure(constraints) }
    // With no children, the minimum width and height from the constraints are used.
    val width = placeables.maxOfOrNull { it.width } ?: constraints.minWidth
    val height = placeables.maxOfOrNull { it.height } ?: constraints.minHeight
    layout(width, height) {
      // placeRelative mirrors the position in right-to-left layouts, so children sit at the start
      // edge.
      placeables.forEach { it.placeRelative(0, 0) }
    }
  }
}

/**
 * Returns null when the owner has no default factory; otherwise it wraps that default factory in a
 * Hilt factory created for the hosting activity.
 */
@Composable
fun createHiltViewModelFactory(viewModelStoreOwner: ViewModelStoreOwner): ViewModelProvider.Factory? {
  if (viewModelStoreOwner !is HasDefaultViewModelProviderFactory) {
    return null
  }
  var context = LocalContext.current
  val delegateFactory = viewModelStoreOwner.defaultViewModelProviderFactory
  // Follows baseContext through nested ContextWrappers until it reaches a ComponentActivity; a
  // context that is neither throws IllegalStateException.
  while (true) {
    if (context !is ContextWrapper) {
      throw IllegalStateException(
        "Expected an activity context for creating a HiltViewModelFactory but instead found: $context",
      )
    }
    if (context is ComponentActivity) {
      return HiltViewModelFactory.createInternal(context, delegateFactory)
    }
    context = context.baseContext
  }
}

/**
 * Removes every trigger whose name starts with the Room FTS content-sync prefix; names are all
 * read and the cursor closed before any DROP runs.
 */
fun dropFtsSyncTriggers(db: SupportSQLiteDatabase) {
  val existingTriggers = buildList {
    db.query("SELECT name FROM sqlite_master WHERE type = 'trigger'").use { cursor ->
      while (cursor.moveToNext()) {
        add(cursor.getString(0))
      }
    }
  }
  existingTriggers.forEach { triggerName ->
    if (triggerName.startsWith("room_fts_content_sync_")) {
      // IF EXISTS keeps a trigger that is already gone from failing the statement.
      db.execSQL("DROP TRIGGER IF EXISTS $triggerName")
    }
  }
}

/**
 * Uses the given factory first, then the owner's default factory, then the plain owner provider;
 * provider[modelClass] returns the instance already in the store or creates one.
 */
fun <VM : ViewModel> getViewModel(
  owner: ViewModelStoreOwner,
  modelClass: KClass<VM>,
  factory: ViewModelProvider.Factory?,
  extras: CreationExtras,
): VM {
  val provider = if (factory != null) {
    ViewModelProvider.create(owner.viewModelStore, factory, extras)
  } else if (owner is HasDefaultViewModelProviderFactory) {
    ViewModelProvider.create(owner.viewModelStore, owner.defaultViewModelProviderFactory, extras)
  } else {
    ViewModelProvider.create(owner)
  }
  return provider[modelClass]
}

/**
 * Returns the cached vector when present; otherwise builds a 24 by 24 filled icon with one black
 * path and stores it for later calls.
 */
fun accountBalanceWalletIcon(): ImageVector {
  AccountBalanceWallet?.let { return it }
  return ImageVector.Builder(
    name = "Filled.AccountBalanceWallet",
    defaultWidth = 24.dp,
    defaultHeight = 24.dp,
    viewportWidth = 24.0f,
    viewportHeight = 24.0f,
    autoMirror = false,
  ).apply {
    path(fill = SolidColor(Color.Black)) {
      moveTo(21.0f, 18.0f)
      verticalLineToRelative(1.0f)
      curveToRelative(0.0f, 1.1f, -0.9f, 2.0f, -2.0f, 2.0f)
      lineTo(5.0f, 21.0f)
      curveToRelative(-1.11f, 0.0f, -2.0f, -0.9f, -2.0f, -2.0f)
      lineTo(3.0f, 5.0f)
      curveToRelative(0.0f, -1.1f, 0.89f, -2.0f, 2.0f, -2.0f)
      horizontalLineToRelative(14.0f)
      curveToRelative(1.1f, 0.0f, 2.0f, 0.9f, 2.0f, 2.0f)
      verticalLineToRelative(1.0f)
      horizontalLineToRelative(-9.0f)
      curveToRelative(-1.11f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
      verticalLineToRelative(8.0f)
      curveToRelative(0.0f, 1.1f, 0.89f, 2.0f, 2.0f, 2.0f)
      horizontalLineToRelative(9.0f)
      close()
      moveTo(12.0f, 16.0f)
      horizontalLineToRelative(10.0f)
      lineTo(22.0f, 8.0f)
      lineTo(12.0f, 8.0f)
      verticalLineToRelative(8.0f)
      close()
      moveTo(16.0f, 13.5f)
      curveToRelative(-0.83f, 0.0f, -1.5f, -0.67f, -1.5f, -1.5f)
      reflectiveCurveToRelative(0.67f, -1.5f, 1.5f, -1.5f)
      reflectiveCurveToRelative(1.5f, 0.67f, 1.5f, 1.5f)
      reflectiveCurveToRelative(-0.67f, 1.5f, -1.5f, 1.5f)
      close()
    }
  }.build().also { AccountBalanceWallet = it }
}

/**
 * Cached like the other icon builders: built once on first call, then returned from Assessment.
 */
fun assessmentIcon(): ImageVector {
  Assessment?.let { return it }
  return ImageVector.Builder(
    name = "Filled.Assessment",
    defaultWidth = 24.dp,
    defaultHeight = 24.dp,
    viewportWidth = 24.0f,
    viewportHeight = 24.0f,
    autoMirror = false,
  ).apply {
    path(fill = SolidColor(Color.Black)) {
      moveTo(19.0f, 3.0f)
      lineTo(5.0f, 3.0f)
      curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
      verticalLineToRelative(14.0f)
      curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
      horizontalLineToRelative(14.0f)
      curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
      lineTo(21.0f, 5.0f)
      curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f)
      close()
      moveTo(9.0f, 17.0f)
      lineTo(7.0f, 17.0f)
      verticalLineToRelative(-7.0f)
      horizontalLineToRelative(2.0f)
      verticalLineToRelative(7.0f)
      close()
      moveTo(13.0f, 17.0f)
      horizontalLineToRelative(-2.0f)
      lineTo(11.0f, 7.0f)
      horizontalLineToRelative(2.0f)
      verticalLineToRelative(10.0f)
      close()
      moveTo(17.0f, 17.0f)
      horizontalLineToRelative(-2.0f)
      verticalLineToRelative(-4.0f)
      horizontalLineToRelative(2.0f)
      verticalLineToRelative(4.0f)
      close()
    }
  }.build().also { Assessment = it }
}

/**
 * Cached like the other icon builders: built once on first call, then returned from ChevronRight.
 */
fun chevronRightIcon(): ImageVector {
  ChevronRight?.let { return it }
  return ImageVector.Builder(
    name = "Filled.ChevronRight",
    defaultWidth = 24.dp,
    defaultHeight = 24.dp,
    viewportWidth = 24.0f,
    viewportHeight = 24.0f,
    autoMirror = false,
  ).apply {
    path(fill = SolidColor(Color.Black)) {
      moveTo(10.0f, 6.0f)
      lineTo(8.59f, 7.41f)
      lineTo(13.17f, 12.0f)
      lineToRelative(-4.58f, 4.59f)
      lineTo(10.0f, 18.0f)
      lineToRelative(6.0f, -6.0f)
      close()
    }
  }.build().also { ChevronRight = it }
}

/**
 * Cached like the other icon builders: built once on first call, then returned from ContentCopy.
 */
fun contentCopyIcon(): ImageVector {
  ContentCopy?.let { return it }
  return ImageVector.Builder(
    name = "Filled.ContentCopy",
    defaultWidth = 24.dp,
    defaultHeight = 24.dp,
    viewportWidth = 24.0f,
    viewportHeight = 24.0f,
    autoMirror = false,
  ).apply {
    path(fill = SolidColor(Color.Black)) {
      moveTo(16.0f, 1.0f)
      lineTo(4.0f, 1.0f)
      curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
      verticalLineToRelative(14.0f)
      horizontalLineToRelative(2.0f)
      lineTo(4.0f, 3.0f)
      horizontalLineToRelative(12.0f)
      lineTo(16.0f, 1.0f)
      close()
      moveTo(19.0f, 5.0f)
      lineTo(8.0f, 5.0f)
      curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
      verticalLineToRelative(14.0f)
      curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
      horizontalLineToRelative(11.0f)
      curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
      lineTo(21.0f, 7.0f)
      curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f)
      close()
      moveTo(19.0f, 21.0f)
      lineTo(8.0f, 21.0f)
      lineTo(8.0f, 7.0f)
      horizontalLineToRelative(11.0f)
      verticalLineToRelative(14.0f)
      close()
    }
  }.build().also { ContentCopy = it }
}

/**
 * Cached like the other icon builders: built once on first call, then returned from Flag.
 */
fun flagIcon(): ImageVector {
  Flag?.let { return it }
  return ImageVector.Builder(
    name = "Filled.Flag",
    defaultWidth = 24.dp,
    defaultHeight = 24.dp,
    viewportWidth = 24.0f,
    viewportHeight = 24.0f,
    autoMirror = false,
  ).apply {
    path(fill = SolidColor(Color.Black)) {
      moveTo(14.4f, 6.0f)
      lineTo(14.0f, 4.0f)
      horizontalLineTo(5.0f)
      verticalLineToRelative(17.0f)
      horizontalLineToRelative(2.0f)
      verticalLineToRelative(-7.0f)
      horizontalLineToRelative(5.6f)
      lineToRelative(0.4f, 2.0f)
      horizontalLineToRelative(7.0f)
      verticalLineTo(6.0f)
      close()
    }
  }.build().also { Flag = it }
}

/**
 * Widens the chart's x range by its paddings converted into x units: with minX 0, maxX 10, xStep
 * 1, xSpacing 32, startPadding 16 and end paddings 8 plus 8, the range is -0.5 to 10.5.
 */
fun MeasuringContext.fullXRange(layerDimensions: LayerDimensions): ClosedFloatingPointRange<Double> {
  val minX = ranges.minX
  // Padding over spacing gives the number of steps the padding covers; an xSpacing of zero gives
  // an infinite or NaN scale.
  val startScale = layerDimensions.startPadding / layerDimensions.xSpacing
  val start = minX - ranges.xStep * startScale
  val maxX = ranges.maxX
  val endScale = (layerDimensions.endPadding + layerDimensions.unscalableEndPadding) / layerDimensions.xSpacing
  val end = ranges.xStep * endScale + maxX
  return start..end
}

/**
 * Reads the drop position from the underlying Android DragEvent.
 */
fun dragPositionOf(event: DragAndDropEvent): Offset {
  val dragEvent = event.toAndroidDragEvent()
  return Offset(dragEvent.x, dragEvent.y)
}

/**
 * Available only from API 31; returns null below that or when the display reports no rounded
 * corner at that position.
 */
fun roundedCornerOf(display: Display, position: Int): RoundedCornerInfo? {
  if (Build.VERSION.SDK_INT >= 31) {
    val roundedCorner = display.getRoundedCorner(position)
    if (roundedCorner != null) {
      val rawPosition = roundedCorner.position
      // Passes the four known corner positions through unchanged; any other value throws
      // IllegalArgumentException.
      val cornerPosition = when (rawPosition) {
        0 -> 0
        1 -> 1
        2 -> 2
        3 -> 3
        else -> throw IllegalArgumentException("Invalid position: $rawPosition")
      }
      return RoundedCornerInfo(cornerPosition, roundedCorner.radius, roundedCorner.center)
    }
  }
  return null
}

/**
 * The start edge is left in left-to-right layouts and right otherwise.
 */
fun RectF.startEdge(isLtr: Boolean): Float {
  if (isLtr) {
    return left
  }
  return right
}

/**
 * Cached in TrendingDown; autoMirror is true, so this icon is flipped horizontally in
 * right-to-left layouts.
 */
fun trendingDownIcon(): ImageVector {
  TrendingDown?.let { return it }
  return ImageVector.Builder(
    name = "AutoMirrored.Filled.TrendingDown",
    defaultWidth = 24.dp,
    defaultHeight = 24.dp,
    viewportWidth = 24.0f,
    viewportHeight = 24.0f,
    autoMirror = true,
  ).apply {
    path(fill = SolidColor(Color.Black)) {
      moveTo(16.0f, 18.0f)
      lineToRelative(2.29f, -2.29f)
      lineToRelative(-4.88f, -4.88f)
      lineToRelative(-4.0f, 4.0f)
      lineTo(2.0f, 7.41f)
      lineTo(3.41f, 6.0f)
      lineToRelative(6.0f, 6.0f)
      lineToRelative(4.0f, -4.0f)
      lineToRelative(6.3f, 6.29f)
      lineTo(22.0f, 12.0f)
      verticalLineToRelative(6.0f)
      close()
    }
  }.build().also { TrendingDown = it }
}

/**
 * False when the field has no layout coordinates yet; otherwise checks the handle position against
 * the visible bounds, edges included, so x 100 inside bounds 0 to 100 counts as visible.
 */
fun isSelectionHandleInVisibleBound(manager: TextFieldSelectionManager, isStartHandle: Boolean): Boolean {
  val coordinates = manager.state?.layoutCoordinates ?: return false
  val bounds = coordinates.visibleBounds()
  val position = manager.getHandlePosition(isStartHandle)
  return bounds.left <= position.x && position.x <= bounds.right &&
    bounds.top <= position.y && position.y <= bounds.bottom
}

/**
 * With maybeCopy set, a windowed cursor whose window holds fewer rows than its count is copied in
 * full; for example 5000 rows with 2000 in the window are copied into a MatrixCursor.
 */
fun query(db: RoomDatabase, sqLiteQuery: SupportSQLiteQuery, maybeCopy: Boolean): Cursor {
  val cursor = db.query(sqLiteQuery, null)
  if (maybeCopy && cursor is AbstractWindowedCursor) {
    val rowsInCursor = cursor.count
    // Without a window the count is used, so the comparison fails and the original cursor is
    // returned.
    val rowsInWindow = if (cursor.hasWindow()) cursor.window.numRows else rowsInCursor
    if (rowsInWindow < rowsInCursor) {
      // The window cannot hold every row, so copy the rows into memory and close the original.
      return cursor.use { c ->
        val copy = MatrixCursor(c.columnNames, c.count)
        while (c.moveToNext()) {
          val row = arrayOfNulls<Any>(c.columnCount)
          for (i in 0 until c.columnCount) {
            // Each column keeps its SQLite type: integers become Long, floats Double, text String,
            // blobs ByteArray and NULL stays null.
            row[i] = when (c.getType(i)) {
              Cursor.FIELD_TYPE_NULL -> null
              Cursor.FIELD_TYPE_INTEGER -> c.getLong(i)
              Cursor.FIELD_TYPE_FLOAT -> c.getDouble(i)
              Cursor.FIELD_TYPE_STRING -> c.getString(i)
              Cursor.FIELD_TYPE_BLOB -> c.getBlob(i)
              else -> throw IllegalStateException()
            }
          }
          copy.addRow(row)
        }
        copy
      }
    }
  }
  return cursor
}


/** Resolves a Hilt view model from the current [LocalViewModelStoreOwner]. */
@Composable
private inline fun <reified VM : ViewModel> hiltScreenViewModel(): VM {
  // Throws IllegalStateException with this message when no ViewModelStoreOwner is provided.
  val owner = checkNotNull(LocalViewModelStoreOwner.current) {
    "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
  }
  // Null here makes getViewModel fall back to the owner's own provider.
  val factory = createHiltViewModelFactory(owner)
  // Uses the owner's default creation extras when it has them, otherwise empty extras.
  val extras = if (owner is HasDefaultViewModelProviderFactory) {
    owner.defaultViewModelCreationExtras
  } else {
    CreationExtras.Empty
  }
  return viewModel(VM::class.java, owner, factory = factory, extras = extras)
}

