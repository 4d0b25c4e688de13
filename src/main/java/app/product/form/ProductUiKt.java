package app.product.form;

import A.m1_2;
import A.s1_2;

import app.loan.ui.ContentLambda;
import app.loan.ui.FormStateUpdater;
import app.loan.ui.ScreenContent;

import app.mall.ListContentLambda;
import app.mall.RecordTextLambda;

import app.charts.PressableCard;

import E.D0_2;
import E.v0_2;

import android.app.DatePickerDialog;
import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.fragment.app.f0_2;
import androidx.lifecycle.U_2;
import androidx.lifecycle.b0_2;

import app.lambdas.I2_2;
import app.lambdas.k0_2;
import app.lambdas.m0_2;

import com.pritalia.app.data.local.ProductRecordEntity;

import composeruntime.E_2;
import composeruntime.F0_2;
import composeruntime.L_2;
import composeruntime.i0_2;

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
        categories = i6.c_2.b0(new String[]{"Electronics", "Appliances", "Mobile & Computing", "Furniture", "Vehicle", "Jewellery", "Clothing", "Tools & Hardware", "Other"});
    }

    public static final void ProductForm(final ProductRecordEntity productRecordEntity, final List list, final Function0 function0, final Function0 function2, final Function1 function3, final Function2 function4, final Function1 lambda, final Function1 function5, final y0.q_2 modifier2, final L_2 composer, final int n) {
        composer.d0(-409771015);
        // Each argument adds one two-bit value to n: 4 or 2 for the first, 32 or 16 for the
        // second, and so on. The boolean returned for that argument chooses which.
        final int n2 = n | (composer.g(productRecordEntity) ? 4 : 2) | (composer.i(list) ? 32 : 16) | (composer.i(function0) ? 256 : 128) | (composer.i(function2) ? 2048 : 1024) | (composer.i(function3) ? 16384 : 8192) | (composer.i(function4) ? 131072 : 65536) | (composer.i(lambda) ? 1048576 : 524288) | (composer.i(function5) ? 8388608 : 4194304) | (composer.g(modifier2) ? 67108864 : 33554432);
        // The W() branch needs the lower bit of every slot set, bit 0 clear and composer.F() true.
        // The higher bits are not tested by this mask.
        if ((n2 & 0x2492493) == 0x2492492 && composer.F()) {
            composer.W();
        } else {
            composer.b0(361023491);
            Object q = composer.Q();
            final i0.d_2 a = i0.m_2.a;
            if (q == a) {
                // Built only when composer.Q() returns the marker a; otherwise the stored object
                // is reused, so Locale.getDefault() is read only at creation.
                q = new SimpleDateFormat("dd MMM yyyy", Locale.getDefault());
                composer.m0(q);
            }
            final SimpleDateFormat format = (SimpleDateFormat) q;
            composer.q(false);
            // 1 when the warranty expiry date lies before today
            int i = 0;
            final Number warrantyExpiry = productRecordEntity.getWarrantyExpiry();
            if (warrantyExpiry != null) {
                final long expiry = warrantyExpiry.longValue();
                final long now = System.currentTimeMillis();
                // Compares calendar dates in the system zone, so an expiry earlier today is not
                // yet past. A null expiry leaves i at 0.
                i = (ChronoUnit.DAYS.between(Instant.ofEpochMilli(now).atZone(ZoneId.systemDefault()).toLocalDate(), Instant.ofEpochMilli(expiry).atZone(ZoneId.systemDefault()).toLocalDate()) < 0L) ? 1 : 0;
            }
            f0_2 f0_3 = new f0_2(2);
            composer.b0(361031833);
            // A new v0_2 around function3 is stored when function3's three-bit slot equals 0x4000,
            // or when nothing is stored yet.
            final boolean b2 = (n2 & 0xE000) == 0x4000;
            Object q2 = composer.Q();
            if (b2 || q2 == a) {
                q2 = new v0_2(2, function3);
                composer.m0(q2);
            }
            final Function1 onFirstResult = (Function1) q2;
            composer.q(false);
            final c.i r = a0.g_2.R(f0_3, onFirstResult, composer, 0);
            final f0_2 f0 = new f0_2(1);
            composer.b0(361036573);
            // Same rule for function4, with slot value 0x20000.
            final boolean b3 = (n2 & 0x70000) == 0x20000;
            Object q3 = composer.Q();
            if (b3 || q3 == a) {
                q3 = new ResultCallback(0, function4);
                composer.m0(q3);
            }
            final Function1 onSecondResult = (Function1) q3;
            composer.q(false);
            final c.i r2 = a0.g_2.R(f0, onSecondResult, composer, 0);
            final y0.q_2 c = androidx.compose.foundation.layout.b_2.c(modifier2, 1.0f);
            composer.b0(361040504);
            F0.u_2 s;
            // Only an expired warranty passes a value, read from w_3, as PressableCard's third
            // argument; otherwise that argument is null.
            if (i != 0) {
                final long a2 = ((k0_2) composer.k(m0_2.a)).w_3;
                s = new F0.u_2(a2);
            } else {
                s = null;
            }
            composer.q(false);
            PressableCard.PressableCard(c, null, s, s0.f_2.e(458119595, new ProductDetailCard(format, productRecordEntity, list, r, r2, function5, lambda, function0, function2), composer), composer, 3072, 2);
        }
        final F0_2 u = composer.u();
        if (u != null) {
            // Receives the original n, not n2, along with every argument.
            u.d = new ProductEditorContent(productRecordEntity, list, function0, function2, function3, function4, lambda, function5, modifier2, n);
        }
    }

    public static final void ProductSummary(final ProductRecordEntity productRecordEntity, final Function10 function10, final Function0 function11, final L_2 composer, final int n) {
        composer.d0(607343970);
        final int n2 = n | (composer.g(productRecordEntity) ? 4 : 2) | (composer.i(function10) ? 32 : 16);
        if ((n2 & 0x93) == 0x92 && composer.F()) {
            composer.W();
        } else {
            final ProductRecordEntity productRecordEntity2 = productRecordEntity;
            final Context context = (Context) composer.k(AndroidCompositionLocals_androidKt.b);
            composer.b0(460021751);
            Object q = composer.Q();
            final i0.d_2 a = i0.m_2.a;
            if (q == a) {
                q = new SimpleDateFormat("dd MMM yyyy", Locale.getDefault());
                composer.m0(q);
            }
            final SimpleDateFormat simpleDateFormat = (SimpleDateFormat) q;
            composer.q(false);
            composer.b0(460024401);
            // n3 is productRecordEntity's slot. Every field state below is rebuilt from the entity
            // when n3 equals 4, and is otherwise made once and kept.
            final int n3 = n2 & 0xE;
            final boolean b = n3 == 4;
            Object q2 = composer.Q();
            if (b || q2 == a) {
                String name;
                // A null entity and a null field both give an empty string; each text field below
                // follows the same rule.
                if (productRecordEntity2 == null || (name = productRecordEntity2.getName()) == null) {
                    name = "";
                }
                q2 = i0.h_2.r(name);
                composer.m0(q2);
            }
            final i0_2 state = (i0_2) q2;
            composer.q(false);
            composer.b0(460026866);
            final boolean b2 = n3 == 4;
            Object q3 = composer.Q();
            if (b2 || q3 == a) {
                String brand;
                if (productRecordEntity2 == null || (brand = productRecordEntity2.getBrand()) == null) {
                    brand = "";
                }
                q3 = i0.h_2.r(brand);
                composer.m0(q3);
            }
            final i0_2 mutableState = (i0_2) q3;
            composer.q(false);
            composer.b0(460029461);
            final boolean b3 = n3 == 4;
            Object q4 = composer.Q();
            if (b3 || q4 == a) {
                String category;
                if (productRecordEntity2 == null || (category = productRecordEntity2.getCategory()) == null) {
                    category = "";
                }
                q4 = i0.h_2.r(category);
                composer.m0(q4);
            }
            final i0_2 mutableState2 = (i0_2) q4;
            composer.q(false);
            composer.b0(460032081);
            final boolean b4 = n3 == 4;
            Object q5 = composer.Q();
            if (b4 || q5 == a) {
                Number pricePaid;
                String price;
                if (productRecordEntity2 != null && (pricePaid = productRecordEntity2.getPricePaid()) != null) {
                    // Formats with the default locale and no decimals, rounding half up: 1499.5
                    // gives "1500".
                    price = String.format("%.0f", Arrays.copyOf(new Object[] { Double.valueOf(pricePaid.doubleValue()) }, 1));
                } else {
                    price = "";
                }
                q5 = i0.h_2.r(price);
                composer.m0(q5);
            }
            final i0_2 mutableState3 = (i0_2) q5;
            composer.q(false);
            composer.b0(460035571);
            final boolean b5 = n3 == 4;
            Object q6 = composer.Q();
            if (b5 || q6 == a) {
                String seller;
                if (productRecordEntity2 == null || (seller = productRecordEntity2.getSeller()) == null) {
                    seller = "";
                }
                q6 = i0.h_2.r(seller);
                composer.m0(q6);
            }
            final i0_2 mutableState4 = (i0_2) q6;
            composer.q(false);
            composer.b0(460038407);
            final boolean b6 = n3 == 4;
            Object q7 = composer.Q();
            if (b6 || q7 == a) {
                Integer warrantyMonths;
                String months;
                if (productRecordEntity2 == null || (warrantyMonths = productRecordEntity2.getWarrantyMonths()) == null
                        || (months = warrantyMonths.toString()) == null) {
                    months = "";
                }
                q7 = i0.h_2.r(months);
                composer.m0(q7);
            }
            final i0_2 mutableState5 = (i0_2) q7;
            composer.q(false);
            composer.b0(460041593);
            final boolean b7 = n3 == 4;
            Object q8 = composer.Q();
            if (b7 || q8 == a) {
                String serialNumber;
                if (productRecordEntity2 == null || (serialNumber = productRecordEntity2.getSerialNumber()) == null) {
                    serialNumber = "";
                }
                q8 = i0.h_2.r(serialNumber);
                composer.m0(q8);
            }
            final i0_2 mutableState6 = (i0_2) q8;
            composer.q(false);
            composer.b0(460044306);
            final boolean b8 = n3 == 4;
            Object q9 = composer.Q();
            if (b8 || q9 == a) {
                String s = "";
                if (productRecordEntity2 != null) {
                    final String notes = productRecordEntity2.getNotes();
                    if (notes != null) {
                        s = notes;
                    }
                }
                q9 = i0.h_2.r(s);
                composer.m0(q9);
            }
            final i0_2 mutableState7 = (i0_2) q9;
            composer.q(false);
            composer.b0(460047057);
            final boolean b9 = n3 == 4;
            Object q10 = composer.Q();
            if (b9 || q10 == a) {
                // Without an entity the purchase date defaults to the current time.
                final long n4 = (productRecordEntity2 == null) ? System.currentTimeMillis() : productRecordEntity2.getPurchaseDate();
                q10 = i0.h_2.r(n4);
                composer.m0(q10);
            }
            final i0_2 mutableState8 = (i0_2) q10;
            composer.q(false);
            composer.b0(460053749);
            final boolean b10 = n3 == 4;
            Object q11 = composer.Q();
            if (b10 || q11 == a) {
                Long value;
                // Only the stored expiry goes into state2; a derived expiry is never written back
                // into it.
                if (productRecordEntity2 == null) {
                    value = null;
                } else {
                    value = productRecordEntity2.getWarrantyExpiry();
                }
                q11 = i0.h_2.r(value);
                composer.m0(q11);
            }
            final i0_2 state2 = (i0_2) q11;
            composer.q(false);
            // j comes from the months text; a null j or one not above 0 means no derived expiry.
            final Integer j = B6.g_2.J((String) mutableState5.getValue());
            // without a stored expiry, derive it from the purchase date and the warranty months
            Long value2;
            if ((value2 = (Long) state2.getValue()) == null) {
                final long longValue = readLongState(mutableState8);
                if (j != null && j > 0) {
                    // Months are added in the system zone and clamp to the month's end: 31 Jan
                    // plus 1 month gives 28 Feb, or 29 Feb in a leap year.
                    value2 = Instant.ofEpochMilli(longValue).atZone(ZoneId.systemDefault()).plusMonths((long) j).toInstant().toEpochMilli();
                } else {
                    value2 = null;
                }
            }
            PressableCard.PressableCard(androidx.compose.foundation.layout.b_2.c(y0.n_2.b, 1.0f), null, null, s0.f_2.e(-1295930256, new ProductFormContent(productRecordEntity, state, mutableState, mutableState2, context, mutableState8, mutableState3, mutableState4, mutableState5, state2, value2, j, mutableState6, mutableState7, simpleDateFormat, function11, function10), composer), composer, 3078, 6);
        }
        final F0_2 u = composer.u();
        if (u != null) {
            u.d = new m1_2(productRecordEntity, function10, function11, n, 4);
        }
    }

    /**
     * Throws if the state holds null or a non-Number. mutableState8 is created holding a long.
     */
    public static final long readLongState(final i0_2 mutableState) {
        return ((Number) mutableState.getValue()).longValue();
    }

    public static final void ProductScreen(final ProductViewModel productViewModel, final L_2 composer, final int n) {
        composer.d0(172139506);
        ProductViewModel productViewModel2 = productViewModel;
        // (n | 2) & 3 equals 2 only when bit 0 of n is clear.
        if (((n | 0x2) & 0x3) == 0x2 && composer.F()) {
            composer.W();
        } else {
            composer.Y();
            // When bit 0 of n is set and composer.C() is false, the passed view model is kept.
            // Every other path replaces it with one fetched for the current owner.
            if ((n & 0x1) != 0 && !composer.C()) {
                composer.W();
            } else {
                composer.c0(1890788296);
                final b0_2 owner = L2.a_2.a(composer);
                // Without an owner no view model can be fetched, so this fails at once.
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                final androidx.lifecycle.W_2 viewModelFactory = V3.a_2.l(owner, composer);
                composer.c0(1729797275);
                // Owners that are androidx.lifecycle.i supply their own creation extras; others
                // fall back to K2.a_2.b.
                final K2.c_2 default1 = owner instanceof androidx.lifecycle.i
                        ? ((androidx.lifecycle.i) owner).getDefaultViewModelCreationExtras() : K2.a_2.b;
                final U_2 model = V3.a_2.D(ProductViewModel.class, owner, viewModelFactory, default1, composer);
                composer.q(false);
                composer.q(false);
                productViewModel2 = (ProductViewModel) model;
            }
            composer.r();
            final i0_2 e = i0.h_2.e(productViewModel2.products, composer);
            final i0_2 e2 = i0.h_2.e(productViewModel2.summary, composer);
            final i0_2 e3 = i0.h_2.e(productViewModel2.message, composer);
            final Context context = (Context) composer.k(AndroidCompositionLocals_androidKt.b);
            final String s = (String) e3.getValue();
            composer.b0(392217792);
            final boolean g = composer.g(e3);
            final boolean i = composer.i(context);
            final boolean i2 = composer.i(productViewModel2);
            Object q = composer.Q();
            final i0.d_2 empty = i0.m_2.a;
            // Any of the three checks returning true rebuilds the collector, so a changed e3,
            // context or view model gets a fresh one.
            if ((g | i | i2) || q == empty) {
                q = new ErrorToastCollector(e3, context, productViewModel2, null);
                composer.m0(q);
            }
            final Function2 messageEffect = (Function2) q;
            composer.q(false);
            E_2.c(composer, s, messageEffect);
            composer.b0(392223183);
            Object r = composer.Q();
            // Starts FALSE, and the next three slots start null. mutableState3 later holds a
            // ProductRecordEntity and mutableState4 a String; each non-null value shows its own
            // block below.
            if (r == empty) {
                r = i0.h_2.r(Boolean.FALSE);
                composer.m0(r);
            }
            final i0_2 mutableState = (i0_2) r;
            Object r2 = A.i.l(composer, false, 392224932);
            if (r2 == empty) {
                r2 = i0.h_2.r(null);
                composer.m0(r2);
            }
            final i0_2 mutableState2 = (i0_2) r2;
            Object r3 = A.i.l(composer, false, 392227364);
            if (r3 == empty) {
                r3 = i0.h_2.r(null);
                composer.m0(r3);
            }
            final i0_2 mutableState3 = (i0_2) r3;
            Object r4 = A.i.l(composer, false, 392229911);
            if (r4 == empty) {
                r4 = i0.h_2.r(null);
                composer.m0(r4);
            }
            final i0_2 mutableState4 = (i0_2) r4;
            composer.q(false);
            final y0.q_2 c2 = androidx.compose.foundation.layout.b_2.c(y0.n_2.b, 1.0f);
            final float n2 = 16;
            final D0_2 paddingValues = new D0_2(n2, 8, n2, n2);
            final E.h_2 g2 = E.j_2.g(10);
            composer.b0(392245324);
            final boolean g3 = composer.i(productViewModel2);
            final boolean g4 = composer.g(e);
            final boolean g5 = composer.g(e2);
            final boolean i3 = composer.i(context);
            Object q2 = composer.Q();
            if (g3 | g4 | g5 | i3 || q2 == empty) {
                q2 = new ListContentLambda(mutableState2, mutableState, productViewModel2, e, context, e2, mutableState3, mutableState4);
                composer.m0(q2);
            }
            final Function1 listContent = (Function1) q2;
            composer.q(false);
            a.a_2.h(24966, 490, null, g2, paddingValues, null, composer, listContent, null, null, c2, false);
            final ProductRecordEntity productRecordEntity = (ProductRecordEntity) mutableState3.getValue();
            composer.b0(392342552);
            // Shown only while mutableState3 holds a record. The FormStateUpdater built once here
            // captures mutableState3 itself, not its current value.
            if (productRecordEntity != null) {
                composer.b0(846190879);
                Object g6 = composer.Q();
                if (g6 == empty) {
                    g6 = new FormStateUpdater(24, mutableState3);
                    composer.m0(g6);
                }
                final Function0 function0 = (Function0) g6;
                composer.q(false);
                I2_2.a(function0, s0.f_2.e(-1051426948, new ContentLambda(productViewModel2, productRecordEntity, mutableState3, 1), composer), null, s0.f_2.e(-1059425922, new ScreenContent(3, mutableState3), composer), ComposableSingletons.formFieldLambdaF, s0.f_2.e(1076059265, new RecordTextLambda(productRecordEntity, 2), composer), null, 0L, 0L, 0L, 0L, 0.0f, null, composer, 1772598, 16276);
                final Unit unit = Unit.a;
            }
            composer.q(false);
            final String s2 = (String) mutableState4.getValue();
            // This block and the one above can appear together, since mutableState3 and
            // mutableState4 are checked independently.
            if (s2 != null) {
                composer.b0(846207619);
                Object g7 = composer.Q();
                if (g7 == empty) {
                    g7 = new FormStateUpdater(25, mutableState4);
                    composer.m0(g7);
                }
                final Function0 function2 = (Function0) g7;
                composer.q(false);
                V3.a_2.d(function2, null, s0.f_2.e(529716080, new ProductImageSection(0, mutableState4, s2), composer), composer, 390, 2);
            }
        }
        final F0_2 u = composer.u();
        if (u != null) {
            u.d = new s1_2(n, 8, productViewModel2);
        }
    }

    public static final void showDatePicker(final Context context, final long timeInMillis, final Function1 lambda) {
        final Calendar instance = Calendar.getInstance();
        instance.setTimeInMillis(timeInMillis);
        // Calendar fields 1, 2 and 5 are YEAR, MONTH and DAY_OF_MONTH in the default time zone.
        // MONTH is zero-based, as DatePickerDialog expects.
        new DatePickerDialog(context, new DateSetListener(instance, lambda, 0), instance.get(1), instance.get(2), instance.get(5)).show();
    }
}
