/*
 * Builds the Compose screens for arranging services, the onboarding layout quiz, the nearby
 * best-card search and the offers and category list. Each screen collects StateFlow values from
 * its Hilt-provided view model with collectAsState, draws from those snapshots and sends button
 * taps back to the view model. EvroVanScreen clears its one-shot toast messages in the view model
 * after showing them. PlacesRecommendationScreen feeds one typed query to two view models.
 * animatedFloatValue and areAnimationsDisabled are shared helpers: the first calls the second to
 * decide whether to animate or snap.
 */
@file:JvmName("AppScreensKt")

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
import com.pritalia.app.data.remote.MerchantOfferDto
import com.pritalia.app.data.remote.RankedCard
import app.charts.BankCard as CreditCardVisual
import app.charts.PressableCard
import androidx.hilt.navigation.compose.hiltViewModel
import app.layout2.LayoutQuizViewModel
import app.layout2.LayoutSavedEffect
import app.layout2.OnboardingButtons
import app.evrovan.RefreshServicesAction
import app.nearby.BestCardNearbyViewModel
import app.offers.OffersViewModel
import app.quiz.model.SurveyData
import app.ui.screens2.computeRewardFromRules as estimateReward
import java.util.UUID

/** Animates from 0 to [target] the first time it is shown; later compositions start at [target]. */
@Composable
fun animatedFloatValue(target: Float): Float {
  // Read on every composition, but areAnimationsDisabled caches its result, so this is a stable
  // Boolean key for the effect below.
  val disabled = areAnimationsDisabled()
  // rememberSaveable keeps this flag across recreation such as rotation, while the Animatable
  // below is rebuilt, which is what lets a recreated screen skip the intro animation.
  val hasAnimated = rememberSaveable { mutableStateOf(false) }
  // The start value is fixed when the Animatable is created: 0 on first display, or target if the
  // flag was restored as true.
  val animatable = remember { Animatable(if (hasAnimated.value) target else 0.0f) }
  // Re-runs when target or the animation setting changes, cancelling any animation still running
  // from the previous key.
  LaunchedEffect(target, disabled) {
    // With animations off, or after the first run, a change of target jumps straight to the new
    // value, e.g. 0.4 to 0.7 snaps instead of animating.
    if (disabled || hasAnimated.value) {
      animatable.snapTo(target)
    } else {
      animatable.animateTo(target)
    }
    // Set only after snapTo or animateTo returns, so if the effect is cancelled mid-animation the
    // flag stays false and the next run animates again.
    hasAnimated.value = true
  }
  return animatable.value
}

/**
 * Reports whether the system animator duration scale is 0, meaning animations are turned off; the
 * default 1.0 and runCatching both make a failed read count as animations on. The value is
 * computed once per call site and kept by remember, so a change to the setting while the screen is
 * shown is not picked up.
 */
@Composable
fun areAnimationsDisabled(): Boolean {
  val context = LocalContext.current
  return remember {
    runCatching {
      Settings.Global.getFloat(context.contentResolver, "animator_duration_scale", 1.0f) == 0.0f
    }.getOrDefault(false)
  }
}

@Composable
fun EvroVanScreen(
  onDone: () -> Unit,
  vm: EvroVanViewModel = hiltViewModel(),
) {
  // collectAsState turns the view model's flow into Compose state; every read of state.value below
  // subscribes this composition to it.
  val state = vm.state.collectAsState()
  val context = LocalContext.current
  // Keyed on the message itself; after showing it, the field is reset to null so a later identical
  // message changes the key (text to null to text) and shows again.
  LaunchedEffect(state.value.toastMessage) {
    state.value.toastMessage?.let {
      Toast.makeText(context, it, Toast.LENGTH_SHORT).show()
      // Writes through vm.mutableState with copy, so only toastMessage changes and the rest of the
      // state is kept.
      vm.mutableState.value = vm.mutableState.value.copy(toastMessage = null)
    }
  }
  // Same show-then-clear pattern for the quick-action limit message, kept separate so both
  // messages can be pending at once.
  LaunchedEffect(state.value.quickActionLimitMessage) {
    state.value.quickActionLimitMessage?.let {
      Toast.makeText(context, it, Toast.LENGTH_SHORT).show()
      vm.mutableState.value = vm.mutableState.value.copy(quickActionLimitMessage = null)
    }
  }
  val listState = rememberLazyListState()
  // Route of the service being dragged, or null; only the card whose route equals this gets the
  // vertical offset below.
  val draggingKey = remember { mutableStateOf<String?>(null) }
  val dragOffset = remember { mutableFloatStateOf(0.0f) }
  Column(Modifier.fillMaxSize()) {
    Column(Modifier.padding(16.dp, 8.dp, 16.dp, 8.dp)) {
      Row(verticalAlignment = Alignment.CenterVertically) {
        Text(
          "Arrange Services",
          Modifier.weight(1.0f),
          style = MaterialTheme.typography.titleLarge,
        )
        // RefreshServicesAction builds the click handler from the view model and an int; this
        // button passes 0 and the Save button passes 1.
        TextButton(onClick = RefreshServicesAction(vm, 0)) {
          Text("Reset")
        }
      }
      Text(
        "Press and hold a service to drag it into place, and pick up to 4 to show as Dashboard's quick actions.",
        Modifier.padding(top = 4.dp),
        color = MaterialTheme.colorScheme.onSurfaceVariant,
        style = MaterialTheme.typography.bodySmall,
      )
      TextButton(
        onClick = onDone,
        modifier = Modifier.padding(top = 2.dp),
        contentPadding = PaddingValues(0.dp),
      ) {
        Text("Done")
      }
    }
    // While loading, the list and the Save button are both replaced by a centred spinner.
    if (state.value.loading) {
      Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        CircularProgressIndicator()
      }
    } else {
      LazyColumn(
        modifier = Modifier.weight(1.0f),
        state = listState,
        contentPadding = PaddingValues(16.dp, 8.dp, 16.dp, 8.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
      ) {
        // Keyed by route, so routes must be unique in orderedServices; Compose keeps each card's
        // item state tied to its route when the order changes.
        items(state.value.orderedServices, key = { it.route }) { service ->
          PressableCard(
            Modifier.fillMaxWidth().graphicsLayer {
              // Set inside graphicsLayer, so moving the card only redraws it and does not
              // re-measure the list; every other card stays at 0.
              translationY = if (draggingKey.value == service.route) dragOffset.floatValue else 0.0f
            },
          ) {
            Text(service.title, Modifier.padding(16.dp))
          }
        }
      }
      // Disabled while saving so repeated taps cannot start overlapping saves; the label switches
      // to show progress.
      Button(
        onClick = RefreshServicesAction(vm, 1),
        modifier = Modifier.fillMaxWidth().padding(16.dp),
        enabled = !state.value.saving,
      ) {
        Text(if (state.value.saving) "Saving\u2026" else "Save")
      }
    }
  }
}

@Composable
private fun RankedCardItem(
  card: RankedCard,
  location: String?,
) {
  // The estimate is recomputed only when location or the card id changes, not on every
  // recomposition.
  val estimate = remember(location, card.card.id) {
    val creditCard = card.card
    // A null bonus-category list is joined as an empty string; otherwise categories are joined
    // with the default ", " separator, and the fixed value 1000.0 is passed to the rule function
    // with the location.
    estimateReward(
      creditCard.rewardSpendPerPoint,
      creditCard.rewardPointValueEstInr,
      creditCard.isCashbackCard,
      (creditCard.merchantBonusCategories ?: emptyList()).joinToString(),
      1000.0,
      location,
    )
  }
  PressableCard(Modifier.fillMaxWidth()) {
    Column(Modifier.padding(16.dp)) {
      Text(card.card.name, fontWeight = FontWeight.SemiBold)
      Text(estimate.summary, style = MaterialTheme.typography.bodySmall)
    }
  }
}

@Composable
fun OnboardingScreen(
  onDone: () -> Unit,
  onOpenEvroVan: () -> Unit,
  vm: LayoutQuizViewModel = hiltViewModel(),
) {
  // showingPreview in this state picks which half of the screen is drawn: the questions or the
  // suggested layout.
  val state = vm.uiState.collectAsState()
  val context = LocalContext.current
  // Re-run whenever done changes; LayoutSavedEffect gets the context, both navigation callbacks
  // and the state holder to act on.
  LaunchedEffect(state.value.done) {
    LayoutSavedEffect(context, onOpenEvroVan, onDone, state)
  }
  Column(
    Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp),
    verticalArrangement = Arrangement.spacedBy(12.dp),
  ) {
    if (!state.value.showingPreview) {
      Text(
        "Set up my layout",
        fontWeight = FontWeight.SemiBold,
        style = MaterialTheme.typography.headlineSmall,
      )
      Text(
        "Six quick questions. We'll put what you care about at the top of your services and in the Dashboard quick-actions \u2014 you can still rearrange anything by hand afterwards.",
        color = MaterialTheme.colorScheme.onSurfaceVariant,
        style = MaterialTheme.typography.bodySmall,
      )
      // One card per survey in SurveyData.surveys, each with a button per option.
      for (question in SurveyData.surveys) {
        PressableCard(Modifier.fillMaxWidth()) {
          Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Text(question.prompt, fontWeight = FontWeight.SemiBold)
            for (option in question.options) {
              // An option is disabled once its id is in the answer set for that question; a
              // question with no answers yet gives null, and the != true check keeps its buttons
              // enabled.
              OutlinedButton(
                onClick = { vm.answer(question, option) },
                enabled = state.value.answers[question.id]?.contains(option.id) != true,
              ) {
                Text(option.label)
              }
            }
          }
        }
      }
      // Enabled only when the view model reports isComplete; submitAnswers is expected to switch
      // the state into preview mode.
      Button(
        onClick = { vm.submitAnswers() },
        modifier = Modifier.fillMaxWidth(),
        enabled = state.value.isComplete,
      ) {
        Text("See my layout")
      }
      TextButton(onClick = onDone, modifier = Modifier.fillMaxWidth(), content = OnboardingButtons.SkipButton)
    } else {
      Text(
        "Your suggested layout",
        fontWeight = FontWeight.SemiBold,
        style = MaterialTheme.typography.headlineSmall,
      )
      PressableCard(Modifier.fillMaxWidth()) {
        // Preview order and quick actions are shown as plain comma-separated text.
        Text(state.value.previewOrder.joinToString(), Modifier.padding(16.dp))
      }
      PressableCard(Modifier.fillMaxWidth()) {
        Text(state.value.previewQuickActions.joinToString(), Modifier.padding(16.dp))
      }
      // An error appears only in preview mode, above the apply buttons.
      state.value.error?.let {
        Text(
          it,
          color = MaterialTheme.colorScheme.onSurfaceVariant,
          style = MaterialTheme.typography.bodySmall,
        )
      }
      // Both save buttons call saveAnswers, with false here and true for the outlined one, and
      // both are disabled while saving is true.
      Button(
        onClick = { vm.saveAnswers(false) },
        modifier = Modifier.fillMaxWidth(),
        enabled = !state.value.saving,
      ) {
        Text(if (state.value.saving) "Applying\u2026" else "Apply layout")
      }
      OutlinedButton(
        onClick = { vm.saveAnswers(true) },
        modifier = Modifier.fillMaxWidth(),
        enabled = !state.value.saving,
        content = OnboardingButtons.ApplyButton,
      )
      // retake is the only way back from preview to the questions on this screen.
      TextButton(onClick = { vm.retake() }, modifier = Modifier.fillMaxWidth(), content = OnboardingButtons.BackButton)
    }
  }
}

@Composable
fun PlacesRecommendationScreen(
  vm: BestCardNearbyViewModel = hiltViewModel(),
  offersVm: OffersViewModel = hiltViewModel(),
) {
  // Plain remember, so the typed query is lost when the activity is recreated.
  val query = remember { mutableStateOf("") }
  val result = vm.result.collectAsState()
  val error = vm.error.collectAsState()
  val offers = offersVm.offers.collectAsState()
  Column(
    Modifier.fillMaxWidth().verticalScroll(rememberScrollState()).padding(16.dp),
    verticalArrangement = Arrangement.spacedBy(12.dp),
  ) {
    Text(
      "Best card nearby",
      fontWeight = FontWeight.SemiBold,
      style = MaterialTheme.typography.headlineSmall,
    )
    Text(
      "Type where you are (e.g. Croma, Reliance Digital) and we'll rank your saved cards by which one earns the most there.",
      style = MaterialTheme.typography.bodySmall,
    )
    OutlinedTextField(
      value = query.value,
      onValueChange = { query.value = it },
      modifier = Modifier.fillMaxWidth(),
      label = { Text("Where are you?") },
      placeholder = { Text("Store or mall name") },
      keyboardOptions = KeyboardOptions(capitalization = KeyboardCapitalization.Words),
    )
    // The same query goes to both view models, so the ranking and the live offers refresh together
    // from one tap.
    Button(onClick = {
      vm.findBestCard(query.value)
      offersVm.loadOffers(query.value)
    }) {
      Text("Find best card")
    }
    error.value?.let {
      Text(it, color = MaterialTheme.colorScheme.error)
    }
    // Before the first search result is null, so neither the recommendation nor the no-match
    // message below is shown.
    val recommendation = result.value?.recommendation
    recommendation?.let {
      Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
        Text(
          "Best card here",
          fontWeight = FontWeight.SemiBold,
          style = MaterialTheme.typography.titleSmall,
        )
        CreditCardVisual(
          it.card.bank.name,
          it.card.name,
          it.card.network,
          Modifier.fillMaxWidth(),
        )
        Text(
          "Matched categories: " + it.matchedCategories.joinToString(),
          style = MaterialTheme.typography.bodySmall,
        )
      }
    }
    // Shown only when a search returned a result but no card matched a bonus category.
    if (result.value != null && result.value?.recommendation == null) {
      Text(
        "No saved card has a bonus category match for \"" + result.value?.merchant + "\" \u2014 showing your standard cards.",
      )
    }
    val allRanked = result.value?.allRanked ?: emptyList()
    // The comparison appears only with at least two ranked cards; with one card there is nothing
    // to compare.
    if (allRanked.size > 1) {
      Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(
          "Compare your cards",
          fontWeight = FontWeight.SemiBold,
          style = MaterialTheme.typography.titleSmall,
        )
        // Back-to-front order so the best card is drawn on top.
        val stacked = allRanked.take(3).reversed().toList()
        Box(Modifier.fillMaxWidth().padding(vertical = 4.dp)) {
          // Worked example: ranked A, B, C, D gives stacked C, B, A, placed at 0, 28 and 56 dp
          // from the left. Box draws later children on top, so A is drawn last and partly covers B
          // and C.
          stacked.withIndex().forEach { (index, ranked) ->
            Box(Modifier.padding(start = (index * 28).dp).width(160.dp)) {
              CreditCardVisual(
                ranked.card.bank.name,
                ranked.card.name,
                ranked.card.network,
                Modifier.fillMaxWidth(),
              )
            }
          }
        }
        // The detail rows use the best-first order, with the merchant name from the result passed
        // as the location for the reward estimate.
        for (ranked in allRanked.take(3)) {
          RankedCardItem(ranked, result.value?.merchant)
        }
      }
    }
    // Offers come from the other view model, so they can appear whether or not a card
    // recommendation was found.
    if (offers.value.isNotEmpty()) {
      Text(
        "Live offers here",
        Modifier.padding(top = 8.dp),
        style = MaterialTheme.typography.titleSmall,
      )
      for (offer in offers.value) {
        MerchantOfferCard(offer)
      }
    }
  }
}

/**
 * The caller's modifier is applied first and fillMaxWidth is added after it.
 */
@Composable
fun MerchantOfferCard(offer: MerchantOfferDto, modifier: Modifier = Modifier) {
  PressableCard(modifier.fillMaxWidth()) {
    Text(offer.title, Modifier.padding(16.dp))
  }
}

@Composable
fun ServicesNavigationScreen(
  navController: NavHostController,
  vm: OffersViewModel = hiltViewModel(),
) {
  // Offers, categories and the selected category are three separate flows, each collected on its
  // own.
  val offers = vm.offers.collectAsState()
  val categories = vm.categories.collectAsState()
  val selectedCategory = vm.selectedCategory.collectAsState()
  LazyColumn(
    modifier = Modifier.fillMaxWidth().padding(16.dp),
    verticalArrangement = Arrangement.spacedBy(10.dp),
  ) {
    // Categories and offers share one LazyColumn: category buttons first, then offer cards.
    items(categories.value) { category ->
      TextButton(
        onClick = { navController.navigate(category.route) },
        enabled = selectedCategory.value != category,
      ) {
        Text(category.title)
      }
    }
    // Items here have no key, so each offer's slot follows its position in the list.
    items(offers.value) { offer ->
      MerchantOfferCard(offer)
    }
  }
}
