/*
 * Renders the product screens with Jetpack Compose. ProductScreen resolves a ProductViewModel from
 * the local ViewModelStoreOwner, collects its products, summary and message flows, and shows a
 * list plus two overlays driven by remembered states. ProductForm draws one record's card with two
 * activity-result launchers and adds a color from the scheme once the warranty date has passed.
 * ProductSummary seeds one remembered state per editable field from a record and derives the
 * effective warranty expiry from them. Each composable pairs every start-group call with its end
 * call and registers a restart scope that carries the same arguments.
 */
package app.product.form;

import app.compiled.ComposeCalls;
import kotlin.text.StringsKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Modifier;

import A.m1_2;
import A.s1_2;

import app.loan.ui.ContentLambda;
import app.loan.ui.FormStateUpdater;
import app.loan.ui.ScreenContent;

import app.mall.ListContentLambda;
import app.mall.RecordTextLambda;

import app.charts.PressableCard;

import androidx.compose.foundation.layout.PaddingValues;
import E.v0_2;

import android.app.DatePickerDialog;
import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.fragment.app.f0_2;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;

import app.lambdas.I2_2;
import androidx.compose.material3.ColorScheme;
import app.lambdas.m0_2;

import com.pritalia.app.data.local.ProductRecordEntity;

import composeruntime.E_2;

import java.text.SimpleDateFormat;
import java.time.Instant;
import java.time.ZoneId;
import java.time.temporal.ChronoUnit;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function10;
import kotlin.jvm.functions.Function2;

public abstract class ProductUiKt {
    public static final List categories;

    static {
        // Fixed list of category labels, kept in the order given here.
        categories = i6.c_2.b0(new String[]{"Electronics", "Appliances", "Mobile & Computing", "Furniture", "Vehicle", "Jewellery", "Clothing", "Tools & Hardware", "Other"});
    }

    public static final void ProductForm(final ProductRecordEntity productRecordEntity, final List list, final Function0 function0, final Function0 function2, final Function1 function3, final Function2 function4, final Function1 lambda, final Function1 function5, final Modifier modifier2, final Composer composer, final int n) {
        composer.startRestartGroup(-409771015);
        // Each parameter owns a three-bit slot in n2, starting at bit 1, holding the slot's 4-bit
        // when Compose reports it changed and its 2-bit when not. For example, the record uses
        // bits 1-3 and gets 4 or 2, and the list uses bits 4-6 and gets 32 or 16.
        final int n2 = n | (composer.changed(productRecordEntity) ? 4 : 2) | (composer.changedInstance(list) ? 32 : 16) | (composer.changedInstance(function0) ? 256 : 128) | (composer.changedInstance(function2) ? 2048 : 1024) | (composer.changedInstance(function3) ? 16384 : 8192) | (composer.changedInstance(function4) ? 131072 : 65536) | (composer.changedInstance(lambda) ? 1048576 : 524288) | (composer.changedInstance(function5) ? 8388608 : 4194304) | (composer.changed(modifier2) ? 67108864 : 33554432);
        // Skips only when bit 0 is clear, every slot has its unchanged bit set and the composer
        // allows skipping. With no caller bits, a changed record writes 4 instead of 2, bit 1
        // stays clear, and the body reruns.
        if ((n2 & 0x2492493) == 0x2492492 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(361023491);
            // The formatter is remembered at this call site, so recomposition reuses it rather
            // than building a new SimpleDateFormat; its locale is the default at first
            // composition.
            Object q = composer.rememberedValue();
            final Object a = Composer.Companion.getEmpty();
            if (q == a) {
                q = new SimpleDateFormat("dd MMM yyyy", Locale.getDefault());
                composer.updateRememberedValue(q);
            }
            final SimpleDateFormat format = (SimpleDateFormat) q;
            composer.endReplaceGroup();
            // 1 when the warranty expiry date lies before today
            int i = 0;
            final Number warrantyExpiry = productRecordEntity.getWarrantyExpiry();
            // With no stored expiry the record never counts as expired.
            if (warrantyExpiry != null) {
                final long expiry = warrantyExpiry.longValue();
                final long now = System.currentTimeMillis();
                // Compares calendar dates in the system zone rather than instants. An expiry at
                // 08:00 today, checked at 15:00, gives 0 days, so i stays 0 until the next day.
                i = (ChronoUnit.DAYS.between(Instant.ofEpochMilli(now).atZone(ZoneId.systemDefault()).toLocalDate(), Instant.ofEpochMilli(expiry).atZone(ZoneId.systemDefault()).toLocalDate()) < 0L) ? 1 : 0;
            }
            f0_2 f0_3 = new f0_2(2);
            composer.startReplaceGroup(361031833);
            // 0xE000 masks function3's slot, and 0x4000 means it changed, so the remembered
            // wrapper is rebuilt around the new function instead of keeping the old one.
            final boolean b2 = (n2 & 0xE000) == 0x4000;
            Object q2 = composer.rememberedValue();
            if (b2 || q2 == a) {
                q2 = new v0_2(2, function3);
                composer.updateRememberedValue(q2);
            }
            final Function1 onFirstResult = (Function1) q2;
            composer.endReplaceGroup();
            // The launcher built here gets onFirstResult, the remembered wrapper around function3,
            // and is passed on to ProductDetailCard as r.
            final ManagedActivityResultLauncher r = a0.g_2.R(f0_3, onFirstResult, composer, 0);
            final f0_2 f0 = new f0_2(1);
            composer.startReplaceGroup(361036573);
            // The same rule applies to function4 in bits 15-17: 0x20000 means changed, and
            // ResultCallback is rebuilt for the second launcher r2.
            final boolean b3 = (n2 & 0x70000) == 0x20000;
            Object q3 = composer.rememberedValue();
            if (b3 || q3 == a) {
                q3 = new ResultCallback(0, function4);
                composer.updateRememberedValue(q3);
            }
            final Function1 onSecondResult = (Function1) q3;
            composer.endReplaceGroup();
            final ManagedActivityResultLauncher r2 = a0.g_2.R(f0, onSecondResult, composer, 0);
            final Modifier c = androidx.compose.foundation.layout.b_2.c(modifier2, 1.0f);
            composer.startReplaceGroup(361040504);
            androidx.compose.ui.graphics.Color s;
            // Only an expired record gets a color, read from the current ColorScheme; otherwise s
            // stays null and PressableCard receives no color.
            if (i != 0) {
                final long a2 = app.lambdas.MaterialBridgeKt.getW_3((ColorScheme) composer.consume(m0_2.a));
                s = F0.ColorFBridgeKt.boxedColor(a2);
            } else {
                s = null;
            }
            composer.endReplaceGroup();
            // The card content is a keyed composable lambda holding the formatter, the record, the
            // list, both launchers and function5, lambda, function0 and function2. function3 and
            // function4 reach it only through the launchers.
            PressableCard.PressableCard(c, null, s, s0.f_2.e(458119595, new ProductDetailCard(format, productRecordEntity, list, r, r2, function5, lambda, function0, function2), composer), composer, 3072, 2);
        }
        // endRestartGroup returns null when nothing here can be invalidated. Otherwise the scope
        // gets a ProductEditorContent built from the same arguments and the original n.
        final ScopeUpdateScope u = composer.endRestartGroup();
        if (u != null) {
            u.updateScope(new ProductEditorContent(productRecordEntity, list, function0, function2, function3, function4, lambda, function5, modifier2, n));
        }
    }

    public static final void ProductSummary(final ProductRecordEntity productRecordEntity, final Function10 function10, final Function0 function11, final Composer composer, final int n) {
        composer.startRestartGroup(607343970);
        // Only the record and function10 are checked here; function11's slot comes from the
        // caller's n alone.
        final int n2 = n | (composer.changed(productRecordEntity) ? 4 : 2) | (composer.changedInstance(function10) ? 32 : 16);
        // 0x93 tests bit 0 and the unchanged bits of all three slots. A changed record writes 4,
        // which clears bit 1, so the masked value is not 0x92 and the body runs.
        if ((n2 & 0x93) == 0x92 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            final ProductRecordEntity productRecordEntity2 = productRecordEntity;
            final Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            composer.startReplaceGroup(460021751);
            Object q = composer.rememberedValue();
            final Object a = Composer.Companion.getEmpty();
            if (q == a) {
                q = new SimpleDateFormat("dd MMM yyyy", Locale.getDefault());
                composer.updateRememberedValue(q);
            }
            final SimpleDateFormat simpleDateFormat = (SimpleDateFormat) q;
            composer.endReplaceGroup();
            composer.startReplaceGroup(460024401);
            // n3 is the record's slot. When it equals 4 the record changed, so every field state
            // below is reseeded from the new record and any typed edits are dropped; otherwise the
            // states keep their values across recompositions.
            final int n3 = n2 & 0xE;
            final boolean b = n3 == 4;
            Object q2 = composer.rememberedValue();
            if (b || q2 == a) {
                String name;
                // A null record and a null name both seed an empty string, and the other text
                // fields below follow the same rule.
                if (productRecordEntity2 == null || (name = productRecordEntity2.getName()) == null) {
                    name = "";
                }
                q2 = i0.h_2.r(name);
                composer.updateRememberedValue(q2);
            }
            final MutableState state = (MutableState) q2;
            composer.endReplaceGroup();
            composer.startReplaceGroup(460026866);
            final boolean b2 = n3 == 4;
            Object q3 = composer.rememberedValue();
            if (b2 || q3 == a) {
                String brand;
                if (productRecordEntity2 == null || (brand = productRecordEntity2.getBrand()) == null) {
                    brand = "";
                }
                q3 = i0.h_2.r(brand);
                composer.updateRememberedValue(q3);
            }
            final MutableState mutableState = (MutableState) q3;
            composer.endReplaceGroup();
            composer.startReplaceGroup(460029461);
            final boolean b3 = n3 == 4;
            Object q4 = composer.rememberedValue();
            if (b3 || q4 == a) {
                String category;
                if (productRecordEntity2 == null || (category = productRecordEntity2.getCategory()) == null) {
                    category = "";
                }
                q4 = i0.h_2.r(category);
                composer.updateRememberedValue(q4);
            }
            final MutableState mutableState2 = (MutableState) q4;
            composer.endReplaceGroup();
            composer.startReplaceGroup(460032081);
            final boolean b4 = n3 == 4;
            Object q5 = composer.rememberedValue();
            if (b4 || q5 == a) {
                Number pricePaid;
                String price;
                if (productRecordEntity2 != null && (pricePaid = productRecordEntity2.getPricePaid()) != null) {
                    // The price is shown with no decimals in the default locale: 1299.6 becomes
                    // "1300" and 1299.4 becomes "1299".
                    price = String.format("%.0f", Arrays.copyOf(new Object[] { Double.valueOf(pricePaid.doubleValue()) }, 1));
                } else {
                    price = "";
                }
                q5 = i0.h_2.r(price);
                composer.updateRememberedValue(q5);
            }
            final MutableState mutableState3 = (MutableState) q5;
            composer.endReplaceGroup();
            composer.startReplaceGroup(460035571);
            final boolean b5 = n3 == 4;
            Object q6 = composer.rememberedValue();
            if (b5 || q6 == a) {
                String seller;
                if (productRecordEntity2 == null || (seller = productRecordEntity2.getSeller()) == null) {
                    seller = "";
                }
                q6 = i0.h_2.r(seller);
                composer.updateRememberedValue(q6);
            }
            final MutableState mutableState4 = (MutableState) q6;
            composer.endReplaceGroup();
            composer.startReplaceGroup(460038407);
            final boolean b6 = n3 == 4;
            Object q7 = composer.rememberedValue();
            if (b6 || q7 == a) {
                Integer warrantyMonths;
                String months;
                // Months become their decimal text, so 12 gives "12"; that text is parsed back by
                // toIntOrNull below.
                if (productRecordEntity2 == null || (warrantyMonths = productRecordEntity2.getWarrantyMonths()) == null
                        || (months = warrantyMonths.toString()) == null) {
                    months = "";
                }
                q7 = i0.h_2.r(months);
                composer.updateRememberedValue(q7);
            }
            final MutableState mutableState5 = (MutableState) q7;
            composer.endReplaceGroup();
            composer.startReplaceGroup(460041593);
            final boolean b7 = n3 == 4;
            Object q8 = composer.rememberedValue();
            if (b7 || q8 == a) {
                String serialNumber;
                if (productRecordEntity2 == null || (serialNumber = productRecordEntity2.getSerialNumber()) == null) {
                    serialNumber = "";
                }
                q8 = i0.h_2.r(serialNumber);
                composer.updateRememberedValue(q8);
            }
            final MutableState mutableState6 = (MutableState) q8;
            composer.endReplaceGroup();
            composer.startReplaceGroup(460044306);
            final boolean b8 = n3 == 4;
            Object q9 = composer.rememberedValue();
            if (b8 || q9 == a) {
                String s = "";
                if (productRecordEntity2 != null) {
                    final String notes = productRecordEntity2.getNotes();
                    if (notes != null) {
                        s = notes;
                    }
                }
                q9 = i0.h_2.r(s);
                composer.updateRememberedValue(q9);
            }
            final MutableState mutableState7 = (MutableState) q9;
            composer.endReplaceGroup();
            composer.startReplaceGroup(460047057);
            final boolean b9 = n3 == 4;
            Object q10 = composer.rememberedValue();
            if (b9 || q10 == a) {
                // With no record, the purchase date starts at the current time, so this state is
                // seeded non-null and readLongState can unbox it.
                final long n4 = (productRecordEntity2 == null) ? System.currentTimeMillis() : productRecordEntity2.getPurchaseDate();
                q10 = i0.h_2.r(n4);
                composer.updateRememberedValue(q10);
            }
            final MutableState mutableState8 = (MutableState) q10;
            composer.endReplaceGroup();
            composer.startReplaceGroup(460053749);
            final boolean b10 = n3 == 4;
            Object q11 = composer.rememberedValue();
            if (b10 || q11 == a) {
                Long value;
                if (productRecordEntity2 == null) {
                    value = null;
                } else {
                    value = productRecordEntity2.getWarrantyExpiry();
                }
                // The stored expiry may be null; that case is handled by the derivation below.
                q11 = i0.h_2.r(value);
                composer.updateRememberedValue(q11);
            }
            final MutableState state2 = (MutableState) q11;
            composer.endReplaceGroup();
            // Non-numeric or empty text such as "" or "12a", or a value out of Int range, gives
            // null, which leaves no derived expiry.
            final Integer j = StringsKt.toIntOrNull((String) mutableState5.getValue());
            // without a stored expiry, derive it from the purchase date and the warranty months
            Long value2;
            // A stored expiry always takes precedence. The derived value is recomputed on every
            // composition because it is not remembered.
            if ((value2 = (Long) state2.getValue()) == null) {
                final long longValue = readLongState(mutableState8);
                if (j != null && j > 0) {
                    // Adds calendar months in the system zone: a 15 March purchase with 12 months
                    // yields 15 March of the next year. plusMonths clamps to the month end, so 31
                    // January plus 1 month lands on the last day of February. A zero or negative
                    // count gives null.
                    value2 = Instant.ofEpochMilli(longValue).atZone(ZoneId.systemDefault()).plusMonths((long) j).toInstant().toEpochMilli();
                } else {
                    value2 = null;
                }
            }
            // The card content receives every field state, the parsed months j and the effective
            // expiry value2, plus function11 and function10.
            PressableCard.PressableCard(androidx.compose.foundation.layout.b_2.c(Modifier.Companion, 1.0f), null, null, ComposeCalls.rememberComposableLambda(-1295930256, new ProductFormContent(productRecordEntity, state, mutableState, mutableState2, context, mutableState8, mutableState3, mutableState4, mutableState5, state2, value2, j, mutableState6, mutableState7, simpleDateFormat, function11, function10), composer), composer, 3078, 6);
        }
        final ScopeUpdateScope u = composer.endRestartGroup();
        if (u != null) {
            u.updateScope(new m1_2(productRecordEntity, function10, function11, n, 4));
        }
    }

    /**
     * Unboxes through Number, so any numeric state value works; a null value throws
     * NullPointerException.
     */
    public static final long readLongState(final MutableState mutableState) {
        return ((Number) mutableState.getValue()).longValue();
    }

    /** The purchase date a form state holds, boxed, as the save action and the date pickers read it. */
    public static final Long readTimestamp(final MutableState mutableState) {
        return readLongState(mutableState);
    }

    public static final void ProductScreen(final ProductViewModel productViewModel, final Composer composer, final int n) {
        composer.startRestartGroup(172139506);
        ProductViewModel productViewModel2 = productViewModel;
        // Or-ing 2 forces the view model's slot to unchanged, so skipping depends only on bit 0
        // being clear and on whether the composer permits it.
        if (((n | 0x2) & 0x3) == 0x2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startDefaults();
            // When bit 0 of n is set and the defaults are still valid, the defaults group is
            // skipped and the passed model is kept. Otherwise the model is resolved from the store
            // owner, replacing whatever was passed.
            if ((n & 0x1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            } else {
                composer.startReplaceableGroup(1890788296);
                final ViewModelStoreOwner owner = L2.a_2.a(composer);
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                final androidx.lifecycle.ViewModelProvider.Factory viewModelFactory = V3.a_2.l(owner, composer);
                composer.startReplaceableGroup(1729797275);
                // Owners with a default factory supply their own creation extras; all others fall
                // back to K2.a_2.b.
                final androidx.lifecycle.viewmodel.CreationExtras default1 = owner instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory
                        ? ((androidx.lifecycle.HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : K2.a_2.b;
                final ViewModel model = V3.a_2.D(ProductViewModel.class, owner, viewModelFactory, default1, composer);
                composer.endReplaceGroup();
                composer.endReplaceGroup();
                productViewModel2 = (ProductViewModel) model;
            }
            composer.endDefaults();
            // The three collected states are read below: products and summary feed the list
            // content, and message feeds the effect.
            final MutableState e = (MutableState) ComposeCalls.collectAsState(productViewModel2.products, composer);
            final MutableState e2 = (MutableState) ComposeCalls.collectAsState(productViewModel2.summary, composer);
            final MutableState e3 = (MutableState) ComposeCalls.collectAsState(productViewModel2.message, composer);
            final Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            final String s = (String) e3.getValue();
            composer.startReplaceGroup(392217792);
            final boolean g = composer.changed(e3);
            final boolean i = composer.changedInstance(context);
            final boolean i2 = composer.changedInstance(productViewModel2);
            Object q = composer.rememberedValue();
            final Object empty = Composer.Companion.getEmpty();
            // The effect lambda is rebuilt when the message state object, the context or the view
            // model instance changes, and is otherwise created once.
            if ((g | i | i2) || q == empty) {
                q = new ErrorToastCollector(e3, context, productViewModel2, null);
                composer.updateRememberedValue(q);
            }
            final Function2 messageEffect = (Function2) q;
            composer.endReplaceGroup();
            E_2.c(composer, s, messageEffect);
            composer.startReplaceGroup(392223183);
            Object r = composer.rememberedValue();
            // Four states are remembered with no keys, so they are created only on first
            // composition. The first is a Boolean flag starting false and the other three start
            // null; of these, mutableState3 later holds a ProductRecordEntity and mutableState4 a
            // String.
            if (r == empty) {
                r = i0.h_2.r(Boolean.FALSE);
                composer.updateRememberedValue(r);
            }
            final MutableState mutableState = (MutableState) r;
            Object r2 = A.i.l(composer, false, 392224932);
            if (r2 == empty) {
                r2 = i0.h_2.r(null);
                composer.updateRememberedValue(r2);
            }
            final MutableState mutableState2 = (MutableState) r2;
            Object r3 = A.i.l(composer, false, 392227364);
            if (r3 == empty) {
                r3 = i0.h_2.r(null);
                composer.updateRememberedValue(r3);
            }
            final MutableState mutableState3 = (MutableState) r3;
            Object r4 = A.i.l(composer, false, 392229911);
            if (r4 == empty) {
                r4 = i0.h_2.r(null);
                composer.updateRememberedValue(r4);
            }
            final MutableState mutableState4 = (MutableState) r4;
            composer.endReplaceGroup();
            final Modifier c2 = androidx.compose.foundation.layout.b_2.c(Modifier.Companion, 1.0f);
            final float n2 = 16;
            final PaddingValues paddingValues = E.LayoutBridgeKt.D0_2(n2, 8, n2, n2);
            final Arrangement.HorizontalOrVertical g2 = E.j_2.g(10);
            composer.startReplaceGroup(392245324);
            final boolean g3 = composer.changedInstance(productViewModel2);
            final boolean g4 = composer.changed(e);
            final boolean g5 = composer.changed(e2);
            final boolean i3 = composer.changedInstance(context);
            Object q2 = composer.rememberedValue();
            // The list content is rebuilt only when the view model, either collected state object
            // or the context changes. It also receives all four remembered states.
            if (g3 | g4 | g5 | i3 || q2 == empty) {
                q2 = new ListContentLambda(mutableState2, mutableState, productViewModel2, e, context, e2, mutableState3, mutableState4);
                composer.updateRememberedValue(q2);
            }
            final Function1 listContent = (Function1) q2;
            composer.endReplaceGroup();
            a.a_2.h(24966, 490, null, g2, paddingValues, null, composer, listContent, null, null, c2, false);
            final ProductRecordEntity productRecordEntity = (ProductRecordEntity) mutableState3.getValue();
            // The replace group wraps the conditional so the slots after it line up whether or not
            // the overlay is composed.
            composer.startReplaceGroup(392342552);
            // The first overlay is composed only while mutableState3 holds a record. Its
            // FormStateUpdater is remembered once, so the same instance is passed on each
            // recomposition.
            if (productRecordEntity != null) {
                composer.startReplaceGroup(846190879);
                Object g6 = composer.rememberedValue();
                if (g6 == empty) {
                    g6 = new FormStateUpdater(24, mutableState3);
                    composer.updateRememberedValue(g6);
                }
                final Function0 function0 = (Function0) g6;
                composer.endReplaceGroup();
                I2_2.a(function0, s0.f_2.e(-1051426948, new ContentLambda(productViewModel2, productRecordEntity, mutableState3, 1), composer), null, s0.f_2.e(-1059425922, new ScreenContent(3, mutableState3), composer), ComposableSingletons.formFieldLambdaF, s0.f_2.e(1076059265, new RecordTextLambda(productRecordEntity, 2), composer), null, 0L, 0L, 0L, 0L, 0.0f, null, composer, 1772598, 16276);
                final Unit unit = Unit.INSTANCE;
            }
            composer.endReplaceGroup();
            final String s2 = (String) mutableState4.getValue();
            // The second overlay follows the same pattern for mutableState4 and is shown only
            // while it holds a non-null String.
            if (s2 != null) {
                composer.startReplaceGroup(846207619);
                Object g7 = composer.rememberedValue();
                if (g7 == empty) {
                    g7 = new FormStateUpdater(25, mutableState4);
                    composer.updateRememberedValue(g7);
                }
                final Function0 function2 = (Function0) g7;
                composer.endReplaceGroup();
                V3.a_2.d(function2, null, s0.f_2.e(529716080, new ProductImageSection(0, mutableState4, s2), composer), composer, 390, 2);
            }
        }
        final ScopeUpdateScope u = composer.endRestartGroup();
        if (u != null) {
            // The restart scope receives productViewModel2, the resolved model, rather than the
            // parameter.
            u.updateScope(new s1_2(n, 8, productViewModel2));
        }
    }

    /**
     * Opens a DatePickerDialog set to timeInMillis in the default time zone, with a
     * DatePickerListener that holds the calendar and lambda.
     */
    public static final void showDatePicker(final Context context, final long timeInMillis, final Function1 lambda) {
        final Calendar instance = Calendar.getInstance();
        instance.setTimeInMillis(timeInMillis);
        // Fields 1, 2 and 5 are Calendar.YEAR, MONTH and DAY_OF_MONTH. MONTH is zero-based,
        // matching what DatePickerDialog expects, so 15 March is passed as month 2.
        new DatePickerDialog(context, new DatePickerListener(instance, lambda, 0), instance.get(1), instance.get(2), instance.get(5)).show();
    }
}
