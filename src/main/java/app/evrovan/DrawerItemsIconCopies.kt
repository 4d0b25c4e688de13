// Library copies taken out of DrawerItems.kt: the bodies of material-icons-extended's Icons.Filled getters,
// inlined by R8. DrawerItems uses the library's icons, so this file is not compiled.
package app.evrovan

import androidx.compose.ui.graphics.vector.PathNode

/**
 * Eight run blocks, evaluated once each in the order written when this private list is
 * initialised; each yields the icon named by its marker comment and by the string passed to its
 * builder, so index 0 is HealthAndSafety and index 7 is Chat.
 */
private val inlinedIcons = listOf(
// Icons.Filled.HealthAndSafety
            run {
                // The null check and the store at the end of this block make the first evaluation
                // build the icon and every later read of this holder field get that same instance
                // back.
                var icon = s_2.h
                // When the holder already has a value, nothing below runs and that stored icon is
                // returned as is, so edits to these coordinates take effect only while the field
                // is still null.
                if (icon == null) {
                    // The path coordinates below stay within 0..24, matching the 24-unit values
                    // passed here, so a point edit must stay inside that range to keep the shape
                    // in bounds.
                    val vectorBuilder = L0.e_2("Filled.HealthAndSafety", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                    val emptyPath = I_2.a
                    // Every block in this list reads this same F0.u_2.b value, so changing it
                    // there affects all eight icons alike.
                    val black = F0.u_2.b
                    val brush = U_2(black)
                    // A.a_2 receives no coordinate pair, so every group in this icon, the first
                    // included, opens with its own E call; blocks that start from A.i.i pass their
                    // first pair there instead.
                    val pathBuilder = A.a_2(13)
                    pathBuilder.E(10.5f, 13.0f)
                    pathBuilder.z(8.0f)
                    pathBuilder.S(-3.0f)
                    pathBuilder.A(2.5f)
                    pathBuilder.R(7.5f)
                    pathBuilder.A(3.0f)
                    pathBuilder.R(10.0f)
                    pathBuilder.z(16.0f)
                    pathBuilder.S(3.0f)
                    pathBuilder.A(-2.5f)
                    pathBuilder.S(2.5f)
                    pathBuilder.A(-3.0f)
                    pathBuilder.R(13.0f)
                    pathBuilder.t()
                    pathBuilder.E(12.0f, 2.0f)
                    pathBuilder.C(4.0f, 5.0f)
                    pathBuilder.S(6.09f)
                    pathBuilder.w(0.0f, 5.05f, 3.41f, 9.76f, 8.0f, 10.91f)
                    pathBuilder.w(4.59f, -1.15f, 8.0f, -5.86f, 8.0f, -10.91f)
                    pathBuilder.R(5.0f)
                    // C(12.0f, 2.0f) passes the same pair that E(12.0f, 2.0f) opened this second
                    // group with, just before its t() call.
                    pathBuilder.C(12.0f, 2.0f)
                    pathBuilder.t()
                    // Paths must be attached before the image is built on the next line; anything
                    // added to the builder after that call is not part of the returned icon.
                    L0.e_2.a(vectorBuilder, pathBuilder.b, brush)
                    icon = vectorBuilder.b()
                    s_2.h = icon
                }
                // The run block's value, stored or freshly built, becomes this list element.
                icon
            },
// Icons.Filled.WaterDrop
            run {
                // If two blocks shared one holder field, whichever ran second would find it set
                // and return the first block's icon instead of its own.
                var icon = a0.f_2.h
                // Same lazy build-and-store pattern as Safety Net, cached in a different holder
                // field.
                if (icon == null) {
                    val vectorBuilder = L0.e_2("Filled.WaterDrop", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                    val emptyPath = I_2.a
                    val black = F0.u_2.b
                    val brush = U_2(black)
                    // The pair given here, (12.0f, 2.0f), is also the last pair passed to the v
                    // call before t(), so the first group ends where it began.
                    val pathBuilder = A.i.i(12.0f, 2.0f)
                    pathBuilder.w(-5.33f, 4.55f, -8.0f, 8.48f, -8.0f, 11.8f)
                    pathBuilder.w(0.0f, 4.98f, 3.8f, 8.2f, 8.0f, 8.2f)
                    pathBuilder.M(8.0f, -3.22f, 8.0f, -8.2f)
                    pathBuilder.v(20.0f, 10.48f, 17.33f, 6.55f, 12.0f, 2.0f)
                    pathBuilder.t()
                    // The second group starts from E(7.83f, 14.0f) and, like the first, its final
                    // v call ends on that same pair (7.83f, 14.0f).
                    pathBuilder.E(7.83f, 14.0f)
                    pathBuilder.w(0.37f, 0.0f, 0.67f, 0.26f, 0.74f, 0.62f)
                    pathBuilder.w(0.41f, 2.22f, 2.28f, 2.98f, 3.64f, 2.87f)
                    pathBuilder.w(0.43f, -0.02f, 0.79f, 0.32f, 0.79f, 0.75f)
                    pathBuilder.w(0.0f, 0.4f, -0.32f, 0.73f, -0.72f, 0.75f)
                    pathBuilder.w(-2.13f, 0.13f, -4.62f, -1.09f, -5.19f, -4.12f)
                    pathBuilder.v(7.01f, 14.42f, 7.37f, 14.0f, 7.83f, 14.0f)
                    pathBuilder.t()
                    L0.e_2.a(vectorBuilder, pathBuilder.b, brush)
                    icon = vectorBuilder.b()
                    a0.f_2.h = icon
                }
                icon
            },
// Icons.Filled.Schedule
            run {
                var icon = a0.e_2.e
                if (icon == null) {
                    val vectorBuilder = L0.e_2("Filled.Schedule", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                    val emptyPath = I_2.a
                    val black = F0.u_2.b
                    val brush = U_2(black)
                    // The last L call of this first group ends on (11.99f, 2.0f), the pair passed
                    // here.
                    val pathBuilder = A.i.i(11.99f, 2.0f)
                    pathBuilder.v(6.47f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f)
                    pathBuilder.M(4.47f, 10.0f, 9.99f, 10.0f)
                    pathBuilder.v(17.52f, 22.0f, 22.0f, 17.52f, 22.0f, 12.0f)
                    pathBuilder.L(17.52f, 2.0f, 11.99f, 2.0f)
                    pathBuilder.t()
                    pathBuilder.E(12.0f, 20.0f)
                    pathBuilder.w(-4.42f, 0.0f, -8.0f, -3.58f, -8.0f, -8.0f)
                    pathBuilder.M(3.58f, -8.0f, 8.0f, -8.0f)
                    pathBuilder.M(8.0f, 3.58f, 8.0f, 8.0f)
                    pathBuilder.M(-3.58f, 8.0f, -8.0f, 8.0f)
                    pathBuilder.t()
                    // The outline goes to the vector builder first and the hands second, both on
                    // the same builder and both before b(); the order of these two calls is the
                    // order the paths are added in.
                    L0.e_2.a(vectorBuilder, pathBuilder.b, brush)
                    // A second brush built from the same value as brush, so the hands and the
                    // outline draw on one source while remaining separate objects.
                    val handsBrush = U_2(black)
                    // 32 is only the starting capacity of the ArrayList; seven nodes are added
                    // here, and the list would grow if more were.
                    val handsNodes = ArrayList<Any>(32)
                    handsNodes.add(PathNode.MoveTo(12.5f, 7.0f))
                    handsNodes.add(L0.l_2(11.0f))
                    handsNodes.add(z_2(6.0f))
                    // RelativeLineTo offsets from wherever the previous node left the path; the
                    // three offsets here sum to (1.5, -0.75), so adding or removing a node before
                    // them moves all three segments.
                    handsNodes.add(PathNode.RelativeLineTo(5.25f, 3.15f))
                    handsNodes.add(PathNode.RelativeLineTo(0.75f, -1.23f))
                    handsNodes.add(PathNode.RelativeLineTo(-4.5f, -2.67f))
                    // This closing node ends the hands path; without it the last segment stays
                    // open.
                    handsNodes.add(L0.j_2.c)
                    L0.e_2.a(vectorBuilder, handsNodes, handsBrush)
                    icon = vectorBuilder.b()
                    a0.e_2.e = icon
                }
                icon
            },
// Icons.Filled.Speed
            run {
                var icon = a0.g_2.f_3
                if (icon == null) {
                    val vectorBuilder = L0.e_2("Filled.Speed", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                    val emptyPath = I_2.a
                    val black = F0.u_2.b
                    val brush = U_2(black)
                    // Like HealthAndSafety, this builder is made by A.a_2(13) without a pair, so
                    // the first group opens with E(20.38f, 8.57f).
                    val pathBuilder = A.a_2(13)
                    pathBuilder.E(20.38f, 8.57f)
                    pathBuilder.D(-1.23f, 1.85f)
                    pathBuilder.p(8.0f, 8.0f, -0.22f, 7.58f, true)
                    pathBuilder.C(5.07f, 18.0f)
                    // `nodes` is the builder's own list, so the arc nodes added directly below
                    // land between the builder calls in exactly the order written; reordering
                    // these lines reorders the path.
                    val nodes = pathBuilder.b
                    // L0.i is given seven values here, while p on the builder is given five; both
                    // kinds land in the same list at the point where their call is made.
                    nodes.add(L0.i(8.0f, 8.0f, 0.0f, false, true, 15.58f, 6.85f))
                    pathBuilder.D(1.85f, -1.23f)
                    nodes.add(L0.i(10.0f, 10.0f, 0.0f, false, false, 3.35f, 19.0f))
                    pathBuilder.p(2.0f, 2.0f, 1.72f, 1.0f, false)
                    pathBuilder.A(13.85f)
                    pathBuilder.p(2.0f, 2.0f, 1.74f, -1.0f, false)
                    pathBuilder.p(10.0f, 10.0f, -0.27f, -10.44f, false)
                    pathBuilder.t()
                    // Second group, opened by E(10.59f, 15.41f) and ended by the t() after it;
                    // both groups end up in the one nodes list passed below.
                    pathBuilder.E(10.59f, 15.41f)
                    pathBuilder.p(2.0f, 2.0f, 2.83f, 0.0f, false)
                    pathBuilder.D(5.66f, -8.49f)
                    pathBuilder.D(-8.49f, 5.66f)
                    pathBuilder.p(2.0f, 2.0f, 0.0f, 2.83f, false)
                    pathBuilder.t()
                    // This passes the same list as `pathBuilder.b`, so it already holds both the
                    // builder-made segments and the directly added arcs.
                    L0.e_2.a(vectorBuilder, nodes, brush)
                    icon = vectorBuilder.b()
                    a0.g_2.f_3 = icon
                }
                icon
            },
// Icons.Filled.Groups
            run {
                // Groups and Chat are both cached on G_2, in the separate fields l and h, so
                // clearing one field leaves the other icon in place.
                var icon = G_2.l
                if (icon == null) {
                    val vectorBuilder = L0.e_2("Filled.Groups", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                    val emptyPath = I_2.a
                    val black = F0.u_2.b
                    val brush = U_2(black)
                    // This icon has six groups, each ended by a t() call; every group after the
                    // first opens with its own E call, and the first starts from the pair (12.0f,
                    // 12.75f) given here.
                    val pathBuilder = A.i.i(12.0f, 12.75f)
                    pathBuilder.w(1.63f, 0.0f, 3.07f, 0.39f, 4.24f, 0.9f)
                    pathBuilder.w(1.08f, 0.48f, 1.76f, 1.56f, 1.76f, 2.73f)
                    pathBuilder.C(18.0f, 18.0f)
                    pathBuilder.z(6.0f)
                    pathBuilder.D(0.0f, -1.61f)
                    pathBuilder.w(0.0f, -1.18f, 0.68f, -2.26f, 1.76f, -2.73f)
                    pathBuilder.v(8.93f, 13.14f, 10.37f, 12.75f, 12.0f, 12.75f)
                    pathBuilder.t()
                    pathBuilder.E(4.0f, 13.0f)
                    pathBuilder.w(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
                    pathBuilder.w(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f)
                    pathBuilder.M(-2.0f, 0.9f, -2.0f, 2.0f)
                    pathBuilder.v(2.0f, 12.1f, 2.9f, 13.0f, 4.0f, 13.0f)
                    pathBuilder.t()
                    pathBuilder.E(5.13f, 14.1f)
                    pathBuilder.v(4.76f, 14.04f, 4.39f, 14.0f, 4.0f, 14.0f)
                    pathBuilder.w(-0.99f, 0.0f, -1.93f, 0.21f, -2.78f, 0.58f)
                    // The 0.0f values here and the 24.0f in E(24.0f, 16.43f) further down sit
                    // exactly at the two ends of the 0..24 range, so this icon already touches
                    // both edges.
                    pathBuilder.v(0.48f, 14.9f, 0.0f, 15.62f, 0.0f, 16.43f)
                    pathBuilder.R(18.0f)
                    pathBuilder.D(4.5f, 0.0f)
                    pathBuilder.S(-1.61f)
                    pathBuilder.v(4.5f, 15.56f, 4.73f, 14.78f, 5.13f, 14.1f)
                    pathBuilder.t()
                    pathBuilder.E(20.0f, 13.0f)
                    pathBuilder.w(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
                    pathBuilder.w(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f)
                    pathBuilder.M(-2.0f, 0.9f, -2.0f, 2.0f)
                    pathBuilder.v(18.0f, 12.1f, 18.9f, 13.0f, 20.0f, 13.0f)
                    pathBuilder.t()
                    pathBuilder.E(24.0f, 16.43f)
                    pathBuilder.w(0.0f, -0.81f, -0.48f, -1.53f, -1.22f, -1.85f)
                    pathBuilder.v(21.93f, 14.21f, 20.99f, 14.0f, 20.0f, 14.0f)
                    pathBuilder.w(-0.39f, 0.0f, -0.76f, 0.04f, -1.13f, 0.1f)
                    pathBuilder.w(0.4f, 0.68f, 0.63f, 1.46f, 0.63f, 2.29f)
                    pathBuilder.R(18.0f)
                    pathBuilder.D(4.5f, 0.0f)
                    pathBuilder.R(16.43f)
                    pathBuilder.t()
                    // The last group, opened at (12.0f, 6.0f), ends its closing v call on that
                    // same pair before t().
                    pathBuilder.E(12.0f, 6.0f)
                    pathBuilder.w(1.66f, 0.0f, 3.0f, 1.34f, 3.0f, 3.0f)
                    pathBuilder.w(0.0f, 1.66f, -1.34f, 3.0f, -3.0f, 3.0f)
                    pathBuilder.M(-3.0f, -1.34f, -3.0f, -3.0f)
                    pathBuilder.v(9.0f, 7.34f, 10.34f, 6.0f, 12.0f, 6.0f)
                    pathBuilder.t()
                    L0.e_2.a(vectorBuilder, pathBuilder.b, brush)
                    icon = vectorBuilder.b()
                    G_2.l = icon
                }
                icon
            },
// Icons.Filled.NearMe
            run {
                // As in every block here, the holder is checked before any node list is created,
                // so the ArrayList below exists only on the first build.
                var icon = a0.c_2.c
                if (icon == null) {
                    val vectorBuilder = L0.e_2("Filled.NearMe", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                    val emptyPath = I_2.a
                    val black = F0.u_2.b
                    val brush = U_2(black)
                    // This icon is assembled from raw nodes without a path builder, so the start,
                    // the segments and the closing node must all be added here by hand, in drawing
                    // order.
                    val nodes = ArrayList<Any>(32)
                    // MoveTo and LineTo take absolute points, so the path starts at (21.0f, 3.0f)
                    // and the final LineTo returns to (21.0f, 3.0f) before the closing node; only
                    // the RelativeLineTo depends on where z_2(0.98f) leaves the path.
                    nodes.add(PathNode.MoveTo(21.0f, 3.0f))
                    nodes.add(PathNode.LineTo(3.0f, 10.53f))
                    nodes.add(z_2(0.98f))
                    nodes.add(PathNode.RelativeLineTo(6.84f, 2.65f))
                    nodes.add(PathNode.LineTo(12.48f, 21.0f))
                    nodes.add(t_2(0.98f))
                    nodes.add(PathNode.LineTo(21.0f, 3.0f))
                    // The closing node must stay last; nodes after it would start outside the
                    // closed shape.
                    nodes.add(L0.j_2.c)
                    L0.e_2.a(vectorBuilder, nodes, brush)
                    icon = vectorBuilder.b()
                    a0.c_2.c = icon
                }
                icon
            },
// Icons.Filled.Settings
            run {
                var icon = a0.b_2.f
                if (icon == null) {
                    val vectorBuilder = L0.e_2("Filled.Settings", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                    val emptyPath = I_2.a
                    val black = F0.u_2.b
                    val brush = U_2(black)
                    // Settings holds two groups: the first starts at (19.14f, 12.94f), and its
                    // C(19.14f, 12.94f) returns to that pair just before t(); the second opens
                    // with E(12.0f, 15.6f), and its L call ends on (12.0f, 15.6f) again.
                    val pathBuilder = A.i.i(19.14f, 12.94f)
                    pathBuilder.w(0.04f, -0.3f, 0.06f, -0.61f, 0.06f, -0.94f)
                    pathBuilder.w(0.0f, -0.32f, -0.02f, -0.64f, -0.07f, -0.94f)
                    pathBuilder.D(2.03f, -1.58f)
                    pathBuilder.w(0.18f, -0.14f, 0.23f, -0.41f, 0.12f, -0.61f)
                    pathBuilder.D(-1.92f, -3.32f)
                    pathBuilder.w(-0.12f, -0.22f, -0.37f, -0.29f, -0.59f, -0.22f)
                    pathBuilder.D(-2.39f, 0.96f)
                    pathBuilder.w(-0.5f, -0.38f, -1.03f, -0.7f, -1.62f, -0.94f)
                    pathBuilder.C(14.4f, 2.81f)
                    pathBuilder.w(-0.04f, -0.24f, -0.24f, -0.41f, -0.48f, -0.41f)
                    pathBuilder.A(-3.84f)
                    pathBuilder.w(-0.24f, 0.0f, -0.43f, 0.17f, -0.47f, 0.41f)
                    pathBuilder.C(9.25f, 5.35f)
                    pathBuilder.v(8.66f, 5.59f, 8.12f, 5.92f, 7.63f, 6.29f)
                    pathBuilder.C(5.24f, 5.33f)
                    pathBuilder.w(-0.22f, -0.08f, -0.47f, 0.0f, -0.59f, 0.22f)
                    pathBuilder.C(2.74f, 8.87f)
                    pathBuilder.v(2.62f, 9.08f, 2.66f, 9.34f, 2.86f, 9.48f)
                    pathBuilder.D(2.03f, 1.58f)
                    pathBuilder.v(4.84f, 11.36f, 4.8f, 11.69f, 4.8f, 12.0f)
                    pathBuilder.M(0.02f, 0.64f, 0.07f, 0.94f)
                    pathBuilder.D(-2.03f, 1.58f)
                    pathBuilder.w(-0.18f, 0.14f, -0.23f, 0.41f, -0.12f, 0.61f)
                    pathBuilder.D(1.92f, 3.32f)
                    pathBuilder.w(0.12f, 0.22f, 0.37f, 0.29f, 0.59f, 0.22f)
                    pathBuilder.D(2.39f, -0.96f)
                    pathBuilder.w(0.5f, 0.38f, 1.03f, 0.7f, 1.62f, 0.94f)
                    pathBuilder.D(0.36f, 2.54f)
                    pathBuilder.w(0.05f, 0.24f, 0.24f, 0.41f, 0.48f, 0.41f)
                    pathBuilder.A(3.84f)
                    pathBuilder.w(0.24f, 0.0f, 0.44f, -0.17f, 0.47f, -0.41f)
                    pathBuilder.D(0.36f, -2.54f)
                    pathBuilder.w(0.59f, -0.24f, 1.13f, -0.56f, 1.62f, -0.94f)
                    pathBuilder.D(2.39f, 0.96f)
                    pathBuilder.w(0.22f, 0.08f, 0.47f, 0.0f, 0.59f, -0.22f)
                    pathBuilder.D(1.92f, -3.32f)
                    pathBuilder.w(0.12f, -0.22f, 0.07f, -0.47f, -0.12f, -0.61f)
                    pathBuilder.C(19.14f, 12.94f)
                    pathBuilder.t()
                    pathBuilder.E(12.0f, 15.6f)
                    pathBuilder.w(-1.98f, 0.0f, -3.6f, -1.62f, -3.6f, -3.6f)
                    pathBuilder.M(1.62f, -3.6f, 3.6f, -3.6f)
                    pathBuilder.M(3.6f, 1.62f, 3.6f, 3.6f)
                    pathBuilder.L(13.98f, 15.6f, 12.0f, 15.6f)
                    pathBuilder.t()
                    L0.e_2.a(vectorBuilder, pathBuilder.b, brush)
                    icon = vectorBuilder.b()
                    a0.b_2.f = icon
                }
                icon
            },
// Icons.Filled.Chat
            run {
                var icon = G_2.h
                if (icon == null) {
                    val vectorBuilder = L0.e_2("Filled.Chat", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                    val emptyPath = I_2.a
                    val black = F0.u_2.b
                    val brush = U_2(black)
                    // A.i.j receives two pairs, (20.0f, 2.0f) and (4.0f, 2.0f), where the A.i.i
                    // calls in the other blocks receive one.
                    val pathBuilder = A.i.j(20.0f, 2.0f, 4.0f, 2.0f)
                    pathBuilder.w(-1.1f, 0.0f, -1.99f, 0.9f, -1.99f, 2.0f)
                    pathBuilder.C(2.0f, 22.0f)
                    pathBuilder.D(4.0f, -4.0f)
                    pathBuilder.A(14.0f)
                    pathBuilder.w(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
                    pathBuilder.C(22.0f, 4.0f)
                    pathBuilder.w(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f)
                    pathBuilder.t()
                    pathBuilder.E(6.0f, 9.0f)
                    pathBuilder.A(12.0f)
                    pathBuilder.S(2.0f)
                    pathBuilder.C(6.0f, 11.0f)
                    pathBuilder.C(6.0f, 9.0f)
                    pathBuilder.t()
                    pathBuilder.E(14.0f, 14.0f)
                    pathBuilder.C(6.0f, 14.0f)
                    pathBuilder.S(-2.0f)
                    pathBuilder.A(8.0f)
                    pathBuilder.S(2.0f)
                    pathBuilder.t()
                    pathBuilder.E(18.0f, 8.0f)
                    pathBuilder.C(6.0f, 8.0f)
                    // This call, given the builder itself as its first argument, ends the last
                    // group. It is the only group in this list that ends with neither a t() call
                    // nor an added L0.j_2.c node, so pathBuilder.b is attached right after
                    // whatever this call appends.
                    A.i.v(pathBuilder, 6.0f, 6.0f, 12.0f, 2.0f)
                    L0.e_2.a(vectorBuilder, pathBuilder.b, brush)
                    icon = vectorBuilder.b()
                    G_2.h = icon
                }
                icon
            },
)
