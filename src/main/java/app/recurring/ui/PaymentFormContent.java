/*
 * Renders one of three composable bodies, chosen by which constructor built the instance. Variant
 * 0 is a recurring-payment form, variant 1 is a zoomable photo preview with a button, and variant
 * 2 is a submit button or alternate content for a profile flow. Each constructor fixes the variant
 * and stores its arguments in the same generic fields, so a field's type depends on the variant.
 * invoke opens layout nodes with startReusableNode and closes each with endNode. It wraps
 * remembered callbacks in start/endReplaceGroup pairs, so each remembered value is found at the
 * same slot on every recomposition.
 */
package app.recurring.ui;

import A.C2_2;


import android.content.Context;
import android.graphics.Bitmap;

import androidx.compose.ui.graphics.painter.BitmapPainter;

import app.lambdas.E2;
import app.lambdas.I2_2;
import app.compose.ComposeBridge;
import app.lambdas.m0_2;
import app.lambdas.r4;
import app.lambdas.t2_2;

import com.pritalia.app.data.local.RecurringPaymentEntity;

import androidx.compose.runtime.MutableState;

import java.text.SimpleDateFormat;
import java.util.Arrays;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.charts.BodyStyles;
import app.charts.ProfileViewModel;
import app.charts.SaveDialog;

import app.loan.ui.DateLabelRenderer;
import app.loan.ui.DialogAction;

import app.product.form.FieldUpdateLambda;

import app.signup.SignupAction;

import app.mall.MallCallback;

import app.layout2.OverviewSectionLambda;

public final class PaymentFormContent implements Function2 {
    public final int variant;
    /**
     * Holds a RecurringPaymentEntity for variant 0, a TransformableState for variant 1 and a
     * ProfileViewModel for variant 2. Each constructor pairs its typed parameter with a fixed
     * variant, so the casts in invoke match.
     */
    public final Object input;
    /**
     * In variant 0 this is a String appended after the EMI amount. In variant 1 it is the activity
     * result launcher, and in variant 2 it is the text passed to SignupAction.
     */
    public final Object extra;
    public final MutableState firstState;
    public final MutableState secondState;
    public final MutableState thirdState;
    /**
     * A Context in variants 0 and 2. In variant 1 it is a MutableState read as a Boolean, which
     * selects the "Couldn't load that photo" text when no bitmap is present.
     */
    public final Object extraState;
    /**
     * A SimpleDateFormat used for the date button's content in variant 0. In variant 1 it is a
     * MutableState handed to the button content, and in variant 2 a Function0 passed to
     * SignupAction.
     */
    public final Object extraCallback;

    /**
     * Builds variant 1. firstState holds a nullable Bitmap, secondState holds the zoom number and
     * thirdState feeds SaveDialog.getPackedOffset.
     */
    public PaymentFormContent(androidx.compose.foundation.gestures.TransformableState input, androidx.activity.compose.ManagedActivityResultLauncher extra, MutableState firstState, MutableState secondState, MutableState thirdState, MutableState extraState, MutableState extraCallback) {
        this.variant = 1;
        this.input = input;
        this.extra = extra;
        this.firstState = firstState;
        this.secondState = secondState;
        this.thirdState = thirdState;
        this.extraState = extraState;
        this.extraCallback = extraCallback;
    }

    /**
     * Builds variant 2. firstState is a Boolean that switches the content, and secondState holds
     * the text that decides whether the button is enabled.
     */
    public PaymentFormContent(Context extraState, MutableState firstState, MutableState secondState, MutableState thirdState, String extra, Function0 extraCallback, ProfileViewModel input) {
        this.variant = 2;
        this.input = input;
        this.extra = extra;
        this.extraState = extraState;
        this.extraCallback = extraCallback;
        this.firstState = firstState;
        this.secondState = secondState;
        this.thirdState = thirdState;
    }

    /**
     * Builds variant 0. firstState and secondState back the two text fields, and thirdState is
     * shared by the date button's action and its content.
     */
    public PaymentFormContent(RecurringPaymentEntity input, String extra, Context extraState, MutableState firstState, MutableState secondState, MutableState thirdState, SimpleDateFormat extraCallback) {
        this.variant = 0;
        this.input = input;
        this.extra = extra;
        this.extraState = extraState;
        this.firstState = firstState;
        this.secondState = secondState;
        this.thirdState = thirdState;
        this.extraCallback = extraCallback;
    }

    @Override
    public final Object invoke(Object composerObj, Object changed) {
        String emiText;
        // Only 0 and 1 are named cases, so variant 2, set by the ProfileViewModel constructor,
        // reaches default.
        switch (this.variant) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
                if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical spacing = E.j_2.g(10);
                    androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
                    androidx.compose.ui.layout.MeasurePolicy measurePolicy = E.y_2.a(spacing, y0.b_2.m, composer, 6);
                    // The key hash, locals map and modifier are read before startReusableNode.
                    // They are written into the node after it is created or reused, in this order:
                    // measure policy, locals, key hash, the extra setter, then modifier.
                    int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap compositionContext = composer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier modifier = y0.a_2.c(composer, companion);
                    Y0.i.h.getClass();
                    kotlin.jvm.functions.Function0 factory = Y0.h_2.b;
                    // This startReusableNode is matched by the endNode at the end of the branch.
                    // Leaving it open would nest later siblings inside this node.
                    composer.startReusableNode();
                    // Create a new node while inserting, otherwise reuse the existing one
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    // The setters run for both new and reused nodes, so a reused node picks up the
                    // current measure policy, locals and modifier.
                    i0.h_2.y(composer, measurePolicy, Y0.h_2.f);
                    i0.h_2.y(composer, compositionContext, Y0.h_2.e);
                    i0.h_2.y(composer, keyHash, Y0.h_2.g);
                    i0.h_2.v(composer, Y0.h_2.h);
                    i0.h_2.y(composer, modifier, Y0.h_2.d);
                    RecurringPaymentEntity entity = (RecurringPaymentEntity) input;
                    // The amount is formatted with grouping and no decimals in the default locale.
                    // For example, an amount of 12345.6 with extra "Monthly" gives "EMI
                    // ₹12,346/month · Monthly".
                    emiText = "EMI ₹" + String.format("%,.0f", Arrays.copyOf(new Object[]{Double.valueOf(entity.getAmount())}, 1)) + "/month · " + ((String) extra);
                    androidx.compose.runtime.ProvidableCompositionLocal typographyLocal = r4.a;
                    androidx.compose.ui.text.TextStyle emiStyle = app.lambdas.MaterialBridgeKt.getL((androidx.compose.material3.Typography) composer.consume(typographyLocal));
                    androidx.compose.runtime.ProvidableCompositionLocal colorsLocal = m0_2.a;
                    ComposeBridge.Text(emiText, null, app.lambdas.MaterialBridgeKt.getS((androidx.compose.material3.ColorScheme) composer.consume(colorsLocal)), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, emiStyle, composer, 0, 0, 131066);
                    MutableState firstState = this.firstState;
                    String value = (String) firstState.getValue();
                    androidx.compose.ui.Modifier fieldModifier = androidx.compose.foundation.layout.b_2.c(companion, 1.0f);
                    // The group key keeps this slot apart from the second field's slot. The update
                    // lambda is created only when the slot holds the empty marker, which happens
                    // on first composition, and has no key to rebuild it later.
                    composer.startReplaceGroup(1313737943);
                    Object o2 = composer.rememberedValue();
                    Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
                    if (o2 == empty) {
                        o2 = new FieldUpdateLambda(18, firstState);
                        composer.updateRememberedValue(o2);
                    }
                    Function1 function = (Function1) o2;
                    composer.endReplaceGroup();
                    // The field shows firstState's current text, and edits go through the
                    // remembered FieldUpdateLambda built with firstState.
                    t2_2.a(value, function, fieldModifier, false, false, null, IconButtonIcons.firstFieldLabel, null, null, null, null, false, null, null, null, false, 0, 0, null, null, composer, 1573296, 0, 8388536);
                    MutableState secondState = this.secondState;
                    String value1 = (String) secondState.getValue();
                    androidx.compose.ui.Modifier fieldModifier1 = androidx.compose.foundation.layout.b_2.c(companion, 1.0f);
                    composer.startReplaceGroup(1313747668);
                    Object o32 = composer.rememberedValue();
                    if (o32 == empty) {
                        // This is the same pattern as the first field, under its own group key,
                        // with FieldUpdateLambda 19 bound to secondState.
                        o32 = new FieldUpdateLambda(19, secondState);
                        composer.updateRememberedValue(o32);
                    }
                    Function1 function1 = (Function1) o32;
                    composer.endReplaceGroup();
                    t2_2.a(value1, function1, fieldModifier1, false, false, null, IconButtonIcons.secondFieldLabel, null, null, null, null, false, null, null, null, false, 0, 0, null, null, composer, 1573296, 0, 8388536);
                    composer.startReplaceGroup(1313755682);
                    Context context = (Context) this.extraState;
                    // Unlike the field lambdas, this action is rebuilt whenever changedInstance
                    // reports a different Context. It is also created when the slot is empty, and
                    // it captures thirdState alongside the context.
                    boolean contextChanged = composer.changedInstance(context);
                    Object o4 = composer.rememberedValue();
                    MutableState thirdState = this.thirdState;
                    if (contextChanged || o4 == empty) {
                        o4 = new DialogAction(context, thirdState, 5);
                        composer.updateRememberedValue(o4);
                    }
                    Function0 function2 = (Function0) o4;
                    composer.endReplaceGroup();
                    SimpleDateFormat dateFormat = (SimpleDateFormat) this.extraCallback;
                    // The button receives the remembered action and a composable content lambda
                    // built under key -374918627 from the date format and thirdState.
                    I2_2.m(function2, null, false, null, null, null, s0.f_2.e(-374918627, new DateLabelRenderer(dateFormat, thirdState, 5), composer), composer, 805306368, 510);
                    androidx.compose.ui.text.TextStyle captionStyle = app.lambdas.MaterialBridgeKt.getO((androidx.compose.material3.Typography) composer.consume(typographyLocal));
                    ComposeBridge.Text("Tenure and payoff date are worked out from these.", null, app.lambdas.MaterialBridgeKt.getS((androidx.compose.material3.ColorScheme) composer.consume(colorsLocal)), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, captionStyle, composer, 6, 0, 131066);
                    // Closes the node opened by startReusableNode at the top of this branch.
                    composer.endNode();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
                if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    androidx.compose.ui.Alignment.Horizontal horizontal = y0.b_2.n;
                    androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical spacing = E.j_2.g(12);
                    androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
                    androidx.compose.ui.layout.MeasurePolicy measurePolicy = E.y_2.a(spacing, horizontal, composer, 54);
                    int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap compositionContext = composer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier modifier = y0.a_2.c(composer, companion);
                    Y0.i.h.getClass();
                    kotlin.jvm.functions.Function0 factory = Y0.h_2.b;
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    // The setters and the node factory are kept in locals because the inner box
                    // node below reuses them.
                    kotlin.jvm.functions.Function2 measureSetter = Y0.h_2.f;
                    i0.h_2.y(composer, measurePolicy, measureSetter);
                    kotlin.jvm.functions.Function2 contextSetter = Y0.h_2.e;
                    i0.h_2.y(composer, compositionContext, contextSetter);
                    kotlin.jvm.functions.Function2 keySetter = Y0.h_2.g;
                    i0.h_2.y(composer, keyHash, keySetter);
                    kotlin.jvm.functions.Function1 helperSetter = Y0.h_2.h;
                    i0.h_2.v(composer, helperSetter);
                    kotlin.jvm.functions.Function2 modifierSetter = Y0.h_2.d;
                    i0.h_2.y(composer, modifier, modifierSetter);
                    float dialogWidth = SaveDialog.getDialogWidth();
                    androidx.compose.ui.Modifier sized = C0.g_2.b(androidx.compose.foundation.layout.b_2.j(companion, dialogWidth), M.f_2.a);
                    androidx.compose.runtime.ProvidableCompositionLocal colorsLocal = m0_2.a;
                    // The color comes from the current color scheme, and the TransformableState
                    // held in input is attached to the box modifier chain here.
                    androidx.compose.ui.Modifier gestured = C2_2.e(y.z_2.f(sized, app.lambdas.MaterialBridgeKt.getR((androidx.compose.material3.ColorScheme) composer.consume(colorsLocal)), F0.B_2.b), (androidx.compose.foundation.gestures.TransformableState) input);
                    androidx.compose.ui.Alignment boxAlignment = y0.b_2.e;
                    androidx.compose.ui.layout.MeasurePolicy boxMeasure = E.r_2.d(boxAlignment, false);
                    // A second node, nested in the first, is opened with its own key hash and
                    // locals. Its endNode follows the image branches, so the hint text and the
                    // button sit in the outer node.
                    int keyHash2 = Long.hashCode(composer.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap compositionContext2 = composer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier modifier2 = y0.a_2.c(composer, gestured);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    i0.h_2.y(composer, boxMeasure, measureSetter);
                    i0.h_2.y(composer, compositionContext2, contextSetter);
                    androidx.fragment.app.a_2.u(keyHash2, composer, keySetter, composer, helperSetter);
                    i0.h_2.y(composer, modifier2, modifierSetter);
                    androidx.compose.runtime.State firstState = this.firstState;
                    Bitmap value = (Bitmap) firstState.getValue();
                    Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
                    // There are three exclusive cases. A bitmap draws the image; no bitmap with
                    // extraState true draws the error text; otherwise E2.a runs. Each case has its
                    // own replace-group key, so switching cases replaces slots rather than reusing
                    // them.
                    if (value != null) {
                        composer.startReplaceGroup(865987570);
                        androidx.compose.ui.graphics.ImageBitmap image = androidx.compose.ui.graphics.AndroidImageBitmap_androidKt.asImageBitmap(value);
                        androidx.compose.ui.layout.ContentScale contentScale = W0.j_2.a;
                        androidx.compose.ui.Modifier sizedPadded = androidx.compose.foundation.layout.b_2.j(companion, dialogWidth);
                        androidx.compose.runtime.State secondState = this.secondState;
                        float floatValue = ((Number) secondState.getValue()).floatValue();
                        // The same zoom value is read twice and passed for both axes, so the image
                        // scales evenly.
                        float floatValue1 = ((Number) secondState.getValue()).floatValue();
                        // getPackedOffset returns a long whose high 32 bits hold the float bits of
                        // x and whose low 32 bits hold y. For example, 0x3F80000040000000 gives x
                        // = 1.0f and y = 2.0f.
                        MutableState thirdState = this.thirdState;
                        // Scale from the zoom state, translation from the packed x/y offset
                        androidx.compose.ui.Modifier imageModifier = F0.B_2.r(sizedPadded, floatValue, floatValue1, 0.0f, Float.intBitsToFloat((int) (SaveDialog.getPackedOffset(thirdState) >> 32)), Float.intBitsToFloat((int) (SaveDialog.getPackedOffset(thirdState) & 0xffffffffL)), 0.0f, null, 524260);
                        // The BitmapPainter is remembered and rebuilt only when changed(image)
                        // reports an image different from the last composition, or when the slot
                        // is empty.
                        boolean imageChanged = composer.changed(image);
                        Object o2 = composer.rememberedValue();
                        if (imageChanged || o2 == empty) {
                            o2 = V3.a_2.b(image, 1);
                            composer.updateRememberedValue(o2);
                        }
                        y.z_2.c((BitmapPainter) o2, imageModifier, boxAlignment, contentScale, composer, 24632);
                        composer.endReplaceGroup();
                    } else if (((Boolean) ((MutableState) this.extraState).getValue()).booleanValue()) {
                        composer.startReplaceGroup(1274883042);
                        ComposeBridge.Text("Couldn't load that photo", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, app.lambdas.MaterialBridgeKt.getL((androidx.compose.material3.Typography) composer.consume(r4.a)), composer, 6, 0, 131070);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(1274886481);
                        E2.a(null, 0L, 0.0f, 0L, 0, 0.0f, composer, 0, 63);
                        composer.endReplaceGroup();
                    }
                    composer.endNode();
                    composer.startReplaceGroup(1961749857);
                    // firstState is read again here, so the hint appears only while a bitmap is
                    // present. The group still opens and closes when nothing is drawn, which keeps
                    // the slots aligned.
                    Bitmap bitmap = (Bitmap) firstState.getValue();
                    if (bitmap != null) {
                        androidx.compose.ui.text.TextStyle pinchStyle = app.lambdas.MaterialBridgeKt.getL((androidx.compose.material3.Typography) composer.consume(r4.a));
                        ComposeBridge.Text("Pinch to zoom, drag to reposition", null, app.lambdas.MaterialBridgeKt.getS((androidx.compose.material3.ColorScheme) composer.consume(colorsLocal)), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, pinchStyle, composer, 6, 0, 131066);
                    }
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(1961760536);
                    androidx.activity.compose.ManagedActivityResultLauncher handler = (androidx.activity.compose.ManagedActivityResultLauncher) extra;
                    // The click callback is rebuilt when the launcher instance changes, so the
                    // button calls the launcher passed to this instance.
                    boolean handlerChanged = composer.changedInstance(handler);
                    Object o2 = composer.rememberedValue();
                    if (handlerChanged || o2 == empty) {
                        o2 = new MallCallback(handler, 6);
                        composer.updateRememberedValue(o2);
                    }
                    Function0 onClick = (Function0) o2;
                    composer.endReplaceGroup();
                    MutableState extraCallbackState = (MutableState) this.extraCallback;
                    // The button content is a composable lambda built under key -852790125 from
                    // the MutableState stored in extraCallback.
                    I2_2.k(onClick, null, false, null, null, null, null, s0.f_2.e(-852790125, new OverviewSectionLambda(18, extraCallbackState), composer), composer, 805306368, 510);
                    // Closes the outer node; the inner box node was closed after the image
                    // branches.
                    composer.endNode();
                }
                return Unit.INSTANCE;
            }
            default: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
                if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else if (((Boolean) this.firstState.getValue()).booleanValue()) {
                    composer.startReplaceGroup(-1539400967);
                    E2.a(androidx.compose.foundation.layout.b_2.j(E.d_2.u(androidx.compose.ui.Modifier.Companion, 8), 20), 0L, 0.0f, 0L, 0, 0.0f, composer, 6, 62);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-1539269744);
                    // enabled is the negation of B6.i.c0 applied to secondState's text, so it is
                    // worked out again on each recomposition.
                    boolean enabled = !B6.i.c0((String) secondState.getValue());
                    composer.startReplaceGroup(781633552);
                    boolean profileChanged = composer.changedInstance((ProfileViewModel) input);
                    String extraText = (String) extra;
                    // The non-short-circuit | runs every changed and changedInstance call on each
                    // pass, so all four keys are checked in the same order even after one has
                    // already reported a change.
                    boolean anyChanged = profileChanged | composer.changed(extraText) | composer.changedInstance((Context) this.extraState) | composer.changed((Function0) this.extraCallback);
                    Object o2 = composer.rememberedValue();
                    // The SignupAction is rebuilt when any of the four keys changed or the slot
                    // holds i0.m_2.a. The three states are captured but are not keys.
                    if (anyChanged || o2 == i0.m_2.a) {
                        MutableState thirdState = this.thirdState;
                        MutableState secondState = this.secondState;
                        ProfileViewModel profile = (ProfileViewModel) input;
                        MutableState firstState = this.firstState;
                        Context context = (Context) this.extraState;
                        Function0 callback = (Function0) this.extraCallback;
                        SignupAction action = new SignupAction(context, firstState, thirdState, secondState, extraText, callback, profile);
                        composer.updateRememberedValue(action);
                        o2 = action;
                    }
                    Function0 onSubmit = (Function0) o2;
                    composer.endReplaceGroup();
                    // The enabled flag and the remembered action go to the button, with
                    // BodyStyles.titleStyle passed as its content.
                    I2_2.m(onSubmit, null, enabled, null, null, null, BodyStyles.titleStyle, composer, 805306368, 506);
                    // Closes the replace group opened at the top of this branch, after the inner
                    // group for the action.
                    composer.endReplaceGroup();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
