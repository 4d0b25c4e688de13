package app.wishlist

import android.content.Intent
import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavHostController
import app.ui.screens.AppCard
import com.pritalia.app.data.local.WishlistItemEntity
import java.util.UUID
import kotlinx.coroutines.launch

/**
 * The wishlist route's screen (ComposeUiUtils.WishlistScreen): the add / edit form, one card per
 * item with its progress, photo and link, and the dialogs for adding savings, removing an item and
 * a message. Four nullable states drive it: the item being edited, the item awaiting removal, the
 * item receiving an amount and the dialog message; each dialog shows while its state is set.
 */
@Composable
fun WishlistScreen(navigator: NavHostController, viewModel: WishlistViewModel?) {
    val vm = viewModel ?: hiltViewModel<WishlistViewModel>()
    val items = vm.items.collectAsState().value
    val photos = vm.summary.collectAsState().value
    val message = vm.message.collectAsState()
    val context = LocalContext.current
    LaunchedEffect(message.value, context, vm) {
        @Suppress("UNCHECKED_CAST")
        ToastErrorEffect(message as MutableState<String?>, context, vm).invoke(this)
    }
    val showEditor = remember { mutableStateOf(false) }
    val editingItem = remember { mutableStateOf<WishlistItemEntity?>(null) }
    val confirmItem = remember { mutableStateOf<WishlistItemEntity?>(null) }
    val amountItem = remember { mutableStateOf<WishlistItemEntity?>(null) }
    val dialogMessage = remember { mutableStateOf<String?>(null) }
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        contentPadding = PaddingValues(16.dp, 8.dp, 16.dp, 16.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp),
    ) {
        item {
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically) {
                Column(Modifier.weight(1f)) {
                    Text("Wishlist", fontWeight = FontWeight.SemiBold, style = MaterialTheme.typography.headlineSmall)
                    Text(
                        "Save up for the things you want — set a target, add money as you go, and watch the bar fill.",
                        style = MaterialTheme.typography.bodySmall,
                    )
                }
                IconButton(onClick = {
                    editingItem.value = null
                    showEditor.value = true
                }) { WishlistComposables.addItemTitleLambda.invoke(currentComposer, 0) }
            }
        }
        item(content = ButtonContent.photosLocalNoteItem)
        item {
            AnimatedVisibility(showEditor.value || editingItem.value != null) {
                WishlistForm(editingItem.value, onCancel = {
                    showEditor.value = false
                    editingItem.value = null
                }) { saved ->
                    val isNew = editingItem.value == null
                    vm.viewModelScope.launch { SaveWishlistItemTask(vm, saved, isNew)() }
                    showEditor.value = false
                    editingItem.value = null
                }
            }
        }
        if (items.isEmpty()) {
            item(content = ButtonContent.emptyWishlistItem)
        } else {
            items(items, key = { it.id }) { item ->
                WishlistCard(vm, item, photos[item.id], editingItem, confirmItem, amountItem, dialogMessage)
            }
        }
    }
    val toRemove = confirmItem.value
    if (toRemove != null) {
        AlertDialog(
            onDismissRequest = { confirmItem.value = null },
            confirmButton = {
                TextButton(onClick = {
                    vm.viewModelScope.launch { RemoveWishlistItemTask(vm, toRemove)() }
                    confirmItem.value = null
                }, content = ButtonContent.confirmRemoveButton)
            },
            dismissButton = { TextButton(onClick = { confirmItem.value = null }, content = ButtonContent.removeCancelButton) },
            title = { WishlistComposables.removeItemPromptLambda.invoke(currentComposer, 0) },
            text = { WishlistItemDialogText(toRemove, 1).invoke(currentComposer, 0) },
        )
    }
    val toFund = amountItem.value
    if (toFund != null) {
        AmountDialog(toFund, onDismiss = { amountItem.value = null }) { amount ->
            val updated = toFund.copy(savedAmount = toFund.savedAmount + amount)
            vm.viewModelScope.launch { AddWishlistItemTask(vm, updated, amount, toFund)() }
            amountItem.value = null
        }
    }
    val shown = dialogMessage.value
    if (shown != null) {
        Dialog(onDismissRequest = { dialogMessage.value = null }) {
            Card { Text(shown, Modifier.padding(20.dp)) }
        }
    }
}

/** One item's card (WishlistItemCard's body in an AppCard), with its photo picker. */
@Composable
private fun WishlistCard(
    vm: WishlistViewModel,
    item: WishlistItemEntity,
    photoPath: String?,
    editingItem: MutableState<WishlistItemEntity?>,
    confirmItem: MutableState<WishlistItemEntity?>,
    amountItem: MutableState<WishlistItemEntity?>,
    dialogMessage: MutableState<String?>,
) {
    val context = LocalContext.current
    val picker = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri: Uri? ->
        if (uri != null) vm.viewModelScope.launch { vm.attachPhoto(item.id, uri) }
    }
    val saved = item.savedAmount
    val target = item.targetAmount
    // No savings give 0; savings against a target of 0 or less give a full bar.
    val progress = if (saved <= 0.0) 0f else if (target <= 0.0) 1f else (saved / target).coerceIn(0.0, 1.0).toFloat()
    // Only a positive target can be reached.
    val reached = target > 0.0 && saved >= target
    val body = WishlistItemCard(
        progress, item, photoPath,
        { picker.launch("image/*") },
        Math.round(progress * 100),
        reached,
        (target - saved).coerceAtLeast(0.0),
        { amountItem.value = item },
        picker,
        { vm.viewModelScope.launch { RemoveWishlistPhotoTask(vm, item.id)() } },
        { link ->
            try {
                context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            } catch (e: Exception) {
                dialogMessage.value = e.localizedMessage ?: link
            }
        },
        { editingItem.value = item },
        { confirmItem.value = item },
    )
    AppCard(Modifier.fillMaxWidth(), containerColor = null) { body(this, currentComposer, 0) }
}

/** The add / edit form; saving needs a name and a positive target, else the form just closes. */
@Composable
private fun WishlistForm(item: WishlistItemEntity?, onCancel: () -> Unit, onSave: (WishlistItemEntity) -> Unit) {
    val name = remember(item) { mutableStateOf(item?.name ?: "") }
    val target = remember(item) { mutableStateOf(if (item != null) String.format("%.0f", item.targetAmount) else "") }
    val saved = remember(item) { mutableStateOf(if (item != null) String.format("%.0f", item.savedAmount) else "") }
    val link = remember(item) { mutableStateOf(item?.link ?: "") }
    val notes = remember(item) { mutableStateOf(item?.notes ?: "") }
    val number = KeyboardOptions(keyboardType = KeyboardType.Number)
    AppCard(Modifier.fillMaxWidth()) {
        FormField(name, WishlistComposables.savingPurposeLabel, WishlistComposables.purposeHint)
        FormField(target, WishlistComposables.targetAmountLabel, WishlistComposables.zeroAmountPlaceholder, number)
        FormField(saved, WishlistComposables.savedSoFarLabel, WishlistComposables.zeroPlaceholder, number)
        FormField(link, WishlistComposables.linkLabel, WishlistComposables.linkPlaceholder)
        FormField(notes, WishlistComposables.notesLabel, WishlistComposables.optionalLabel)
        Row(Modifier.fillMaxWidth().padding(top = 8.dp), horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.End)) {
            TextButton(onClick = onCancel, content = ButtonContent.cancelButton)
            Button(onClick = {
                val amount = target.value.trim().toDoubleOrNull() ?: 0.0
                if (name.value.isBlank() || amount <= 0.0) {
                    onCancel()
                } else {
                    val base = item ?: WishlistItemEntity(UUID.randomUUID().toString(), "", 0.0)
                    onSave(base.copy(
                        name = name.value.trim(),
                        targetAmount = amount,
                        savedAmount = (saved.value.trim().toDoubleOrNull() ?: 0.0).coerceAtLeast(0.0),
                        link = link.value.trim().ifBlank { null },
                        notes = notes.value.trim().ifBlank { null },
                    ))
                }
            }, content = ButtonContent.saveButton)
        }
    }
}

@Composable
private fun FormField(
    state: MutableState<String>,
    label: androidx.compose.runtime.internal.ComposableLambda,
    placeholder: androidx.compose.runtime.internal.ComposableLambda,
    keyboard: KeyboardOptions = KeyboardOptions.Default,
) {
    OutlinedTextField(
        state.value, { state.value = it }, Modifier.fillMaxWidth(),
        label = { label.invoke(currentComposer, 0) },
        placeholder = { placeholder.invoke(currentComposer, 0) },
        keyboardOptions = keyboard,
        singleLine = true,
    )
}

/** "Add to “name”": the amount to add; the button is enabled only for a positive amount. */
@Composable
private fun AmountDialog(item: WishlistItemEntity, onDismiss: () -> Unit, onConfirm: (Double) -> Unit) {
    val amount = remember { mutableStateOf("") }
    val value = amount.value.toDoubleOrNull() ?: 0.0
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { Button(onClick = { onConfirm(amount.value.toDoubleOrNull() ?: 0.0) }, enabled = value > 0.0, content = ButtonContent.okButton) },
        dismissButton = { TextButton(onClick = onDismiss, content = ButtonContent.dialogCancelButton) },
        title = { WishlistItemDialogText(item, 0).invoke(currentComposer, 0) },
        text = {
            FormField(amount, WishlistComposables.amountLabel, WishlistComposables.zeroAmountPlaceholder, KeyboardOptions(keyboardType = KeyboardType.Number))
        },
    )
}
