/*
 * Packs eight small composable bodies into one Function2 class, chosen by an integer id. Six of
 * them pass a fixed string to Y3_2.b or b1.a, one calls a0.g_2.d, and one draws a search icon that
 * is built on first use and kept in a0.g_2.e. The shared instances below are wrapped as composable
 * lambdas by the BodyStyles, DividerStyles, EdgeStyles, IconStyles and TextStyles classes. Each
 * call receives a Composer and an Integer of changed flags.
 */
package app.charts;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.ImageVector;

import app.lambdas.Y3_2;
import app.lambdas.b1;


import java.util.ArrayList;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function2;

public final class ComposeLambdaAction implements Function2 {
    /**
     * There is one shared instance per case, ids 0 through 7. Id 7 has no case of its own and
     * reaches the default branch, as would any id above 7 or below 0.
     */
    public static final ComposeLambdaAction editPhotoAction = new ComposeLambdaAction(0);
    public static final ComposeLambdaAction addAction = new ComposeLambdaAction(1);
    public static final ComposeLambdaAction reportIssueAction = new ComposeLambdaAction(2);
    public static final ComposeLambdaAction bugAction = new ComposeLambdaAction(3);
    public static final ComposeLambdaAction suggestionAction = new ComposeLambdaAction(4);
    public static final ComposeLambdaAction closeAction = new ComposeLambdaAction(5);
    public static final ComposeLambdaAction searchAction = new ComposeLambdaAction(6);
    public static final ComposeLambdaAction clearSearchAction = new ComposeLambdaAction(7);
    // Selects which composable body this instance runs
    public final int id;

    public ComposeLambdaAction(int i) {
        this.id = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Every case follows one pattern. It casts the first argument to Composer and the second
        // to Number, does its work unless the low two flag bits equal 2 while the composer reports
        // it may skip, and returns Unit.INSTANCE.
        switch (this.id) {
            case 0: {
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                // For example, flags of 2 with skipping on jump to the group end. Flags of 0 or 3,
                // or skipping off, run the body.
                if ((intValue & 3) != 2 || !composer.getSkipping()) {
                    // The trailing literals go to Y3_2.b unchanged. Cases 2, 3 and 4 repeat this
                    // exact call with only the string changed.
                    Y3_2.b("Edit photo", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) obj;
                int intValue2 = ((Number) obj2).intValue();
                if ((intValue2 & 3) != 2 || !composer.getSkipping()) {
                    // b1.a receives a.a_2.x() in the slot where case 6 passes an ImageVector,
                    // together with the string "Add" and the color F0.ColorJH.d.
                    b1.a(a.a_2.x(), "Add", null, F0.ColorJH.d, composer, 3120, 4);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) obj;
                int intValue3 = ((Number) obj2).intValue();
                if ((intValue3 & 3) != 2 || !composer.getSkipping()) {
                    Y3_2.b("Report an issue", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) obj;
                int intValue4 = ((Number) obj2).intValue();
                if ((intValue4 & 3) != 2 || !composer.getSkipping()) {
                    Y3_2.b("Bug", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer) obj;
                int intValue5 = ((Number) obj2).intValue();
                if ((intValue5 & 3) != 2 || !composer.getSkipping()) {
                    Y3_2.b("Suggestion", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                Composer composer = (Composer) obj;
                int intValue6 = ((Number) obj2).intValue();
                if ((intValue6 & 3) != 2 || !composer.getSkipping()) {
                    a0.g_2.d(null, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                Composer composer = (Composer) obj;
                int intValue7 = ((Number) obj2).intValue();
                if ((intValue7 & 3) != 2 || !composer.getSkipping()) {
                    // a0.g_2.e is a static field shared by every caller. The icon is built only
                    // while that field is null, and later compositions reuse the stored vector.
                    ImageVector searchIcon = a0.g_2.e;
                    // Builds the search icon once and caches it
                    if (searchIcon == null) {
                        // The image builder is named "Filled.Search", and its four sizing
                        // arguments are all 24.
                        L0.e_2 imageVectorBuilder = new L0.e_2("Filled.Search", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        EmptyList emptyList = L0.I_2.a;
                        SolidColor solidBrush = F0.ColorJH.solid(F0.ColorJH.b);
                        // The commands below are recorded in pathBuilder.b. That list is then
                        // handed to the image builder together with a solid brush made from
                        // F0.ColorJH.b.
                        A.a_2 pathBuilder = new A.a_2(13);
                        pathBuilder.E(15.5f, 14.0f);
                        pathBuilder.A(-0.79f);
                        pathBuilder.D(-0.28f, -0.27f);
                        pathBuilder.v(15.41f, 12.59f, 16.0f, 11.11f, 16.0f, 9.5f);
                        pathBuilder.v(16.0f, 5.91f, 13.09f, 3.0f, 9.5f, 3.0f);
                        pathBuilder.L(3.0f, 5.91f, 3.0f, 9.5f);
                        pathBuilder.L(5.91f, 16.0f, 9.5f, 16.0f);
                        pathBuilder.w(1.61f, 0.0f, 3.09f, -0.59f, 4.23f, -1.57f);
                        pathBuilder.D(0.27f, 0.28f);
                        pathBuilder.S(0.79f);
                        pathBuilder.D(5.0f, 4.99f);
                        pathBuilder.C(20.49f, 19.0f);
                        pathBuilder.D(-4.99f, -5.0f);
                        pathBuilder.t();
                        pathBuilder.E(9.5f, 14.0f);
                        pathBuilder.v(7.01f, 14.0f, 5.0f, 11.99f, 5.0f, 9.5f);
                        pathBuilder.L(7.01f, 5.0f, 9.5f, 5.0f);
                        pathBuilder.L(14.0f, 7.01f, 14.0f, 9.5f);
                        pathBuilder.L(11.99f, 14.0f, 9.5f, 14.0f);
                        pathBuilder.t();
                        L0.e_2.a(imageVectorBuilder, (ArrayList) pathBuilder.b, solidBrush);
                        // The built vector is stored before use, so a second composition takes the
                        // cached branch and skips all of the path work.
                        searchIcon = imageVectorBuilder.b();
                        a0.g_2.e = searchIcon;
                    }
                    // The second argument is null here, whereas cases 1 and 7 pass a string in
                    // that position.
                    b1.a(searchIcon, null, null, 0L, composer, 48, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Reached by clearSearchAction (id 7) and by any id that has no case of its own.
            default: {
                Composer composer = (Composer) obj;
                int intValue8 = ((Number) obj2).intValue();
                if ((intValue8 & 3) != 2 || !composer.getSkipping()) {
                    b1.a(androidx.work.G_2.q(), "Clear search", null, 0L, composer, 48, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
