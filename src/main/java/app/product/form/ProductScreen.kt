package app.product.form

import android.app.DatePickerDialog
import android.net.Uri
import android.widget.Toast
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.FilterChip
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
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
import app.charts.ImageWithLoader
import app.loan.ui.DateLabelRenderer
import app.ui.screens.AppCard
import com.pritalia.app.data.local.ProductRecordEntity
import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.UUID

/** The category choices of the product form (ProductUiKt.categories). */
private val productCategories = listOf(
    "Electronics", "Appliances", "Mobile & Computing", "Furniture", "Vehicle", "Jewellery", "Clothing", "Tools & Hardware", "Other",
)

/**
 * The product records route's screen (`products`): the add / edit form, one card per product with
 * its warranty status, photos and documents, the remove prompt and a photo preview, on a view model
 * from the nearest ViewModelStoreOwner.
 */
@Composable
fun ProductScreen() {
    val vm = hiltViewModel<ProductViewModel>()
    val products = vm.products.collectAsState().value
    val docs = vm.images.collectAsState().value
    val message = vm.message.collectAsState().value
    val context = LocalContext.current
    LaunchedEffect(message) {
        // A message is shown once, then cleared.
        if (message != null) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
            vm._message.value = null
        }
    }
    val format = remember { SimpleDateFormat("dd MMM yyyy", Locale.getDefault()) }
    val showForm = remember { mutableStateOf(false) }
    val editing = remember { mutableStateOf<ProductRecordEntity?>(null) }
    val toRemove = remember { mutableStateOf<ProductRecordEntity?>(null) }
    val preview = remember { mutableStateOf<String?>(null) }
    LazyColumn(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(10.dp)) {
        item {
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
                IconButton(onClick = {
                    editing.value = null
                    showForm.value = true
                }) { label(FormFieldContent.addProductTitle) }
            }
        }
        item {
            AnimatedVisibility(showForm.value || editing.value != null) {
                ProductForm(editing.value, format, onCancel = {
                    showForm.value = false
                    editing.value = null
                }) { record, isNew ->
                    vm.save(record, isNew)
                    showForm.value = false
                    editing.value = null
                }
            }
        }
        items(products, key = { it.id }) { product ->
            val photos = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri: Uri? ->
                if (uri != null) vm.addPhoto(product.id, uri)
            }
            val files = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri: Uri? ->
                if (uri != null) vm.addDocument(product.id, uri, uri.lastPathSegment)
            }
            val card = ProductDetailCard(
                format, product, docs[product.id].orEmpty(), photos, files,
                { preview.value = it },
                { vm.removeDocument(product.id, it) },
                { editing.value = product },
                { toRemove.value = product },
            )
            AppCard(Modifier.fillMaxWidth()) { card(this) }
        }
    }
    val removing = toRemove.value
    if (removing != null) {
        AlertDialog(
            onDismissRequest = { toRemove.value = null },
            confirmButton = {
                TextButton(onClick = {
                    vm.delete(removing)
                    toRemove.value = null
                }) { Text("Remove") }
            },
            dismissButton = { TextButton(onClick = { toRemove.value = null }) { Text("Cancel") } },
            title = { label(FormFieldContent.removeProductPrompt) },
        )
    }
    val shown = preview.value
    if (shown != null) {
        Dialog(onDismissRequest = { preview.value = null }) {
            ImageWithLoader(File(shown), "Invoice image", Modifier.fillMaxWidth())
        }
    }
}

/** One of the form's compiled-form labels. */
@Suppress("UNCHECKED_CAST")
@Composable
private fun label(content: FormFieldContent) {
    (content as Function2<Composer, Int, Any?>).invoke(currentComposer, 0)
}

/**
 * The add / edit form. Save needs a name; blank optional fields are stored as none, and the
 * warranty ends its length in months after the purchase date.
 */
@Composable
private fun ProductForm(
    product: ProductRecordEntity?,
    format: SimpleDateFormat,
    onCancel: () -> Unit,
    onSave: (ProductRecordEntity, Boolean) -> Unit,
) {
    val context = LocalContext.current
    val name = remember(product) { mutableStateOf(product?.name ?: "") }
    val brand = remember(product) { mutableStateOf(product?.brand ?: "") }
    val category = remember(product) { mutableStateOf(product?.category) }
    val purchased = remember(product) { mutableStateOf<Long?>(product?.purchaseDate ?: System.currentTimeMillis()) }
    val price = remember(product) { mutableStateOf(product?.pricePaid?.let { String.format("%.0f", it) } ?: "") }
    val seller = remember(product) { mutableStateOf(product?.seller ?: "") }
    val months = remember(product) { mutableStateOf(product?.warrantyMonths?.toString() ?: "") }
    val serial = remember(product) { mutableStateOf(product?.serialNumber ?: "") }
    val notes = remember(product) { mutableStateOf(product?.notes ?: "") }
    AppCard(Modifier.fillMaxWidth()) {
        Text(if (product == null) "Add product" else "Edit product", fontWeight = FontWeight.SemiBold)
        Field(name, FormFieldContent.productNameField, FormFieldContent.modelField)
        Field(brand, FormFieldContent.brandField, FormFieldContent.brandHintField)
        Row(Modifier.horizontalScroll(rememberScrollState()), horizontalArrangement = Arrangement.spacedBy(6.dp)) {
            productCategories.forEach { option ->
                // Picking the chosen category again clears it.
                FilterChip(category.value == option, { category.value = if (category.value == option) null else option }, label = { Text(option) })
            }
        }
        OutlinedButton(onClick = {
            val calendar = Calendar.getInstance().apply { timeInMillis = purchased.value ?: System.currentTimeMillis() }
            DatePickerDialog(context, { _, y, m, d ->
                purchased.value = Calendar.getInstance().apply { set(y, m, d) }.timeInMillis
            }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show()
        }) { DateLabelRenderer(purchased, format, 4)(this) }
        Field(price, FormFieldContent.pricePaidField, FormFieldContent.zeroDefaultField, KeyboardType.Decimal)
        Field(seller, FormFieldContent.sellerStoreField, FormFieldContent.storeHintField)
        Field(months, FormFieldContent.warrantyMonthsField, FormFieldContent.warrantyHintField, KeyboardType.Number)
        Field(serial, FormFieldContent.serialNumberField, FormFieldContent.receiptSourceField)
        Field(notes, FormFieldContent.notesField, FormFieldContent.optionalLabel)
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End, verticalAlignment = Alignment.CenterVertically) {
            TextButton(onClick = onCancel) { Text("Cancel") }
            TextButton(onClick = {
                val date = purchased.value ?: System.currentTimeMillis()
                val warranty = months.value.trim().toIntOrNull()
                val expiry = warranty?.let { Calendar.getInstance().apply { timeInMillis = date; add(Calendar.MONTH, it) }.timeInMillis }
                val record = ProductRecordEntity(
                    id = product?.id ?: UUID.randomUUID().toString(),
                    name = name.value.trim(),
                    brand = brand.value.trim().ifBlank { null },
                    category = category.value,
                    purchaseDate = date,
                    pricePaid = price.value.trim().toDoubleOrNull(),
                    seller = seller.value.trim().ifBlank { null },
                    warrantyMonths = warranty,
                    warrantyExpiry = expiry,
                    serialNumber = serial.value.trim().ifBlank { null },
                    notes = notes.value.trim().ifBlank { null },
                )
                onSave(record, product == null)
            }, enabled = name.value.isNotBlank()) { Text("Save") }
        }
    }
}

@Composable
private fun Field(state: MutableState<String>, title: FormFieldContent, hint: FormFieldContent, keyboard: KeyboardType = KeyboardType.Text) {
    OutlinedTextField(
        state.value, { state.value = it }, Modifier.fillMaxWidth(),
        label = { label(title) },
        placeholder = { label(hint) },
        keyboardOptions = KeyboardOptions(keyboardType = keyboard),
        singleLine = true,
    )
}
