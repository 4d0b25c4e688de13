// Library copies taken out of StaticTextContent.java (material-icons-extended: the Filled.Stop getter,
// which builds the icon once into a static cache): the library's own Icons.Filled.Stop is called instead, so this
// file is not compiled.
package app.expense.ui;

import app.charts.ChartSection;
import app.graphics.ColorUtils;
import app.graphics.SolidBrush;
import app.icons.AppStrings;
import app.lambdas.AppColorsLocal;
import app.lambdas.ColorScheme;
import app.lambdas.IconKt;
import app.lambdas.TextKt;
import app.ui.backgrounds.BackgroundModifiers;
import app.ui.layout.ComposeFactoryRef;
import app.ui.layout.ComposeNodeHolder;
import app.ui.layout.ComposeNodeOps;
import app.ui.layoutpolicy.Arrangements;
import app.ui.layoutpolicy.BoxLayouts;
import app.ui.layoutpolicy.ColumnMeasurePolicy;
import app.ui.modifiers.Alignment;
import app.ui.modifiers.ColumnModifiers;
import app.ui.modifiers.Modifier2;
import app.ui.modifiers.ModifierCompanion;
import app.ui.screens2.GoalScreenHelpers;
import app.vector.EmptyPathData;
import app.vector.ImageVector;
import app.vector.ImageVectorBuilder;
import app.vector.PathHorizontal;
import app.vector.PathHorizontalRelative;
import app.vector.PathMoveTo;
import app.vector.PathNodes;
import app.vector.PathVertical;
import composeruntime.Composer;
import composeruntime.ComposerUtils;
import composeruntime.CompositionContext;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function2;

    // from StaticTextContent.invoke, case 4
                    // The cache is a static field shared by all compositions, so only a call that
                    // finds it null pays for the build.
                    ImageVector imageVectorFilledStop = GoalScreenHelpers.cachedReceiptIcon;
                    // Build the stop icon once and cache it
                    if (imageVectorFilledStop == null) {
                        // A 24-unit default size and viewport. The drawn size is overridden to 20
                        // by the modifier below.
                        ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("Filled.Stop", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        EmptyList emptyList = EmptyPathData.empty;
                        SolidBrush solidBrush = new SolidBrush(ColorUtils.defaultColor);
                        ArrayList arrayList = new ArrayList(32);
                        arrayList.add(new PathMoveTo(6.0f, 6.0f));
                        arrayList.add(new PathHorizontal(12.0f));
                        arrayList.add(new PathVertical(12.0f));
                        arrayList.add(new PathHorizontalRelative(6.0f));
                        arrayList.add(PathNodes.close);
                        ImageVectorBuilder.addPath(imageVectorBuilder, arrayList, solidBrush);
                        imageVectorFilledStop = imageVectorBuilder.build();
                        GoalScreenHelpers.cachedReceiptIcon = imageVectorFilledStop;
                    }
