/*
 * Draws one row or grid cell of a lazy list, picked by variant. Variant 0 draws a Mall as a
 * pressable card, variant 1 draws a MallStore through GridItemCard in a lazy grid, and any other
 * value draws an InvestmentEntity card tinted by its kind. Compose calls invoke with the item
 * scope, an index into items, the Composer and the change flags. It reads that element, remembers
 * a click action built from onItemClick and the element, and passes the action to the card. The
 * list and callback are set once and shared by every call.
 */
package app.mall;

import androidx.compose.foundation.layout.b_2;
import app.charts.PressableCardKt;
import app.insights.InvestmentHelper;
import app.loan.ui.ScreenComposable;
import com.pritalia.app.data.local.InvestmentEntity;
import composelambda.ComposableLambdas;
import composeruntime.ComposerEmpty;
import androidx.compose.runtime.Composer;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.lazy.grid.LazyGridItemScope;
import lazygrid.GridItemScope;
import lazylist.ListItemScope;
import pill.ColorPalette;
import pill.TileAccent;
import androidx.compose.ui.Modifier;
import ui.ModifierCompanion;

public final class MallListItemRenderer implements Function4 {
    // Selects which kind of list item this renderer draws.
    public final int variant;
    /**
     * The element type must match the variant: Mall for 0, MallStore for 1, InvestmentEntity
     * otherwise. Any other type fails the cast.
     */
    public final List items;
    /**
     * Receives the clicked element through the remembered ItemClickAction rather than being called
     * directly here.
     */
    public final Function1 onItemClick;

    public MallListItemRenderer(List items, Function1 onItemClick, int variant) {
        this.variant = variant;
        this.items = items;
        this.onItemClick = onItemClick;
    }

    @Override
    public final Object invoke(Object scope, Object index, Object composerArg, Object changedArg) {
        // Each case returns Unit on its own, so there is no fall-through between cases.
        switch (this.variant) {
            case 0:
                {
                    LazyItemScope $this$item = (LazyItemScope) scope;
                    int it = ((Number) index).intValue();
                    Composer composer = (Composer) composerArg;
                    int $changed = ((Number) changedArg).intValue();
                    int $changed2;
                    // Fold the scope and index change state into the flags.
                    if ((6 & $changed) == 0) {
                        // Flag bits 2 and 4 record the scope's state. When the caller left both
                        // clear, the composer is asked, giving 4 if the scope changed and 2 if
                        // not.
                        $changed2 = (composer.changed($this$item) ? 4 : 2) | $changed;
                    } else {
                        $changed2 = $changed;
                    }
                    if ((48 & $changed) == 0) {
                        // Bits 16 and 32 do the same for the index.
                        $changed2 |= composer.changed(it) ? 32 : 16;
                    }
                    // Drawing may be skipped only when the masked flags equal 146. For example,
                    // incoming flags of 128 with an unchanged scope and index give 128 | 2 | 16 =
                    // 146, so the composer may skip. If the index changed, 128 | 2 | 32 = 162, and
                    // 162 & 147 = 130, which forces drawing.
                    if (composer.shouldExecute((147 & $changed2) != 146, 1 & $changed2)) {
                        // List.get throws IndexOutOfBoundsException if the index is outside items.
                        Mall mall = (Mall) this.items.get(it);
                        // Every startReplaceGroup is matched by an endReplaceGroup in the same
                        // branch, which keeps the composer's group nesting balanced.
                        composer.startReplaceGroup(-914699778);
                        Modifier it2 = ListItemScope.scopedModifier($this$item, b_2.c(ModifierCompanion.INSTANCE, 1.0f));
                        composer.startReplaceGroup(1633063098);
                        Function1 function1 = this.onItemClick;
                        // The non-short-circuit | makes both change checks run on every pass. Each
                        // check reads and updates the composer's stored state, so skipping the
                        // second one would misalign later comparisons.
                        boolean invalid$iv = composer.changed(function1) | composer.changedInstance(mall);
                        Object it$iv = composer.rememberedValue();
                        // EMPTY means nothing was remembered yet, as on first composition. In that
                        // case a click action is built even if neither input changed.
                        if (invalid$iv || it$iv == ComposerEmpty.EMPTY) {
                            it$iv = new ItemClickAction(0, function1, mall);
                            composer.updateRememberedValue(it$iv);
                        }
                        composer.endReplaceGroup();
                        // The card content is wrapped by rememberLambda under a fixed key, so
                        // MallCardContent receives this mall each time the row recomposes.
                        PressableCardKt.PressableCard(it2, (Function0) it$iv, null, ComposableLambdas.rememberLambda(731277435, new MallCardContent(mall, 1), composer), composer, 3072, 4);
                        composer.endReplaceGroup();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    LazyGridItemScope $this$items = (LazyGridItemScope) scope;
                    int it = ((Number) index).intValue();
                    Composer composer = (Composer) composerArg;
                    int $changed = ((Number) changedArg).intValue();
                    int $changed2;
                    if ((6 & $changed) == 0) {
                        $changed2 = (composer.changed($this$items) ? 4 : 2) | $changed;
                    } else {
                        $changed2 = $changed;
                    }
                    if ((48 & $changed) == 0) {
                        $changed2 |= composer.changed(it) ? 32 : 16;
                    }
                    if (composer.shouldExecute((147 & $changed2) != 146, 1 & $changed2)) {
                        // In the grid case the same flag and remember logic runs, but no extra
                        // modifier is built here. The grid scope's itemModifier is passed to
                        // GridItemCard instead.
                        MallStore item = (MallStore) this.items.get(it);
                        composer.startReplaceGroup(1686231611);
                        composer.startReplaceGroup(54395617);
                        Function1 function1 = this.onItemClick;
                        boolean invalid$iv = composer.changed(function1) | composer.changedInstance(item);
                        Object it$iv = composer.rememberedValue();
                        if (invalid$iv || it$iv == ComposerEmpty.EMPTY) {
                            it$iv = new ItemClickAction(1, function1, item);
                            composer.updateRememberedValue(it$iv);
                        }
                        composer.endReplaceGroup();
                        GridItemCardKt.GridItemCard(item, (Function0) it$iv, GridItemScope.itemModifier($this$items), composer, 0);
                        composer.endReplaceGroup();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    LazyItemScope $this$item = (LazyItemScope) scope;
                    int it = ((Number) index).intValue();
                    Composer composer = (Composer) composerArg;
                    int $changed = ((Number) changedArg).intValue();
                    int $changed2;
                    if ((6 & $changed) == 0) {
                        $changed2 = (composer.changed($this$item) ? 4 : 2) | $changed;
                    } else {
                        $changed2 = $changed;
                    }
                    if ((48 & $changed) == 0) {
                        $changed2 |= composer.changed(it) ? 32 : 16;
                    }
                    if (composer.shouldExecute((147 & $changed2) != 146, 1 & $changed2)) {
                        InvestmentEntity entity = (InvestmentEntity) this.items.get(it);
                        composer.startReplaceGroup(-2038598732);
                        // Unknown kinds fall back to the first accent.
                        int kindIndex = InvestmentHelper.kinds.indexOf(entity.getKind());
                        if (kindIndex < 0) {
                            kindIndex = 0;
                        }
                        // The shift makes kind positions start at accent 5. For example, a kind at
                        // position 2 gives accent 7, and an unknown kind gives indexOf -1, then 0,
                        // then accent 5.
                        kindIndex += 5;
                        TileAccent accent = ColorPalette.tileAccent(kindIndex, composer);
                        Modifier modifier = b_2.c(ModifierCompanion.INSTANCE, 1.0f);
                        composer.startReplaceGroup(488431324);
                        Function1 function1 = this.onItemClick;
                        // Here the entity is checked with changed, which compares by equals,
                        // whereas the mall and store cases use changedInstance, which compares by
                        // identity.
                        boolean invalid$iv = composer.changed(function1) | composer.changed(entity);
                        Object it$iv = composer.rememberedValue();
                        if (invalid$iv || it$iv == ComposerEmpty.EMPTY) {
                            it$iv = new ItemClickAction(6, function1, entity);
                            composer.updateRememberedValue(it$iv);
                        }
                        composer.endReplaceGroup();
                        // The card body gets both the entity and the accent chosen above, so a
                        // change of kind changes the tint on the next recomposition.
                        PressableCardKt.PressableCard(modifier, (Function0) it$iv, null, ComposableLambdas.rememberLambda(-768870993, new ScreenComposable(11, entity, accent), composer), composer, 3078, 4);
                        composer.endReplaceGroup();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
