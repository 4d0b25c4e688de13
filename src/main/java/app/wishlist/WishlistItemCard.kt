package app.wishlist

import E.B_2
import E.J0_2
import E.r0_2
import E.y_2
import F0.U_2
import app.actions.FunctionSupport
import app.charts.ScreenUtils
import app.common.LauncherAction
import app.mall.FloatSupplier
import app.lambdas.E2
import app.lambdas.I2_2
import app.lambdas.Y3_2
import app.lambdas.b1
import com.pritalia.app.data.local.WishlistItemEntity
import composeruntime.L_2
import n1.x_2
import java.io.File

/**
 * Draws one wishlist card: a header with an optional photo, the name, status and percent, then a
 * progress bar, amounts, optional notes, action buttons, an optional link row and the minus/plus
 * buttons.
 */
class WishlistItemCard(
    val progress: Float,
    val item: WishlistItemEntity,
    val photoPath: String?,
    val onPhotoSelected: (String?) -> Unit,
    val percent: Int,
    val goalReached: Boolean,
    val remaining: Double,
    val onEdit: () -> Unit,
    val onDelete: c.i,
    val onClearPhoto: () -> Unit,
    val onLinkClick: (String) -> Unit,
    val onMinus: () -> Unit,
    val onPlus: () -> Unit
) : Function3<B_2, L_2, Int, Unit> {
    override fun invoke(scope: B_2, composer: L_2, changed: Int) {
        // The body is skipped only when the change bits under mask 0x11 equal 16 and composer.F()
        // also holds; any other combination runs everything below.
        if ((changed and 0x11) == 16 && composer.F()) {
            composer.W()
        } else {
            val emptyModifier = y0.n_2.b
            val cardPadding = E.d_2.u(emptyModifier, 12f)
            val top = E.j_2.c
            val start = y0.b_2.m

            // Outer column of the card
            val columnPolicy = y_2.a(top, start, composer, 0)
            val columnHash = composer.T.hashCode()
            val columnLocals = composer.m()
            val columnModifier = y0.a_2.c(composer, cardPadding)
            val constructor = Y0.h_2.b
            composer.f0()
            if (composer.S) {
                composer.l(constructor)
            } else {
                composer.p0()
            }
            // These five updates repeat for every row and column in this card with the same
            // setters, in the same order; only the policy, locals, hash and modifier values change
            // per node.
            val setMeasurePolicy = Y0.h_2.f
            i0.h_2.y(composer, columnPolicy, setMeasurePolicy)
            val setLocals = Y0.h_2.e
            i0.h_2.y(composer, columnLocals, setLocals)
            val setHash = Y0.h_2.g
            i0.h_2.y(composer, columnHash, setHash)
            val setHashIfNeeded = Y0.h_2.h
            i0.h_2.v(composer, setHashIfNeeded)
            val setModifier = Y0.h_2.d
            i0.h_2.y(composer, columnModifier, setModifier)

            // Header row: optional photo, name with status, and percentage
            val centerVertically = y0.b_2.k
            val rowStart = E.j_2.a
            val headerPolicy = J0_2.a(rowStart, centerVertically, composer, 48)
            val headerHash = composer.T.hashCode()
            val headerLocals = composer.m()
            val headerModifier = y0.a_2.c(composer, emptyModifier)
            composer.f0()
            if (composer.S) {
                composer.l(constructor)
            } else {
                composer.p0()
            }
            i0.h_2.y(composer, headerPolicy, setMeasurePolicy)
            i0.h_2.y(composer, headerLocals, setLocals)
            i0.h_2.y(composer, headerHash, setHash)
            i0.h_2.v(composer, setHashIfNeeded)
            i0.h_2.y(composer, headerModifier, setModifier)

            composer.b0(1217645718)
            val empty = i0.m_2.a
            val path = photoPath
            // The photo appears only for a non-null path; the text column padding below also
            // depends on this, so both checks must agree.
            if (path != null) {
                val file = File(path)
                val photoModifier = C0.g_2.b(androidx.compose.foundation.layout.b_2.j(emptyModifier, 56f), M.f_2.b(10f))
                composer.b0(1217655752)
                val onPhoto = onPhotoSelected
                val photoChanged = composer.g(onPhoto) or composer.g(path)
                var photoAction = composer.Q()
                // The click action is rebuilt only when onPhotoSelected or the path changes, or
                // when nothing is cached yet; otherwise the cached instance is reused.
                if (photoChanged || photoAction === empty) {
                    photoAction = FunctionSupport(onPhoto, path, 6)
                    composer.m0(photoAction)
                }
                val onPhotoClick = photoAction as () -> Unit
                composer.q(false)
                ScreenUtils.ImageWithLoader(
                    file,
                    "Wishlist photo",
                    y.L_2.c(photoModifier, false, null, onPhotoClick, 15),
                    composer,
                    1572912,
                    1976
                )
            }
            composer.q(false)

            // A start padding of 10 applies only when a photo sits to the left; without a photo
            // the text starts flush with the card padding.
            val textColumnPadding = E.d_2.y(emptyModifier, if (path != null) 10f else 0f, 0f, 0f, 0f, 14)
            if (!(1.0f > 0.0)) {
                F.a_2.a("invalid weight; must be greater than zero")
            }
            // A weight of 1 lets the text column take the width left over after the photo and the
            // percentage.
            val weighted = textColumnPadding.d(r0_2(1.0f, true))
            val textColumnPolicy = y_2.a(top, start, composer, 0)
            val textColumnHash = composer.T.hashCode()
            val textColumnLocals = composer.m()
            val textColumnModifier = y0.a_2.c(composer, weighted)
            composer.f0()
            if (composer.S) {
                composer.l(constructor)
            } else {
                composer.p0()
            }
            i0.h_2.y(composer, textColumnPolicy, setMeasurePolicy)
            i0.h_2.y(composer, textColumnLocals, setLocals)
            i0.h_2.y(composer, textColumnHash, setHash)
            i0.h_2.v(composer, setHashIfNeeded)
            i0.h_2.y(composer, textColumnModifier, setModifier)

            val entity = item
            Y3_2.b(
                entity.name, null, 0L, 0L, null, x_2.f, 0L, null, 0L, 2, false, 1, 0, null,
                composer, 1572864, 24960, 241598
            )
            // "%,.0f" groups thousands and drops decimals using the default locale; for example,
            // remaining 12345.6 gives "₹12,346 to go".
            val status = if (goalReached) "Goal reached \ud83c\udf89"
                else "₹" + String.format("%,.0f", remaining) + " to go"
            val statusStyle = I2_2.v(composer).l
            Y3_2.b(
                status, null, I2_2.t(composer).s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, statusStyle,
                composer, 0, 0, 131066
            )
            composer.q(true)
            Y3_2.b(
                "$percent%", null, 0L, 0L, null, x_2.s, 0L, null, 0L, 0, false, 0, 0, null,
                composer, 1572864, 0, 262078
            )
            composer.q(true)

            // Progress bar, remembered per progress value
            composer.b0(273767931)
            val currentProgress = progress
            val progressChanged = composer.d(currentProgress)
            var progressLambda = composer.Q()
            if (progressChanged || progressLambda === empty) {
                progressLambda = FloatSupplier(0, currentProgress)
                composer.m0(progressLambda)
            }
            val progressProvider = progressLambda as () -> Float
            composer.q(false)
            val fullWidth = androidx.compose.foundation.layout.b_2.c(emptyModifier, 1.0f)
            val spacing = 8f
            // The bar spans the full width, with 8 of top spacing separating it from the header
            // row.
            E2.b(progressProvider, E.d_2.y(fullWidth, 0f, spacing, 0f, 0f, 13), 0L, 0L, 0, 0f, null, composer, 48, 124)

            // With saved 2500 and target 10000, this reads "₹2,500 of ₹10,000" in a locale that
            // groups with commas.
            val amountText = "₹" + String.format("%,.0f", entity.savedAmount) +
                " of ₹" + String.format("%,.0f", entity.targetAmount)
            val amountStyle = I2_2.v(composer).o
            val secondaryColor = I2_2.t(composer).s
            val smallSpacing = 4f
            Y3_2.b(
                amountText, E.d_2.y(emptyModifier, 0f, smallSpacing, 0f, 0f, 13), secondaryColor, 0L, null, null,
                0L, null, 0L, 0, false, 0, 0, amountStyle, composer, 48, 0, 131064
            )

            val notes = entity.notes
            composer.b0(273782128)
            // Only null hides the notes line; any other value, including an empty one, is drawn.
            if (notes != null) {
                val notesStyle = I2_2.v(composer).l
                Y3_2.b(
                    notes, E.d_2.y(emptyModifier, 0f, smallSpacing, 0f, 0f, 13), 0L, 0L, null, null, 0L, null,
                    0L, 0, false, 0, 0, notesStyle, composer, 48, 0, 131068
                )
            }
            composer.q(false)

            // Action buttons row
            val buttonRowPadding = E.d_2.y(androidx.compose.foundation.layout.b_2.c(emptyModifier, 1.0f), 0f, 6f, 0f, 0f, 13)
            // The action buttons sit 8 apart and are vertically centered.
            val buttonRowPolicy = J0_2.a(E.j_2.g(spacing), centerVertically, composer, 54)
            val buttonRowHash = composer.T.hashCode()
            val buttonRowLocals = composer.m()
            val buttonRowModifier = y0.a_2.c(composer, buttonRowPadding)
            composer.f0()
            if (composer.S) {
                composer.l(constructor)
            } else {
                composer.p0()
            }
            i0.h_2.y(composer, buttonRowPolicy, setMeasurePolicy)
            i0.h_2.y(composer, buttonRowLocals, setLocals)
            i0.h_2.y(composer, buttonRowHash, setHash)
            i0.h_2.v(composer, setHashIfNeeded)
            i0.h_2.y(composer, buttonRowModifier, setModifier)
            I2_2.k(onEdit, null, false, null, null, null, null, WishlistComposables.savedAmountLabel, composer, 805306368, 510)
            // The second button depends on the photo: without a path it runs onDelete wrapped in a
            // cached LauncherAction, and with a path it calls onClearPhoto directly.
            if (path == null) {
                composer.b0(-905706605)
                composer.b0(1217711067)
                val launcher = onDelete
                val launcherChanged = composer.i(launcher)
                var launchAction = composer.Q()
                if (launcherChanged || launchAction === empty) {
                    launchAction = LauncherAction(launcher, 5)
                    composer.m0(launchAction)
                }
                val onLaunch = launchAction as () -> Unit
                composer.q(false)
                I2_2.k(onLaunch, null, false, null, null, null, null, WishlistComposables.dueDateLabel, composer, 805306368, 510)
                composer.q(false)
            } else {
                composer.b0(-905481328)
                I2_2.m(onClearPhoto, null, false, null, null, null, WishlistComposables.dueDateHint, composer, 805306368, 510)
                composer.q(false)
            }
            composer.q(true)

            // Link row, shown only for a non-blank link
            var link = entity.link
            if (link == null || B6.i.c0(link)) {
                link = null
            }
            composer.b0(273811119)
            if (link != null) {
                val linkRowPadding = E.d_2.y(emptyModifier, 0f, 2f, 0f, 0f, 13)
                composer.b0(1217725538)
                val onLink = onLinkClick
                // The action is rebuilt when either onLinkClick or the link text changes, so a
                // click always opens the link currently shown.
                val linkChanged = composer.g(onLink) or composer.g(link)
                var linkAction = composer.Q()
                if (linkChanged || linkAction === empty) {
                    linkAction = FunctionSupport(onLink, link, 7)
                    composer.m0(linkAction)
                }
                val onLinkAction = linkAction as () -> Unit
                composer.q(false)
                val clickableLink = y.L_2.c(linkRowPadding, false, null, onLinkAction, 15)
                val linkRowPolicy = J0_2.a(rowStart, centerVertically, composer, 48)
                val linkRowHash = composer.T.hashCode()
                val linkRowLocals = composer.m()
                val linkRowModifier = y0.a_2.c(composer, clickableLink)
                composer.f0()
                if (composer.S) {
                    composer.l(constructor)
                } else {
                    composer.p0()
                }
                i0.h_2.y(composer, linkRowPolicy, setMeasurePolicy)
                i0.h_2.y(composer, linkRowLocals, setLocals)
                i0.h_2.y(composer, linkRowHash, setHash)
                i0.h_2.v(composer, setHashIfNeeded)
                i0.h_2.y(composer, linkRowModifier, setModifier)
                // Link icon vector, built once and cached
                var icon = ScreenUtils.cachedLinkIcon
                if (icon == null) {
                    val builder = L0.e_2("Filled.Link", 24f, 24f, 24f, 24f, 0L, 0, false, 96)
                    val fill = U_2(F0.u_2.b)
                    val pathBuilder = A.i.i(3.9f, 12f)
                    pathBuilder.w(0f, -1.71f, 1.39f, -3.1f, 3.1f, -3.1f)
                    pathBuilder.A(4f)
                    pathBuilder.C(11f, 7f)
                    pathBuilder.C(7f, 7f)
                    pathBuilder.w(-2.76f, 0f, -5f, 2.24f, -5f, 5f)
                    pathBuilder.M(2.24f, 5f, 5f, 5f)
                    pathBuilder.A(4f)
                    pathBuilder.S(-1.9f)
                    pathBuilder.C(7f, 15.1f)
                    pathBuilder.w(-1.71f, 0f, -3.1f, -1.39f, -3.1f, -3.1f)
                    pathBuilder.t()
                    pathBuilder.E(8f, 13f)
                    pathBuilder.A(8f)
                    pathBuilder.S(-2f)
                    pathBuilder.C(8f, 11f)
                    pathBuilder.S(2f)
                    pathBuilder.t()
                    pathBuilder.E(17f, 7f)
                    pathBuilder.A(-4f)
                    pathBuilder.S(1.9f)
                    pathBuilder.A(4f)
                    pathBuilder.w(1.71f, 0f, 3.1f, 1.39f, 3.1f, 3.1f)
                    pathBuilder.M(-1.39f, 3.1f, -3.1f, 3.1f)
                    pathBuilder.A(-4f)
                    pathBuilder.C(13f, 17f)
                    pathBuilder.A(4f)
                    pathBuilder.w(2.76f, 0f, 5f, -2.24f, 5f, -5f)
                    pathBuilder.M(-2.24f, -5f, -5f, -5f)
                    pathBuilder.t()
                    L0.e_2.a(builder, pathBuilder.b, fill)
                    icon = builder.b()
                    ScreenUtils.cachedLinkIcon = icon
                }
                // The icon is size 16 and uses the same color as the link text below.
                b1.a(icon, null, androidx.compose.foundation.layout.b_2.j(emptyModifier, 16f), I2_2.t(composer).a, composer, 432, 0)
                val linkStyle = I2_2.v(composer).l
                val linkColor = I2_2.t(composer).a
                // The link text starts 4 after the icon.
                Y3_2.b(
                    link, E.d_2.y(emptyModifier, smallSpacing, 0f, 0f, 0f, 14), linkColor, 0L, null, null, 0L, null,
                    0L, 2, false, 1, 0, linkStyle, composer, 48, 24960, 110584
                )
                composer.q(true)
            }
            composer.q(false)

            // Minus / plus buttons row
            val stepRowPadding = E.d_2.y(androidx.compose.foundation.layout.b_2.c(emptyModifier, 1.0f), 0f, smallSpacing, 0f, 0f, 13)
            val stepRowPolicy = J0_2.a(E.j_2.b, y0.b_2.j, composer, 6)
            val stepRowHash = composer.T.hashCode()
            val stepRowLocals = composer.m()
            val stepRowModifier = y0.a_2.c(composer, stepRowPadding)
            composer.f0()
            if (composer.S) {
                composer.l(constructor)
            } else {
                composer.p0()
            }
            i0.h_2.y(composer, stepRowPolicy, setMeasurePolicy)
            i0.h_2.y(composer, stepRowLocals, setLocals)
            i0.h_2.y(composer, stepRowHash, setHash)
            i0.h_2.v(composer, setHashIfNeeded)
            i0.h_2.y(composer, stepRowModifier, setModifier)
            I2_2.m(onMinus, null, false, null, null, null, WishlistComposables.categoryLabel, composer, 805306368, 510)
            I2_2.m(onPlus, null, false, null, null, null, WishlistComposables.categoryHint, composer, 805306368, 510)
            composer.q(true)
            composer.q(true)
        }
    }
}
