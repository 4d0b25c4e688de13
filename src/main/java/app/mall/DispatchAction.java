/*
 * Turns values captured at construction into a Compose call: invoke takes a Composer as its first
 * argument, ignores the second, and forwards the captured values to the composable chosen by mode,
 * cast back to their types. The five Object fields are shared slots whose meaning changes per
 * mode, so a constructor and its invoke branch must agree on what each slot holds. A mismatch
 * surfaces only when invoke runs, as a ClassCastException.
 */
package app.mall;

import app.evrovan.DrawerItem;
import app.charts.ScreenUtils;
import app.creditscore.ProfileScreens;
import androidx.navigation.NavHostController;
import app.ui.savings.SavingsUiKt;
import app.ui.screens2.GoalScreenHelpers;
import app.ui.screens2.ScreenComposablesKt;
import app.wallet.WalletScreensKt;
import com.pritalia.app.data.local.GoalEntity;
import com.pritalia.app.data.local.SavingsInstrumentEntity;
import com.pritalia.app.data.remote.FeatureFlagDto;
import com.pritalia.app.data.remote.WalletHealthEntryDto;

import androidx.compose.runtime.Composer;
import composeruntime.ComposerUtils;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public final class DispatchAction implements Function2 {
    /**
     * The dedicated constructors fix 0, 1, 5 or 6. The general constructor passes its last
     * argument straight through: 2 renders InstrumentCard, 4 renders WalletHealthCard, and any
     * value with no case of its own renders GoalProgressCard.
     */
    public final int mode;
    public final Object primary;
    public final Object secondary;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Mode 0 stores the arguments in slot order primary, secondary, first, second, third, which is
     * the order CardsByLocation receives them.
     */
    public DispatchAction(Mall mall, String string2, Function1 function1, Function2 function2, Function0 function0, int n) {
        this.mode = 0;
        this.primary = mall;
        this.secondary = string2;
        this.first = function1;
        this.second = function2;
        this.third = function0;
    }

    /**
     * The feature flag goes into second and the callback into first, against parameter order; the
     * mode 6 branch reads them back from those same slots.
     */
    public DispatchAction(DrawerItem goalDashboardState, NavHostController contextHolder, FeatureFlagDto featureFlagDto, Function1 function1, Modifier modifier2, int n) {
        this.mode = 6;
        this.primary = goalDashboardState;
        this.secondary = contextHolder;
        this.second = featureFlagDto;
        this.first = function1;
        this.third = modifier2;
    }

    /**
     * Placement is crossed: function0 lands in third, function in secondary and function02 in
     * first. Mode 4 casts secondary to Function4 and second to Function0, so a caller choosing
     * mode 4 must pass a Function4 as function and a Function0 as object2.
     */
    public DispatchAction(Object object, Function0 function0, Function function, Function0 function02, Object object2, int n, int mode) {
        this.mode = mode;
        this.primary = object;
        this.third = function0;
        this.secondary = function;
        this.first = function02;
        this.second = object2;
    }

    /**
     * The first two strings are swapped into secondary and primary; the mode 1 branch passes
     * secondary before primary, which puts them back in constructor order.
     */
    public DispatchAction(String string2, String string3, String string4, String string5, Function3 function3, int n) {
        this.mode = 1;
        this.secondary = string2;
        this.primary = string3;
        this.first = string4;
        this.second = string5;
        this.third = function3;
    }

    /**
     * The modifier is kept in primary and the list in third. The mode 5 branch reads them from
     * there and restores the constructor's argument order.
     */
    public DispatchAction(String string2, Function1 function1, Modifier modifier2, String string3, List list, int n) {
        this.mode = 5;
        this.secondary = string2;
        this.first = function1;
        this.primary = modifier2;
        this.second = string3;
        this.third = list;
    }

    @Override
    public final Object invoke(Object component1, Object object) {
        // Each branch casts component1 to Composer and passes a branch-specific constant (1, 3073,
        // 433 or 49) through updateChangedFlags as the composable's last argument.
        switch (this.mode) {
            default: {
                Composer composer = (Composer)component1;
                int n7 = ComposerUtils.updateChangedFlags(1);
                Function0 function04 = (Function0)this.first;
                Modifier modifier22 = (Modifier)this.second;
                // For the default mode the order is primary, third, secondary, first, second. With
                // the general constructor that is object, function0, function, function02,
                // object2, which is the caller's order.
                GoalScreenHelpers.GoalProgressCard((GoalEntity)((GoalEntity)this.primary), (Function0)((Function0)this.third), (Function0)((Function0)this.secondary), (Function0)function04, (Modifier)modifier22, (Composer)composer, (int)n7);
                return Unit.INSTANCE;
            }
            case 6: {
                Composer composer = (Composer)component1;
                int n9 = ComposerUtils.updateChangedFlags(3073);
                DrawerItem goalDashboardState = (DrawerItem)this.primary;
                NavHostController contextHolder = (NavHostController)this.secondary;
                FeatureFlagDto featureFlagDto = (FeatureFlagDto)this.second;
                Function1 function14 = (Function1)this.first;
                Modifier modifier20 = (Modifier)this.third;
                // Unlike the other branches, the drawer item, controller, flag, callback and
                // modifier are passed in the order they were given to the mode 6 constructor.
                ScreenComposablesKt.ServiceTile((DrawerItem)goalDashboardState, (NavHostController)contextHolder, (FeatureFlagDto)featureFlagDto, (Function1)function14, (Modifier)modifier20, (Composer)composer, (int)n9);
                return Unit.INSTANCE;
            }
            case 5: {
                Composer composer = (Composer)component1;
                int n11 = ComposerUtils.updateChangedFlags(433);
                String string7 = (String)this.second;
                List list2 = (List)this.third;
                String string5 = (String)this.secondary;
                Function1 function15 = (Function1)this.first;
                Modifier modifier21 = (Modifier)this.primary;
                ScreenUtils.CategoryTextField((String)string5, (Function1)function15, (Modifier)modifier21, (String)string7, (List)list2, (Composer)composer, (int)n11);
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer)component1;
                int n13 = ComposerUtils.updateChangedFlags(49);
                WalletHealthEntryDto walletHealthEntryDto = (WalletHealthEntryDto)this.primary;
                Function0 function05 = (Function0)this.first;
                Function0 function06 = (Function0)this.second;
                Function0 function07 = (Function0)this.third;
                Function4 function4 = (Function4)this.secondary;
                // The callbacks are reordered: third, the general constructor's function0, goes
                // second, the Function4 third, then first and second. For a call such as new
                // DispatchAction(entry, a, f4, b, c, n, 4), the card gets entry, a, f4, b, c.
                WalletScreensKt.WalletHealthCard((WalletHealthEntryDto)walletHealthEntryDto, (Function0)function07, (Function4)function4, (Function0)function05, (Function0)function06, (Composer)composer, (int)n13);
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer)component1;
                int n16 = ComposerUtils.updateChangedFlags(1);
                Function0 function08 = (Function0)this.first;
                Modifier modifier2 = (Modifier)this.second;
                SavingsUiKt.InstrumentCard((SavingsInstrumentEntity)((SavingsInstrumentEntity)this.primary), (Function0)((Function0)this.third), (Function0)((Function0)this.secondary), (Function0)function08, (Modifier)modifier2, (Composer)composer, (int)n16);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer)component1;
                int n18 = ComposerUtils.updateChangedFlags(1);
                // Passing secondary, primary, first, second undoes the swap made by the mode 1
                // constructor.
                ProfileScreens.SalaryDaySection((String)((String)this.secondary), (String)((String)this.primary), (String)((String)this.first), (String)((String)this.second), (Function3)this.third, (Composer)composer, (int)n18);
                return Unit.INSTANCE;
            }
            // The empty case 0 label leaves the switch, so mode 0 runs the CardsByLocation call
            // that follows.
            case 0: 
        }
        Composer composer = (Composer)component1;
        int n20 = ComposerUtils.updateChangedFlags(1);
        Function2 function2 = (Function2)this.second;
        Function0 function0 = (Function0)this.third;
        MallModeUi.CardsByLocation((Mall)((Mall)this.primary), (String)((String)this.secondary), (Function1)((Function1)this.first), (Function2)function2, function0, (Composer)composer, (int)n20);
        return Unit.INSTANCE;
    }
}
