package app.ui.screens2

// ComposeUiUtils' members that no route entry or compiled caller reaches yet, moved here unchanged
// from ComposeUiUtils.kt; held out of the build (pom build.excludes) until their callers come in.

import A.k_2
import A.m1_2
import A.s1_2
import A.A
import A.C
import A.D
import A.E
import A.L
import A.M
import A.R
import A.S
import A.b
import A.t
import A.v
import A.w
import A.z
import A1.Q_2
import A5.D_2
import A5.M_2
import A5.O_2
import A5.t_2
import A5.y_2
import E.D0_2
import E.r_2
import F0.B_2
import F0.U_2
import F0.u_2
import F0.*
import L0.A_2
import L0.j_2
import L0.m_2
import L0.n_2
import L0.s_2
import L0.z_2
import L0.*
import Z0.o0_2
import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.res.Configuration
import android.content.res.TypedArray
import android.os.Build
import android.text.ParcelableSpan
import android.text.SpannableString
import android.text.style.TextAppearanceSpan
import android.util.Log
import android.util.SizeF
import android.view.View
import android.view.ViewParent
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import android.widget.RemoteViews
import android.widget.TextView
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.fragment.app.f0_2
import app.billpayment.BillPaymentUiState
import app.billpayment.BillPaymentViewModel
import app.common.BugReportViewModel
import app.common.Cards
import app.info.InfoViewModel
import app.theme.CategoryColors
import app.theme.Palette
import app.theme.ThemeLocals
import app.wishlist.WishlistViewModel
import app.lambdas.H3_2
import app.lambdas.I2_2
import app.lambdas.Y3_2
import app.lambdas.k0_2
import app.lambdas.m0_2
import app.lambdas.q4_2
import app.lambdas.r4
import app.lambdas.*
import com.pritalia.app.data.local.WishlistItemEntity
import com.pritalia.app.data.remote.BillPaymentOrderDto
import composeruntime.E_2
import composeruntime.i0_2
import java.io.File
import java.io.Serializable
import java.lang.reflect.Method
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Arrays
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import java.util.regex.Pattern
import kotlin.collections.MapsKt
import kotlin.jvm.JvmClassMappingKt
import kotlin.jvm.internal.Intrinsics
import kotlin.math.MathKt
import kotlin.reflect.KClass
import m0.L_2
import n1.x_2
import n1.*
import app.charts.a0_2
import app.charts.j0_2
import r2.h_2
import t2.B0_2
import t2.F_2
import t2.I0_2
import t2.J0_2
import t2.O0_2
import t2.l0_2
import t2.p0_2
import t2.t0_2
import t2.v0_2
import t2.x0_2
import w.J_2
import w.V_2
import density.p_2
import density.q_2
import i0.C
import i0.F
import i0.Q
import i0.S
import i0.T
import i0.W
import i0.Y
import i0.b0
import i0.c
import i0.c0
import i0.d
import i0.d0
import i0.f
import i0.f0
import i0.g
import i0.i
import i0.k
import i0.l
import i0.m
import i0.m0
import i0.p0
import i0.q
import i0.r
import i0.u
import y0.*

/**
 * Holds stateless helpers in the companion object; subclasses only supply the two callbacks
 * declared at the bottom.
 */
abstract class ComposeUiUtilsHeld {

    companion object {
        @JvmField
        var cachedIcon: L0.f_2? = null

        @JvmField
        var monetizationOnIcon: L0.f_2? = null

        @JvmField
        var cachedVector: L0.f_2? = null

        @JvmField
        var receiptIcon: L0.f_2? = null

        @JvmField
        var schoolIcon: L0.f_2? = null

        @JvmField
        var cachedImage: L0.f_2? = null

        @JvmField
        var travelExploreIcon: L0.f_2? = null

        @JvmField
        var cachedGraphic: L0.f_2? = null

        @JvmField
        var flag: Boolean = false

        /**
         * Uses the application context, so the resulting path does not depend on which Activity or
         * Service passed the context in.
         */
        @JvmStatic
        fun dataStoreFile(context: Context, fileName: String): File {
            // The file lives under filesDir, with a name built from fileName and "datastore/".
            return File(context.applicationContext.filesDir, Intrinsics.l(fileName, "datastore/"))
        }

        /**
         * Exact class equality, with no subtype or boxing match: a method returning int does not
         * match Integer::class.java, and one returning ArrayList does not match List.
         */
        @JvmStatic
        fun doesReturn(method: Method, clazz: Class<*>): Boolean {
            return method.returnType.equals(clazz)
        }

        /**
         * Converts the KClass to its Java class first, so the same exact-equality rule applies.
         */
        @JvmStatic
        fun doesReturnKClass(method: Method, clazz: KClass<*>): Boolean {
            return doesReturn(method, JvmClassMappingKt.b(clazz))
        }

        /**
         * fromIndex is inclusive and toIndex exclusive. Arrays.fill throws
         * IllegalArgumentException if fromIndex > toIndex and ArrayIndexOutOfBoundsException if
         * either index falls outside the array.
         */
        @JvmStatic
        fun fillRange(fromIndex: Int, toIndex: Int, element: Any?, array: Array<Any?>) {
            Arrays.fill(array, fromIndex, toIndex, element)
        }

        /**
         * Fills every slot; an empty array is left as is.
         */
        @JvmStatic
        fun fillLongs(longs: LongArray, value: Long) {
            val length = longs.size
            Arrays.fill(longs, 0, length, value)
        }

        @JvmStatic
        fun fillAll(array: Array<Any?>, element: Any?) {
            fillRange(0, array.size, element, array)
        }

        /**
         * Built on the first call and cached in monetizationOnIcon. The null check is the only
         * guard, so two threads calling at once can both build the vector, and the later write
         * wins.
         */
        @JvmStatic
        fun getMonetizationIcon(): L0.f_2 {
            val cached = monetizationOnIcon
            if (cached != null) {
                return cached
            }
            // Path coordinates below are in the same 0..24 space as the four 24f arguments.
            val builder = L0.e_2("Filled.MonetizationOn", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
            val brush = U_2(u_2.b)
            val path = A.i.i(12.0f, 2.0f)
            path.v(6.48f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f)
            path.M(4.48f, 10.0f, 10.0f, 10.0f)
            path.M(10.0f, -4.48f, 10.0f, -10.0f)
            path.L(17.52f, 2.0f, 12.0f, 2.0f)
            path.t()
            path.E(13.41f, 18.09f)
            path.C(13.41f, 20.0f)
            path.A(-2.67f)
            path.S(-1.93f)
            path.w(-1.71f, -0.36f, -3.16f, -1.46f, -3.27f, -3.4f)
            path.A(1.96f)
            path.w(0.1f, 1.05f, 0.82f, 1.87f, 2.65f, 1.87f)
            path.w(1.96f, 0.0f, 2.4f, -0.98f, 2.4f, -1.59f)
            path.w(0.0f, -0.83f, -0.44f, -1.61f, -2.67f, -2.14f)
            path.w(-2.48f, -0.6f, -4.18f, -1.62f, -4.18f, -3.67f)
            path.w(0.0f, -1.72f, 1.39f, -2.84f, 3.11f, -3.21f)
            path.C(10.74f, 4.0f)
            path.A(2.67f)
            path.S(1.95f)
            path.w(1.86f, 0.45f, 2.79f, 1.86f, 2.85f, 3.39f)
            path.C(14.3f, 9.34f)
            path.w(-0.05f, -1.11f, -0.64f, -1.87f, -2.22f, -1.87f)
            path.w(-1.5f, 0.0f, -2.4f, 0.68f, -2.4f, 1.64f)
            path.w(0.0f, 0.84f, 0.65f, 1.39f, 2.67f, 1.91f)
            path.M(4.18f, 1.39f, 4.18f, 3.91f)
            path.w(-0.01f, 1.83f, -1.38f, 2.83f, -3.12f, 3.16f)
            path.t()
            L0.e_2.a(builder, path.b as ArrayList<*>, brush)
            val built = builder.b()
            monetizationOnIcon = built
            return built
        }

        /**
         * Same build-once pattern as getMonetizationIcon, cached in receiptIcon.
         */
        @JvmStatic
        fun getReceiptIcon(): L0.f_2 {
            val cached = receiptIcon
            if (cached != null) {
                return cached
            }
            val builder = L0.e_2("Filled.Receipt", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
            val brush = U_2(u_2.b)
            val path = A.a_2(13)
            path.E(18.0f, 17.0f)
            path.C(6.0f, 17.0f)
            path.S(-2.0f)
            path.A(12.0f)
            path.S(2.0f)
            path.t()
            path.E(18.0f, 13.0f)
            path.C(6.0f, 13.0f)
            path.S(-2.0f)
            path.A(12.0f)
            path.S(2.0f)
            path.t()
            path.E(18.0f, 9.0f)
            path.C(6.0f, 9.0f)
            A.i.v(path, 6.0f, 7.0f, 12.0f, 2.0f)
            path.E(3.0f, 22.0f)
            path.D(1.5f, -1.5f)
            path.C(6.0f, 22.0f)
            path.D(1.5f, -1.5f)
            path.C(9.0f, 22.0f)
            path.D(1.5f, -1.5f)
            path.C(12.0f, 22.0f)
            path.D(1.5f, -1.5f)
            path.C(15.0f, 22.0f)
            path.D(1.5f, -1.5f)
            path.C(18.0f, 22.0f)
            path.D(1.5f, -1.5f)
            path.C(21.0f, 22.0f)
            path.C(21.0f, 2.0f)
            path.D(-1.5f, 1.5f)
            path.C(18.0f, 2.0f)
            path.D(-1.5f, 1.5f)
            path.C(15.0f, 2.0f)
            path.D(-1.5f, 1.5f)
            path.C(12.0f, 2.0f)
            path.D(-1.5f, 1.5f)
            path.C(9.0f, 2.0f)
            path.C(7.5f, 3.5f)
            path.C(6.0f, 2.0f)
            path.C(4.5f, 3.5f)
            path.C(3.0f, 2.0f)
            path.S(20.0f)
            path.t()
            L0.e_2.a(builder, path.b as ArrayList<*>, brush)
            val built = builder.b()
            receiptIcon = built
            return built
        }

        /**
         * Same build-once pattern, cached in schoolIcon; the "education" category reuses it.
         */
        @JvmStatic
        fun getSchoolIcon(): L0.f_2 {
            val cached = schoolIcon
            if (cached != null) {
                return cached
            }
            val builder = L0.e_2("Filled.School", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
            val brush = U_2(u_2.b)
            val path = A.a_2(13)
            path.E(5.0f, 13.18f)
            path.S(4.0f)
            path.C(12.0f, 21.0f)
            path.D(7.0f, -3.82f)
            path.S(-4.0f)
            path.C(12.0f, 17.0f)
            path.D(-7.0f, -3.82f)
            path.t()
            path.E(12.0f, 3.0f)
            path.C(1.0f, 9.0f)
            path.D(11.0f, 6.0f)
            path.D(9.0f, -4.91f)
            path.R(17.0f)
            path.A(2.0f)
            path.R(9.0f)
            path.C(12.0f, 3.0f)
            path.t()
            L0.e_2.a(builder, path.b as ArrayList<*>, brush)
            val built = builder.b()
            schoolIcon = built
            return built
        }

        /**
         * Backticks quote the identifier for SQL. For example, table "items" with type "INSERT"
         * gives `room_table_modification_trigger_items_INSERT`.
         */
        @JvmStatic
        fun getTriggerName(tableName: String, triggerType: String): String {
            return "`room_table_modification_trigger_" + tableName + "_" + triggerType + "`"
        }

        /**
         * Null, or any category not listed, falls through to the a0.g_2.J() fallback. The keys
         * match getCategoryColors, so a new category needs a branch in both places, or it gets the
         * fallback icon and palette[2].
         */
        @JvmStatic
        fun getCategoryIcon(category: String?): L0.f_2 {
            // Locale.ROOT keeps the match independent of the device locale. Under a Turkish
            // locale, for example, "INCOME" would otherwise lowercase to a dotless ı and miss
            // "income".
            val lowerCase: String? = category?.lowercase(Locale.ROOT)
            if (lowerCase != null) {
                when (lowerCase) {
                    "groceries" -> {
                        // Each inline branch caches its vector in a static field on another
                        // holder, so later calls with the same category return the same instance.
                        val cached = a0.a_2.a
                        if (cached != null) {
                            return cached
                        }
                        val builder = L0.e_2("Filled.LocalGroceryStore", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                        val brush = U_2(u_2.b)
                        val path = A.i.i(7.0f, 18.0f)
                        path.w(-1.1f, 0.0f, -1.99f, 0.9f, -1.99f, 2.0f)
                        path.L(5.9f, 22.0f, 7.0f, 22.0f)
                        path.M(2.0f, -0.9f, 2.0f, -2.0f)
                        path.M(-0.9f, -2.0f, -2.0f, -2.0f)
                        path.t()
                        path.E(1.0f, 2.0f)
                        path.S(2.0f)
                        path.A(2.0f)
                        path.D(3.6f, 7.59f)
                        path.D(-1.35f, 2.45f)
                        path.w(-0.16f, 0.28f, -0.25f, 0.61f, -0.25f, 0.96f)
                        path.w(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
                        path.A(12.0f)
                        path.S(-2.0f)
                        path.C(7.42f, 15.0f)
                        path.w(-0.14f, 0.0f, -0.25f, -0.11f, -0.25f, -0.25f)
                        path.D(0.03f, -0.12f)
                        path.D(0.9f, -1.63f)
                        path.A(7.45f)
                        path.w(0.75f, 0.0f, 1.41f, -0.41f, 1.75f, -1.03f)
                        path.D(3.58f, -6.49f)
                        path.w(0.08f, -0.14f, 0.12f, -0.31f, 0.12f, -0.48f)
                        path.w(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f)
                        path.C(5.21f, 4.0f)
                        path.D(-0.94f, -2.0f)
                        path.C(1.0f, 2.0f)
                        path.t()
                        path.E(17.0f, 18.0f)
                        path.w(-1.1f, 0.0f, -1.99f, 0.9f, -1.99f, 2.0f)
                        path.M(0.89f, 2.0f, 1.99f, 2.0f)
                        path.M(2.0f, -0.9f, 2.0f, -2.0f)
                        path.M(-0.9f, -2.0f, -2.0f, -2.0f)
                        path.t()
                        L0.e_2.a(builder, path.b as ArrayList<*>, brush)
                        val built = builder.b()
                        a0.a_2.a = built
                        return built
                    }
                    "dining" -> {
                        val cached = a0.c_2.e
                        if (cached != null) {
                            return cached
                        }
                        val builder = L0.e_2("Filled.Restaurant", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                        val brush = U_2(u_2.b)
                        val path = A.i.j(11.0f, 9.0f, 9.0f, 9.0f)
                        path.C(9.0f, 2.0f)
                        path.C(7.0f, 2.0f)
                        path.S(7.0f)
                        path.C(5.0f, 9.0f)
                        path.C(5.0f, 2.0f)
                        path.C(3.0f, 2.0f)
                        path.S(7.0f)
                        path.w(0.0f, 2.12f, 1.66f, 3.84f, 3.75f, 3.97f)
                        path.C(6.75f, 22.0f)
                        path.A(2.5f)
                        path.S(-9.03f)
                        path.v(11.34f, 12.84f, 13.0f, 11.12f, 13.0f, 9.0f)
                        A.i.v(path, 13.0f, 2.0f, -2.0f, 7.0f)
                        path.E(16.0f, 6.0f)
                        path.S(8.0f)
                        path.A(2.5f)
                        path.S(8.0f)
                        path.C(21.0f, 22.0f)
                        path.C(21.0f, 2.0f)
                        path.w(-2.76f, 0.0f, -5.0f, 2.24f, -5.0f, 4.0f)
                        path.t()
                        L0.e_2.a(builder, path.b as ArrayList<*>, brush)
                        val built = builder.b()
                        a0.c_2.e = built
                        return built
                    }
                    "income" -> return a.a_2.G()
                    "travel" -> {
                        val cached = travelExploreIcon
                        if (cached != null) {
                            return cached
                        }
                        val builder = L0.e_2("Filled.TravelExplore", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                        val brush = U_2(u_2.b)
                        val path = A.i.i(19.3f, 16.9f)
                        path.w(0.4f, -0.7f, 0.7f, -1.5f, 0.7f, -2.4f)
                        path.w(0.0f, -2.5f, -2.0f, -4.5f, -4.5f, -4.5f)
                        path.L(11.0f, 12.0f, 11.0f, 14.5f)
                        path.M(2.0f, 4.5f, 4.5f, 4.5f)
                        path.w(0.9f, 0.0f, 1.7f, -0.3f, 2.4f, -0.7f)
                        path.D(3.2f, 3.2f)
                        path.D(1.4f, -1.4f)
                        path.C(19.3f, 16.9f)
                        path.t()
                        path.E(15.5f, 17.0f)
                        path.w(-1.4f, 0.0f, -2.5f, -1.1f, -2.5f, -2.5f)
                        path.M(1.1f, -2.5f, 2.5f, -2.5f)
                        path.M(2.5f, 1.1f, 2.5f, 2.5f)
                        path.L(16.9f, 17.0f, 15.5f, 17.0f)
                        path.t()
                        path.E(12.0f, 20.0f)
                        path.S(2.0f)
                        path.v(6.48f, 22.0f, 2.0f, 17.52f, 2.0f, 12.0f)
                        path.v(2.0f, 6.48f, 6.48f, 2.0f, 12.0f, 2.0f)
                        path.w(4.84f, 0.0f, 8.87f, 3.44f, 9.8f, 8.0f)
                        path.A(-2.07f)
                        path.w(-0.64f, -2.46f, -2.4f, -4.47f, -4.73f, -5.41f)
                        path.R(5.0f)
                        path.w(0.0f, 1.1f, -0.9f, 2.0f, -2.0f, 2.0f)
                        path.A(-2.0f)
                        path.S(2.0f)
                        path.w(0.0f, 0.55f, -0.45f, 1.0f, -1.0f, 1.0f)
                        path.z(8.0f)
                        path.S(2.0f)
                        path.A(2.0f)
                        path.S(3.0f)
                        path.z(9.0f)
                        path.D(-4.79f, -4.79f)
                        path.v(4.08f, 10.79f, 4.0f, 11.38f, 4.0f, 12.0f)
                        path.v(4.0f, 16.41f, 7.59f, 20.0f, 12.0f, 20.0f)
                        path.t()
                        L0.e_2.a(builder, path.b as ArrayList<*>, brush)
                        val built = builder.b()
                        travelExploreIcon = built
                        return built
                    }
                    "fitness" -> {
                        val cached = N3.g_2.i_2
                        if (cached != null) {
                            return cached
                        }
                        val builder = L0.e_2("Filled.FitnessCenter", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                        val brush = U_2(u_2.b)
                        val path = A.i.j(20.57f, 14.86f, 22.0f, 13.43f)
                        path.C(20.57f, 12.0f)
                        path.C(17.0f, 15.57f)
                        path.C(8.43f, 7.0f)
                        path.C(12.0f, 3.43f)
                        path.C(10.57f, 2.0f)
                        path.C(9.14f, 3.43f)
                        path.C(7.71f, 2.0f)
                        path.C(5.57f, 4.14f)
                        path.C(4.14f, 2.71f)
                        path.C(2.71f, 4.14f)
                        path.D(1.43f, 1.43f)
                        path.C(2.0f, 7.71f)
                        path.D(1.43f, 1.43f)
                        path.C(2.0f, 10.57f)
                        path.C(3.43f, 12.0f)
                        path.C(7.0f, 8.43f)
                        path.C(15.57f, 17.0f)
                        path.C(12.0f, 20.57f)
                        path.C(13.43f, 22.0f)
                        path.D(1.43f, -1.43f)
                        path.C(16.29f, 22.0f)
                        path.D(2.14f, -2.14f)
                        path.D(1.43f, 1.43f)
                        path.D(1.43f, -1.43f)
                        path.D(-1.43f, -1.43f)
                        path.C(22.0f, 16.29f)
                        path.t()
                        L0.e_2.a(builder, path.b as ArrayList<*>, brush)
                        val built = builder.b()
                        N3.g_2.i_2 = built
                        return built
                    }
                    "shopping" -> return a0.e_2.s()
                    "education" -> return getSchoolIcon()
                    "emi" -> return getReceiptIcon()
                    "fuel" -> return N3.g_2.z()
                    "rent" -> {
                        val cached = V3.a_2.i_2
                        if (cached != null) {
                            return cached
                        }
                        val builder = L0.e_2("Filled.House", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                        val brush = U_2(u_2.b)
                        val path = A.a_2(13)
                        path.E(19.0f, 9.3f)
                        path.R(4.0f)
                        path.A(-3.0f)
                        path.S(2.6f)
                        path.C(12.0f, 3.0f)
                        path.C(2.0f, 12.0f)
                        path.A(3.0f)
                        path.S(8.0f)
                        path.A(5.0f)
                        path.S(-6.0f)
                        path.A(4.0f)
                        path.S(6.0f)
                        path.A(5.0f)
                        path.S(-8.0f)
                        path.A(3.0f)
                        path.C(19.0f, 9.3f)
                        path.t()
                        path.E(10.0f, 10.0f)
                        path.w(0.0f, -1.1f, 0.9f, -2.0f, 2.0f, -2.0f)
                        path.M(2.0f, 0.9f, 2.0f, 2.0f)
                        path.z(10.0f)
                        path.t()
                        L0.e_2.a(builder, path.b as ArrayList<*>, brush)
                        val built = builder.b()
                        V3.a_2.i_2 = built
                        return built
                    }
                    "insurance" -> {
                        val cached = a0.d_2.f
                        if (cached != null) {
                            return cached
                        }
                        val builder = L0.e_2("Filled.Shield", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                        val brush = U_2(u_2.b)
                        // This branch adds path nodes to the list directly instead of going
                        // through a path builder. The capacity of 32 is only an initial size.
                        val nodes = ArrayList<Any>(32)
                        nodes.add(n_2(12.0f, 1.0f))
                        nodes.add(m_2(3.0f, 5.0f))
                        nodes.add(z_2(6.0f))
                        nodes.add(s_2(0.0f, 5.55f, 3.84f, 10.74f, 9.0f, 12.0f))
                        nodes.add(s_2(5.16f, -1.26f, 9.0f, -6.45f, 9.0f, -12.0f))
                        nodes.add(A_2(5.0f))
                        nodes.add(L0.u_2(-9.0f, -4.0f))
                        nodes.add(j_2.c)
                        L0.e_2.a(builder, nodes, brush)
                        val built = builder.b()
                        a0.d_2.f = built
                        return built
                    }
                    "tolls" -> return a0.e_2.v()
                    "entertainment" -> {
                        val cached = q3.s_2.e
                        if (cached != null) {
                            return cached
                        }
                        val builder = L0.e_2("Filled.ConfirmationNumber", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false,
                            96)
                        val brush = U_2(u_2.b)
                        val path = A.a_2(13)
                        path.E(22.0f, 10.0f)
                        path.R(6.0f)
                        path.w(0.0f, -1.11f, -0.9f, -2.0f, -2.0f, -2.0f)
                        path.z(4.0f)
                        path.v(2.9f, 4.0f, 2.01f, 4.89f, 2.01f, 6.0f)
                        path.S(4.0f)
                        path.v(3.11f, 10.0f, 4.0f, 10.9f, 4.0f, 12.0f)
                        path.M(-0.89f, 2.0f, -2.0f, 2.0f)
                        path.S(4.0f)
                        path.w(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
                        path.A(16.0f)
                        path.w(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
                        path.S(-4.0f)
                        path.w(-1.1f, 0.0f, -2.0f, -0.9f, -2.0f, -2.0f)
                        path.L(20.9f, 10.0f, 22.0f, 10.0f)
                        path.t()
                        path.E(13.0f, 17.5f)
                        path.A(-2.0f)
                        path.S(-2.0f)
                        path.A(2.0f)
                        path.R(17.5f)
                        path.t()
                        path.E(13.0f, 13.0f)
                        path.A(-2.0f)
                        path.S(-2.0f)
                        path.A(2.0f)
                        path.R(13.0f)
                        path.t()
                        path.E(13.0f, 8.5f)
                        path.A(-2.0f)
                        path.S(-2.0f)
                        path.A(2.0f)
                        path.R(8.5f)
                        path.t()
                        L0.e_2.a(builder, path.b as ArrayList<*>, brush)
                        val built = builder.b()
                        q3.s_2.e = built
                        return built
                    }
                    "medical" -> {
                        val cached = a0.b_2.a_4
                        if (cached != null) {
                            return cached
                        }
                        val builder = L0.e_2("Filled.LocalHospital", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                        val brush = U_2(u_2.b)
                        val path = A.i.j(19.0f, 3.0f, 5.0f, 3.0f)
                        path.w(-1.1f, 0.0f, -1.99f, 0.9f, -1.99f, 2.0f)
                        path.C(3.0f, 19.0f)
                        path.w(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
                        path.A(14.0f)
                        path.w(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
                        path.C(21.0f, 5.0f)
                        path.w(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f)
                        path.t()
                        path.E(18.0f, 14.0f)
                        path.A(-4.0f)
                        path.S(4.0f)
                        path.A(-4.0f)
                        path.S(-4.0f)
                        path.C(6.0f, 14.0f)
                        path.S(-4.0f)
                        path.A(4.0f)
                        path.C(10.0f, 6.0f)
                        path.A(4.0f)
                        path.S(4.0f)
                        path.A(4.0f)
                        path.S(4.0f)
                        path.t()
                        L0.e_2.a(builder, path.b as ArrayList<*>, brush)
                        val built = builder.b()
                        a0.b_2.a_4 = built
                        return built
                    }
                    "transport" -> {
                        val cached = y3.f_2.g
                        if (cached != null) {
                            return cached
                        }
                        val builder = L0.e_2("Filled.DirectionsBus", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                        val brush = U_2(u_2.b)
                        val path = A.i.i(4.0f, 16.0f)
                        path.w(0.0f, 0.88f, 0.39f, 1.67f, 1.0f, 2.22f)
                        path.C(5.0f, 20.0f)
                        path.w(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f)
                        path.A(1.0f)
                        path.w(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f)
                        path.S(-1.0f)
                        path.A(8.0f)
                        path.S(1.0f)
                        path.w(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f)
                        path.A(1.0f)
                        path.w(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f)
                        path.S(-1.78f)
                        path.w(0.61f, -0.55f, 1.0f, -1.34f, 1.0f, -2.22f)
                        path.C(20.0f, 6.0f)
                        path.w(0.0f, -3.5f, -3.58f, -4.0f, -8.0f, -4.0f)
                        path.M(-8.0f, 0.5f, -8.0f, 4.0f)
                        path.S(10.0f)
                        path.t()
                        path.E(7.5f, 17.0f)
                        path.w(-0.83f, 0.0f, -1.5f, -0.67f, -1.5f, -1.5f)
                        path.L(6.67f, 14.0f, 7.5f, 14.0f)
                        path.M(1.5f, 0.67f, 1.5f, 1.5f)
                        path.L(8.33f, 17.0f, 7.5f, 17.0f)
                        path.t()
                        path.E(16.5f, 17.0f)
                        path.w(-0.83f, 0.0f, -1.5f, -0.67f, -1.5f, -1.5f)
                        path.M(0.67f, -1.5f, 1.5f, -1.5f)
                        path.M(1.5f, 0.67f, 1.5f, 1.5f)
                        path.M(-0.67f, 1.5f, -1.5f, 1.5f)
                        path.t()
                        path.E(18.0f, 11.0f)
                        path.C(6.0f, 11.0f)
                        A.i.v(path, 6.0f, 6.0f, 12.0f, 5.0f)
                        L0.e_2.a(builder, path.b as ArrayList<*>, brush)
                        val built = builder.b()
                        y3.f_2.g = built
                        return built
                    }
                    "utilities" -> return n5.l_2.D()
                    "transfer" -> return N3.g_2.s()
                    "savings" -> return a0.d_2.v()
                    else -> {
                    }
                }
            }
            return a0.g_2.J()
        }

        /**
         * Only a factor below 1 changes the color. NaN fails every comparison, so without the
         * isNaN test !(NaN >= 1) would be true and NaN would reach the multiplication. Negative
         * factors are not filtered out.
         */
        @JvmStatic
        fun scaleColor(factor: Float, color: Long): Long {
            if (!factor.isNaN() && !(factor >= 1.0f)) {
                return u_2.b(u_2.d(color) * factor, color)
            }
            return color
        }

        @JvmStatic
        fun scanParentsForHint(connection: InputConnection?, info: EditorInfo, view: TextView) {
            if (connection != null && info.hintText == null) {
                // Walks the parent chain without reading anything from it.
                var parent: ViewParent? = view.parent
                while (parent is View) {
                    parent = parent.parent
                }
            }
        }

        /**
         * Returns null when the response has no headers, or when any Cache-Control token is
         * no-cache or no-store. Otherwise it builds an entry whose expiry times are absolute epoch
         * milliseconds on the local clock.
         */
        @JvmStatic
        fun parseCacheHeaders(response: W3.i): W3.b_2? {
            // Taken once, so the soft and final expiry are both measured from the same instant.
            val now = System.currentTimeMillis()
            val headers = response.c ?: return null
            val dateHeader = headers.get("Date") as String?
            val serverDate: Long
            if (dateHeader != null) {
                // An unparsable Date gives 0, which later disables the Expires-based path.
                serverDate = parseDateAsEpoch(dateHeader)
            } else {
                serverDate = 0L
            }
            val cacheControl = headers.get("Cache-Control") as String?
            var hasCacheControl = false
            var mustRevalidate = false
            var maxAge = 0L
            var staleWhileRevalidate = 0L
            if (cacheControl != null) {
                // Tokens are trimmed and compared case-sensitively. A quoted value or an
                // upper-case directive is not recognised.
                val tokens = Pattern.compile(",").split(cacheControl, 0)
                for (index in tokens.indices) {
                    val token = tokens[index].trim { it <= ' ' }
                    if (token == "no-cache" || token == "no-store") {
                        // A single no-cache or no-store token anywhere in the header stops caching
                        // entirely, even if max-age appears earlier in the same header.
                        return null
                    }
                    if (token.startsWith("max-age=")) {
                        try {
                            // The 8 skips the "max-age=" prefix. A malformed number leaves maxAge
                            // at its previous value, 0 unless an earlier max-age token parsed.
                            maxAge = java.lang.Long.parseLong(token.substring(8))
                        } catch (e: Exception) {
                        }
                    } else if (token.startsWith("stale-while-revalidate=")) {
                        try {
                            // The 23 skips the "stale-while-revalidate=" prefix. A malformed
                            // number is ignored in the same way.
                            staleWhileRevalidate = java.lang.Long.parseLong(token.substring(23))
                        } catch (e: Exception) {
                        }
                    } else if (token == "must-revalidate" || token == "proxy-revalidate") {
                        mustRevalidate = true
                    }
                }
                // Set even when no directive parsed, so any Cache-Control header switches off the
                // Expires fallback. A header holding only "public", for example, gives softExpire
                // = now.
                hasCacheControl = true
            }
            val expiresHeader = headers.get("Expires") as String?
            val serverExpires: Long
            if (expiresHeader != null) {
                serverExpires = parseDateAsEpoch(expiresHeader)
            } else {
                serverExpires = 0L
            }
            val lastModifiedHeader = headers.get("Last-Modified") as String?
            val lastModified = if (lastModifiedHeader != null) parseDateAsEpoch(lastModifiedHeader) else 0L
            val etag = headers.get("ETag") as String?
            val finalExpire: Long
            val softExpire: Long
            // Example: max-age=60, stale-while-revalidate=30, now=1,000,000 gives softExpire
            // 1,060,000 and finalExpire 1,090,000. must-revalidate or proxy-revalidate drops the
            // stale window, so finalExpire is 1,060,000.
            if (hasCacheControl) {
                softExpire = maxAge * 1000L + now
                finalExpire = if (mustRevalidate) softExpire else staleWhileRevalidate * 1000L + softExpire
            } else {
                // Uses the server's own Expires minus Date and adds it to the local now, so clock
                // skew between client and server does not shift the lifetime. A missing Date, or
                // an Expires before Date, gives 0, meaning already expired.
                if (serverDate > 0L && serverExpires >= serverDate) {
                    softExpire = serverExpires - serverDate + now
                } else {
                    softExpire = 0L
                }
                // Without Cache-Control there is no stale window, so both expiries are the same.
                finalExpire = softExpire
            }
            val entry = W3.b_2()
            entry.a = response.b
            entry.b = etag
            entry.f = softExpire
            entry.e = finalExpire
            entry.c = serverDate
            entry.d = lastModified
            entry.g = headers
            entry.h = response.d
            return entry
        }

        /**
         * Only parameters after the first ';' are examined, because the first part is the media
         * type. For example, "text/html; charset=ISO-8859-1" returns "ISO-8859-1".
         */
        @JvmStatic
        fun getCharset(map: Map<String, String>?): String {
            if (map != null) {
                val contentType = map["Content-Type"]
                if (contentType != null) {
                    val parts = Pattern.compile(";").split(contentType, 0)
                    for (index in 1 until parts.size) {
                        // Splitting on "=" must give exactly two parts, so "charset=a=b" is
                        // skipped. The name match is case-sensitive, and a quoted value is
                        // returned with its quotes.
                        val pair = Pattern.compile("=").split(parts[index].trim { it <= ' ' }, 0)
                        if (pair.size == 2 && pair[0] == "charset") {
                            return pair[1]
                        }
                    }
                }
            }
            // Used when there is no map, no Content-Type entry, or no charset parameter.
            return "utf-8"
        }

        /**
         * Parses the HTTP date form, such as "Sun, 06 Nov 1994 08:49:37 GMT", and returns epoch
         * milliseconds. Any unparsable input returns 0.
         */
        @JvmStatic
        fun parseDateAsEpoch(dateStr: String): Long {
            try {
                // A new SimpleDateFormat is created on each call, so no instance is shared between
                // threads. Locale.US keeps day and month names in English whatever the device
                // language.
                val format: DateFormat = SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss zzz", Locale.US)
                format.timeZone = TimeZone.getTimeZone("GMT")
                return format.parse(dateStr).time
            } catch (e: ParseException) {
                // "0" and "-1" are logged through W3.z_2.d without the exception. Every other
                // failure goes to Log.e with the stack trace. Only ParseException is caught; other
                // runtime exceptions propagate.
                if ("0" != dateStr && "-1" != dateStr) {
                    Log.e("Volley", W3.z_2.a("Unable to parse dateStr: %s, falling back to 0", dateStr), e)
                } else {
                    W3.z_2.d("Unable to parse dateStr: %s, falling back to 0", dateStr)
                }
                return 0L
            }
        }

        /**
         * offset packs two float bit patterns: x in the high 32 bits and y in the low 32.
         * intOffset packs two signed ints the same way. For example, (1.5f, 2.0f) plus (3, -1)
         * gives (4.5f, 1.0f).
         */
        @JvmStatic
        fun plusIntOffset(offset: Long, intOffset: Long): Long {
            val x = Float.fromBits((offset shr 32).toInt()) + (intOffset shr 32).toInt()
            // The mask keeps only the low half; toInt() then restores the sign of y, so a negative
            // int component is read correctly.
            val y = Float.fromBits((offset and 0xffffffffL).toInt()) + (intOffset and 0xffffffffL).toInt()
            // y is masked before the OR so that its sign bits cannot overwrite x in the high half.
            return (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
        }

        /**
         * Rounds each float half to an int with Math.round, which rounds ties upward: 2.5 becomes
         * 3 and -2.5 becomes -2. NaN becomes 0.
         */
        @JvmStatic
        fun roundToIntOffset(offset: Long): Long {
            val roundedX = Math.round(Float.fromBits((offset shr 32).toInt()))
            // The low int is masked to 32 bits so that a negative y does not fill the high half
            // with ones.
            return (Math.round(Float.fromBits((offset and 0xffffffffL).toInt())).toLong() and 0xffffffffL) or
                (roundedX.toLong() shl 32)
        }

        /**
         * Each child is translated with a context derived from the parent info and the child's
         * position. The index must match the child's order in the list.
         */
        @JvmStatic
        fun translateChildren(views: RemoteViews, translationContext: O0_2, parentInfo: l0_2, children: ArrayList<*>) {
            i6.g_2.c1(children, 10).forEachIndexed { index, child ->
                translateEmittable(views, translationContext.b(parentInfo, index), child as h_2)
            }
        }

        /**
         * The slot position is index plus a base of writer.n - writer.i[writer.j - 1].b. writer.j
         * must be at least 1, or the lookup reads index -1.
         */
        @JvmStatic
        fun setSlot(writer: L_2, index: Int, value: Any?) {
            writer.m[writer.n - writer.i[writer.j - 1].b + index] = value
        }

        /**
         * Computes the same base as setSlot once and writes both values at that base.
         */
        @JvmStatic
        fun setTwoSlots(writer: L_2, firstIndex: Int, firstValue: Any?, secondIndex: Int, secondValue: Any?) {
            val base = writer.n - writer.i[writer.j - 1].b
            val slots = writer.m
            slots[firstIndex + base] = firstValue
            slots[base + secondIndex] = secondValue
        }

        /**
         * A null prefix returns false and an empty prefix returns true. A prefix longer than bytes
         * returns false without comparing anything.
         */
        @JvmStatic
        fun startsWith(bytes: ByteArray, prefix: ByteArray?): Boolean {
            if (prefix != null && bytes.size >= prefix.size) {
                for (index in prefix.indices) {
                    if (bytes[index] != prefix[index]) {
                        return false
                    }
                }
                return true
            }
            return false
        }

        @JvmStatic
        fun getActivityAnimationRes(context: Context, attribute: Int): Int {
            // Reads the attribute from the platform Animation_Activity style.
            val array: TypedArray = context.obtainStyledAttributes(android.R.style.Animation_Activity, intArrayOf(attribute))
            // Returns -1 when the style does not define the attribute.
            val resourceId = array.getResourceId(0, -1)
            // TypedArray instances are pooled by the platform and must be recycled once read; the
            // id has already been copied out.
            array.recycle()
            return resourceId
        }

        /**
         * Turns one emittable into RemoteViews calls. Unknown element types throw
         * IllegalArgumentException at the end.
         */
        @JvmStatic
        fun translateEmittable(views: RemoteViews, translationContext: O0_2, element: h_2) {
            if (element is z2.g_2) {
                val layoutType = v0_2.Box
                val size = element.b.size
                val modifier = element.c
                val alignment = element.d
                val horizontal = alignment.a
                val viewInfo = t0_2.b(views, translationContext, layoutType, size, modifier, z2.a_2(horizontal),
                    z2.b_2(alignment.b))
                t2.u_2.a(translationContext, views, element.c, viewInfo)
                val children = element.b
                // Box alignment is pushed into each child's modifier before the children are
                // translated; otherwise the children would not carry the box's alignment.
                for (child in children as ArrayList<h_2>) {
                    child.c(child.b().d(t2.a_2(element.d)))
                }
                translateChildren(views, translationContext, viewInfo, children)
                return
            }
            if (element is z2.h_2) {
                val sdkInt = Build.VERSION.SDK_INT
                val selectableGroup = x0_2.r
                // RadioColumn is used only on API 31 and above, and only when the modifier
                // contains the selectable-group element. Older devices fall back to a plain
                // Column.
                val layoutType = if (sdkInt >= 31 && element.c.c(selectableGroup)) v0_2.RadioColumn else v0_2.Column
                val size = element.b.size
                val modifier = element.c
                val horizontalAlignment = element.e
                val viewInfo = t0_2.b(views, translationContext, layoutType, size, modifier,
                    z2.a_2(horizontalAlignment), null)
                val horizontal = element.e
                val vertical = element.d
                // 8388611 is Gravity.START, 8388613 Gravity.END and 1 Gravity.CENTER_HORIZONTAL.
                // Code 0 keeps START; any other unknown code logs a warning and also keeps START.
                var horizontalGravity = 8388611
                if (horizontal != 0) {
                    if (horizontal == 2) {
                        horizontalGravity = 8388613
                    } else if (horizontal == 1) {
                        horizontalGravity = 1
                    } else {
                        Log.w("GlanceAppWidget", "Unknown horizontal alignment: " + z2.a_2.b(horizontal))
                    }
                }
                // 48 is Gravity.TOP, 80 Gravity.BOTTOM and 16 Gravity.CENTER_VERTICAL; code 0
                // keeps TOP. For example, vertical 1 with horizontal 2 gives 16 or 8388613.
                var verticalGravity = 48
                if (vertical != 0) {
                    if (vertical == 2) {
                        verticalGravity = 80
                    } else if (vertical == 1) {
                        verticalGravity = 16
                    } else {
                        Log.w("GlanceAppWidget", "Unknown vertical alignment: " + z2.b_2.b(vertical))
                    }
                }
                val gravity = verticalGravity or horizontalGravity
                views.setInt(viewInfo.a, "setGravity", gravity)
                // Modifiers are applied with a copied context rather than translationContext
                // itself; the children still receive the original context.
                t2.u_2.a(O0_2.a(translationContext, 0, null, null, null, 0L, null, 28671), views, element.c, viewInfo)
                val children = element.b
                translateChildren(views, translationContext, viewInfo, children)
                if (element.c.c(selectableGroup) && (children == null || !children.isEmpty())) {
                    for (child in children as ArrayList<h_2>) {
                    }
                }
            } else {
                if (element is C2.a_2) {
                    val viewInfo = t0_2.c(views, translationContext, v0_2.Text, element.d)
                    val text = element.a
                    val style = element.b
                    val maxLines = element.c
                    val viewId = viewInfo.a
                    // Int.MAX_VALUE means no limit was set, so setMaxLines is not called and the
                    // view keeps its own value.
                    if (maxLines != Int.MAX_VALUE) {
                        views.setInt(viewId, "setMaxLines", maxLines)
                    }
                    // Without a style, only the plain text and the max lines are set; the size and
                    // color stay as the layout defines them.
                    if (style == null) {
                        views.setTextViewText(viewId, text)
                    } else {
                        val spannable = SpannableString(text)
                        val length = spannable.length
                        val fontSize = style.b
                        if (fontSize != null) {
                            val packedSize = fontSize.a
                            // Only one unit encoding is accepted in the packed size; any other
                            // unit throws instead of being converted.
                            if ((0xff00000000L and packedSize) != 4294967296L) {
                                throw IllegalArgumentException("Only Sp is currently supported for font sizes")
                            }
                            // Unit 2 is TypedValue.COMPLEX_UNIT_SP.
                            views.setTextViewTextSize(viewId, 2, p_2.c(packedSize))
                        }
                        val spans = ArrayList<ParcelableSpan>()
                        val context = translationContext.a
                        if (style.c != null) {
                            spans.add(TextAppearanceSpan(context, 2131755202))
                        }
                        for (span in spans) {
                            // Flag 17 is SPAN_INCLUSIVE_EXCLUSIVE. Each span covers the whole
                            // text.
                            spannable.setSpan(span, 0, length, 17)
                        }
                        views.setTextViewText(viewId, spannable)
                        val color = style.a
                        if (color != null) {
                            views.setTextColor(viewId, B_2.C(color.a))
                        } else {
                            // With no color, a warning is logged and the view keeps its existing
                            // text color.
                            Log.w("GlanceAppWidget", "Unexpected text color: " + color)
                        }
                    }
                    t2.u_2.a(translationContext, views, element.d, viewInfo)
                    return
                }
                if (element is r2.i) {
                    val modifier = element.a
                    val key = r2.d_2.c
                    val unsetDimension: D2.d_2? = null
                    if (modifier.a(null, key) != null) {
                        throw ClassCastException()
                    }
                    val contentScale = element.c
                    val layoutType: v0_2
                    // Content scale 0 maps to crop, 1 to fit and 2 to fill bounds. Any other value
                    // logs a warning and uses the plain ImageFit layout.
                    if (contentScale == 0) {
                        layoutType = v0_2.ImageCropDecorative
                    } else if (contentScale == 1) {
                        layoutType = v0_2.ImageFitDecorative
                    } else if (contentScale == 2) {
                        layoutType = v0_2.ImageFillBoundsDecorative
                    } else {
                        Log.w("GlanceAppWidget", "Unsupported ContentScale user: " + q_2.e(element.c))
                        layoutType = v0_2.ImageFit
                    }
                    val viewInfo = t0_2.c(views, translationContext, layoutType, element.a)
                    val provider = element.b
                    // A provider that is not present cannot be translated, so the whole
                    // translation fails here.
                    if (provider == null) {
                        throw IllegalArgumentException("An unsupported ImageProvider type was used.")
                    }
                    val resId = provider.b
                    val viewId = viewInfo.a
                    views.setImageViewResource(viewId, resId)
                    t2.u_2.a(translationContext, views, element.a, viewInfo)
                    var adjustViewBounds = true
                    // adjustViewBounds can stay true only for content scale 1; every other scale
                    // sets it to false.
                    if (element.c == 1) {
                        val widthModifier = element.a.a(null, x2.a_2.b) as z2.l_2?
                        val wrap: Any = D2.d_2.a
                        val widthDimension: Any? = if (widthModifier != null) wrap else null
                        val expand: Any = D2.e_2.a
                        if (widthDimension != expand &&
                            (if ((element.a.a(null, x2.a_2.c) as z2.i?) != null) wrap else unsetDimension) != expand
                        ) {
                            adjustViewBounds = false
                        }
                    } else {
                        adjustViewBounds = false
                    }
                    views.setBoolean(viewId, "setAdjustViewBounds", adjustViewBounds)
                    return
                }
                if (element !is F_2) {
                    throw IllegalArgumentException("Unknown element type " + element.javaClass.canonicalName)
                }
                val sizeBox: r2.j_2 = element
                val size = sizeBox.b.size
                val children = sizeBox.b
                // Normalization upstream must leave a size box with at most one child. Zero
                // children is allowed and emits nothing.
                if (size > 1) {
                    val message = "Size boxes can only have at most one child " + children.size +
                        ". The normalization of the composition tree failed."
                    throw IllegalArgumentException(message)
                }
                val child = i6.g_2.F0(children) as h_2?
                if (child != null) {
                    translateEmittable(views, translationContext, child)
                }
            }
        }

        /**
         * The mask 0x93 with 146 is true only when neither parameter changed and the force bit 0
         * is clear. In that case, and if composer.F() allows it, the body is skipped.
         */
        @JvmStatic
        fun WishlistAmountDialog(entity: WishlistItemEntity, onConfirm: Function1<*, *>, onDismiss: Function0<*>,
                composer: i0.L_2, changed: Int) {
            composer.d0(977582561)
            if (((changed or (if (composer.g(entity)) 4 else 2) or (if (composer.i(onConfirm)) 32 else 16)) and 0x93) == 146 &&
                composer.F()) {
                composer.W()
            } else {
                composer.b0(1499491419)
                // The amount text is created once, as "", and kept across recompositions until the
                // dialog leaves the composition.
                var amountSlot: Any? = composer.Q()
                if (amountSlot === i0.m_2.a) {
                    amountSlot = i0.h_2.r("")
                    composer.m0(amountSlot)
                }
                val amount = amountSlot as i0_2
                composer.q(false)
                I2_2.a(onDismiss, s0.f_2.e(823314985, d6.f_2(onConfirm, amount, 0), composer), null,
                    s0.f_2.e(1249869483, y_2(onDismiss, 8), composer), s0.f_2.e(1676423981, d6.g_2(entity, 0), composer),
                    s0.f_2.e(-257782418, O_2(9, amount), composer), null, 0L, 0L, 0L, 0L, 0.0f, null, composer, 1772598, 16276)
            }
            // Recomposition re-invokes this function with the same arguments through the stored
            // lambda.
            val scope = composer.u()
            if (scope != null) {
                scope.d = m1_2(entity, onConfirm, onDismiss, changed, 19)
            }
        }

        /**
         * Builds the RemoteViews for one widget. Roots made only of size boxes produce one view
         * per size; any other root produces a single view.
         */
        @JvmStatic
        fun translateComposition(context: Context, widgetId: Int, root: B0_2, layoutConfig: p0_2, layoutIndex: Int,
                componentName: ComponentName?): RemoteViews {
            // layoutDirection 1 is View.LAYOUT_DIRECTION_RTL, so the context records right-to-left
            // for that configuration.
            val translationContext = O0_2(context, widgetId,
                context.resources.configuration.layoutDirection == 1, layoutConfig, -1,
                false, AtomicInteger(1), l0_2(0, 0, null, 7), AtomicBoolean(false), 9205357640488583168L,
                -1, false, null, componentName)
            val children = root.b
            // A root that has any child other than a size box is translated as a single child.
            if (children == null || !children.isEmpty()) {
                for (child in children as ArrayList<h_2>) {
                    if (child !is F_2) {
                        val single = i6.g_2.W0(children) as h_2
                        val rootInfo = t0_2.a(translationContext, single.b(), layoutIndex)
                        val childContext = translationContext.b(rootInfo.b, 0)
                        val forceAdjust = AtomicBoolean(false)
                        val rootContext = O0_2.a(childContext, 0, AtomicInteger(1), null, forceAdjust, 0L, null, 32447)
                        val remoteViews = rootInfo.a
                        translateEmittable(remoteViews, rootContext, single)
                        return remoteViews
                    }
                }
            }
            val first = i6.g_2.D0(children)
            val sizeMode = (first as F_2).d
            val sizedViews = ArrayList<Pair<SizeF, RemoteViews>>(i6.d_2.i0(children, 10))
            // This loop assumes every child is a size box; the casts fail for any other element.
            for (child in children as ArrayList<h_2>) {
                val size = (child as F_2).c
                val rootInfo = t0_2.a(translationContext, child.b(), layoutIndex)
                val childContext = translationContext.b(rootInfo.b, 0)
                val forceAdjust = AtomicBoolean(false)
                val sizeContext = O0_2.a(childContext, 0, AtomicInteger(1), null, forceAdjust, size, null, 31935)
                val remoteViews = rootInfo.a
                translateEmittable(remoteViews, sizeContext, child)
                // Each view is keyed by its size box's width and height, so two boxes with the
                // same size compete for the same key.
                val sizeF = SizeF(w1.h_2.b(size), w1.h_2.a(size))
                sizedViews.add(Pair(sizeF, remoteViews))
            }
            // In a J0_2 size mode, only the single generated view is returned.
            if (sizeMode is J0_2) {
                return (i6.g_2.W0(sizedViews) as Pair<*, *>).second as RemoteViews
            }
            if (sizeMode != I0_2.a) {
                throw NoWhenBranchMatchedException()
            }
            // On API 31 and above, the platform picks among the sized views itself through a
            // size-to-view mapping.
            if (Build.VERSION.SDK_INT >= 31) {
                return t2.b_2.a.a(MapsKt.L(sizedViews))
            }
            // Before API 31 only one or two sizes can be shown.
            if (sizedViews.size != 1 && sizedViews.size != 2) {
                throw IllegalArgumentException("unsupported views size")
            }
            val remoteViewsList = ArrayList<RemoteViews>(i6.d_2.i0(sizedViews, 10))
            for (pair in sizedViews) {
                remoteViewsList.add(pair.second)
            }
            val count = remoteViewsList.size
            if (count != 1) {
                if (count != 2) {
                    throw IllegalArgumentException("There must be between 1 and 2 views.")
                }
                // The platform constructor takes the landscape view first and the portrait view
                // second, so the first size box becomes landscape.
                return RemoteViews(remoteViewsList[0], remoteViewsList[1])
            }
            return remoteViewsList[0]
        }

        /**
         * When the caller passes no viewModel, one is resolved from LocalViewModelStoreOwner. If
         * there is no owner, this throws IllegalStateException.
         */
        @JvmStatic
        fun BillPaymentSection(amount: Double, viewModel: BillPaymentViewModel?, composer: i0.L_2, changed: Int) {
            composer.d0(33451181)
            var currentViewModel: BillPaymentViewModel? = viewModel
            if (((changed or (if (composer.c(amount)) 4 else 2) or 0xb0) and 0x93) == 146 && composer.F()) {
                composer.W()
            } else {
                composer.Y()
                if ((changed and 1) != 0 && !composer.C()) {
                    composer.W()
                } else {
                    composer.c0(1890788296)
                    val owner = L2.a_2.a(composer)
                    if (owner == null) {
                        throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                    }
                    val factory = V3.a_2.l(owner, composer)
                    composer.c0(1729797275)
                    // Only owners of type androidx.lifecycle.i supply their own creation extras;
                    // other owners get K2.a_2.b.
                    val extras = if (owner is androidx.lifecycle.i) owner.defaultViewModelCreationExtras else K2.a_2.b
                    val created = V3.a_2.D(BillPaymentViewModel::class.java, owner, factory, extras, composer)
                    composer.q(false)
                    composer.q(false)
                    currentViewModel = created as BillPaymentViewModel
                }
                composer.r()
                val paymentViewModel = currentViewModel!!
                val uiState = i0.h_2.e(paymentViewModel.uiState, composer)
                val pendingOrder = i0.h_2.e(paymentViewModel.pendingOrder, composer)
                val context = composer.k(AndroidCompositionLocals_androidKt.b) as Context
                val activity: Activity?
                if (context is Activity) {
                    activity = context
                } else {
                    activity = null
                }
                composer.b0(798179459)
                var amountSlot: Any? = composer.Q()
                val empty = i0.m_2.a
                if (amountSlot === empty) {
                    // The field is seeded only on first composition. For example, 499.0 gives
                    // "499.0" and 0 or a negative amount gives "". Later changes to amount do not
                    // rewrite the text.
                    amountSlot = i0.h_2.r(if (amount > 0.0) amount.toString() else "")
                    composer.m0(amountSlot)
                }
                val amountText = amountSlot as i0_2
                composer.q(false)
                val order = pendingOrder.value as BillPaymentOrderDto?
                composer.b0(798195172)
                // The checkout effect is rebuilt, and its key relaunches, whenever the pending
                // order, the activity or the view model changes.
                val keysChanged = composer.g(pendingOrder) or composer.i(activity) or composer.i(paymentViewModel)
                var checkoutSlot: Any? = composer.Q()
                if (keysChanged || checkoutSlot === empty) {
                    checkoutSlot = h5.a_2(activity, paymentViewModel, pendingOrder, null)
                    composer.m0(checkoutSlot)
                }
                val checkoutEffect = checkoutSlot as Function2<*, *, *>
                composer.q(false)
                E_2.c(composer, order, checkoutEffect)
                val modifier = y0.n_2.b
                val padded = E.d_2.u(androidx.compose.foundation.layout.b_2.c(modifier, 1.0f), 16f)
                val columnPolicy = E.y_2.a(E.j_2.g(12f), y0.b_2.m, composer, 6)
                val compositeKey = composer.T.hashCode()
                val localMap = composer.m()
                val materialized = y0.a_2.c(composer, padded)
                val constructor = Y0.h_2.b
                composer.f0()
                if (composer.S) {
                    composer.l(constructor)
                } else {
                    composer.p0()
                }
                i0.h_2.y(composer, columnPolicy, Y0.h_2.f)
                i0.h_2.y(composer, localMap, Y0.h_2.e)
                i0.h_2.y(composer, compositeKey, Y0.h_2.g)
                i0.h_2.v(composer, Y0.h_2.h)
                i0.h_2.y(composer, materialized, Y0.h_2.d)
                val typographyLocal = r4.a
                val titleStyle = (composer.k(typographyLocal) as q4_2).f
                Y3_2.b("Pay Bill", null, 0L, 0L, null, x_2.s, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 1572870, 0,
                    131006)
                Y3_2.b("Pay your credit card bill in-app via Razorpay \u2014 earns you 20 coins on success.", null, 0L, 0L,
                    null, null, 0L, null, 0L, 0, false, 0, 0, (composer.k(typographyLocal) as q4_2).l, composer, 6, 0, 131070)
                // While loading, the card shows the fixed h5.i.a content instead of the form.
                if ((uiState.value as BillPaymentUiState).isLoading) {
                    composer.b0(-1637452945)
                    Cards.AppCard(androidx.compose.foundation.layout.b_2.c(modifier, 1.0f), null, null, h5.i.a, composer,
                        3078, 6)
                    composer.q(false)
                } else {
                    composer.b0(-1637189910)
                    val fullWidth = androidx.compose.foundation.layout.b_2.c(modifier, 1.0f)
                    val formContent = G5.h_2(paymentViewModel, context, amountText, uiState, 5)
                    Cards.AppCard(fullWidth, null, null, s0.f_2.e(-256231723, formContent, composer), composer, 3078, 6)
                    composer.q(false)
                }
                composer.q(true)
            }
            val scope = composer.u()
            if (scope != null) {
                scope.d = t_2(amount, currentViewModel, changed)
            }
        }

        /**
         * Returns whatever the block returns, logging under "ReflectionGuard" when that is false.
         * Only the three reflective lookup exceptions are turned into false; any other exception
         * propagates to the caller.
         */
        @JvmStatic
        fun validateReflection(errorMessage: String, block: Function0<Boolean>): Boolean {
            try {
                val booleanValue = block.invoke()
                if (!booleanValue) {
                    Log.e("ReflectionGuard", errorMessage)
                }
                return booleanValue
            } catch (e: ClassNotFoundException) {
                Log.e("ReflectionGuard", "ClassNotFound: " + errorMessage)
            } catch (e: NoSuchMethodException) {
                Log.e("ReflectionGuard", "NoSuchMethod: " + errorMessage)
            } catch (e: NoSuchFieldException) {
                Log.e("ReflectionGuard", "NoSuchField: " + errorMessage)
            }
            return false
        }

        @JvmStatic
        fun GradientProgressBar(progress: Float, color: Long, modifier: y0.q_2, trackColor: Long, height: Float,
                composer: i0.L_2, changed: Int, defaults: Int) {
            composer.d0(510182330)
            // Each parameter contributes two bits: the higher bit when it changed, the lower when
            // it did not.
            var dirty = (if (composer.d(progress)) 4 else 2) or changed or (if (composer.f(color)) 32 else 16)
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.g(modifier)) 256 else 128)
            }
            var dirtyWithDefaults = dirty or 0x400
            // Bit 0x10 of defaults means height was not supplied, so 6f is used and the
            // changed-height check is skipped.
            val heightDefault = defaults and 0x10
            if (heightDefault != 0) {
                dirtyWithDefaults = dirty or 0x6400
            } else if ((changed and 0x6000) == 0) {
                dirtyWithDefaults = dirtyWithDefaults or (if (composer.d(height)) 16384 else 8192)
            }
            var currentTrackColor = trackColor
            var currentHeight = height
            if ((dirtyWithDefaults and 0x2493) == 9362 && composer.F()) {
                composer.W()
            } else {
                composer.Y()
                if ((changed and 1) != 0 && !composer.C()) {
                    composer.W()
                } else {
                    currentTrackColor = u_2.b(0.08f, (composer.k(m0_2.a) as k0_2).q)
                    currentHeight = if (heightDefault != 0) 6f else currentHeight
                }
                composer.r()
                // Progress is clamped to 0..1 before it is animated. For example, 1.4 animates to
                // 1 and -0.2 animates to 0.
                val animatedProgress = w.h_2.b(kotlin.ranges.a_2.f(progress, 0.0f, 1.0f), null, "gradientProgressBar",
                    composer, 3072, 22)
                val trackModifier = y.z_2.f(C0.g_2.b(androidx.compose.foundation.layout.b_2.e(modifier, currentHeight),
                    M.f_2.a()), currentTrackColor, B_2.b)
                val boxPolicy = r_2.d(y0.b_2.a, false)
                val compositeKey = composer.T.hashCode()
                val localMap = composer.m()
                val materialized = y0.a_2.c(composer, trackModifier)
                val constructor = Y0.h_2.b
                composer.f0()
                if (composer.S) {
                    composer.l(constructor)
                } else {
                    composer.p0()
                }
                i0.h_2.y(composer, boxPolicy, Y0.h_2.f)
                i0.h_2.y(composer, localMap, Y0.h_2.e)
                i0.h_2.y(composer, compositeKey, Y0.h_2.g)
                i0.h_2.v(composer, Y0.h_2.h)
                i0.h_2.y(composer, materialized, Y0.h_2.d)
                val barModifier = C0.g_2.b(androidx.compose.foundation.layout.b_2.c(y0.n_2.b,
                    (animatedProgress.value as Number).toFloat()).d(androidx.compose.foundation.layout.b_2.b), M.f_2.a())
                val colors = arrayOfNulls<u_2>(2)
                // The bar runs as a gradient from color scaled by 0.6 to the full color.
                val fadedColor = u_2.b(0.6f, color)
                colors[0] = u_2(fadedColor)
                colors[1] = u_2(color)
                r_2.a(y.z_2.e(barModifier, Q_2.t(i6.c_2.b0(colors)), null, 6), composer, 0)
                composer.q(true)
            }
            val scope = composer.u()
            if (scope != null) {
                // The restart lambda passes the resolved track color and height rather than the
                // arguments the caller gave.
                scope.d = a0_2(progress, color, modifier, currentTrackColor, currentHeight, changed, defaults)
            }
        }

        @JvmStatic
        fun BugReportButton(source: String, modifier: y0.q_2, composer: i0.L_2, changed: Int) {
            composer.d0(1288684603)
            val dirty = changed or (if (composer.g(source)) 4 else 2) or (if (composer.g(modifier)) 32 else 16)
            if ((dirty and 0x13) == 18 && composer.F()) {
                composer.W()
            } else {
                composer.b0(1343839822)
                var showDialogSlot: Any? = composer.Q()
                val empty = i0.m_2.a
                if (showDialogSlot === empty) {
                    showDialogSlot = i0.h_2.r(false)
                    composer.m0(showDialogSlot)
                }
                val showDialog = showDialogSlot as i0_2
                composer.q(false)
                val context = composer.k(AndroidCompositionLocals_androidKt.b) as Context
                val density = composer.k(o0_2.h) as w1.c_2
                val configuration = composer.k(AndroidCompositionLocals_androidKt.a) as Configuration
                composer.b0(1343848485)
                var positionSlot: Any? = composer.Q()
                if (positionSlot === empty) {
                    // The last position is restored from the "rupee_radar_bug_button" preferences
                    // (keys "x" and "y", default 0,0) on first composition only. The drag handler
                    // writes these values.
                    val sharedPreferences = context.getSharedPreferences("rupee_radar_bug_button", 0)
                    val savedX: Float = sharedPreferences.getFloat("x", 0.0f)
                    val savedY: Float = sharedPreferences.getFloat("y", 0.0f)
                    positionSlot = i0.h_2.r(Pair(savedX, savedY))
                    composer.m0(positionSlot)
                }
                val position = positionSlot as i0_2
                var scaleSlot: Any? = A.i.l(composer, false, 1343853671)
                if (scaleSlot === empty) {
                    scaleSlot = w.e_2.a(1.0f)
                    composer.m0(scaleSlot)
                }
                val scale = scaleSlot as w.d_2
                composer.q(false)
                composer.b0(1343855608)
                val scaleChanged = composer.i(scale)
                var introSlot: Any? = composer.Q()
                if (scaleChanged || introSlot === empty) {
                    introSlot = n5.k0_2(scale, null)
                    composer.m0(introSlot)
                }
                val introEffect = introSlot as Function2<*, *, *>
                composer.q(false)
                E_2.c(composer, Unit, introEffect)
                // The three infinite animations share one transition and reverse on each repeat:
                // scuttle between -9 and 9, sway between -4 and 4, and bob between -1.5 and 1.5.
                // Bob is converted to pixels.
                val transition = w.e_2.j("bug_crawl", composer, 0)
                val easing = w.z_2.b
                val scuttleSpec = w.e_2.n(140, 0, easing, 2)
                val reverse = V_2.Reverse
                val scuttle = w.e_2.d(transition, -9.0f, 9.0f, w.e_2.i(scuttleSpec, reverse, 4), "bug_scuttle", composer,
                    29064, 0)
                val sway = w.e_2.d(transition, -4.0f, 4.0f, w.e_2.i(w.e_2.n(1300, 0, easing, 2), reverse, 4), "bug_sway",
                    composer, 29064, 0)
                val bobPx = density.f0((w.e_2.d(transition, -1.5f, 1.5f, w.e_2.i(w.e_2.n(420, 0, easing, 2), reverse, 4),
                    "bug_bob", composer, 29064, 0).c.value as Number).toFloat())
                val buttonSize = 40f
                val buttonSizePx = density.f0(buttonSize)
                val marginPx = density.f0(8f)
                // Offsets are negative and bounded by screen size minus button size minus two
                // margins. For example, at density 2 and 360dp width: 720 - 80 = 640, then
                // minOffsetX = -(640 - 32) = -608.
                val maxX = density.f0(configuration.screenWidthDp.toFloat()) - buttonSizePx
                val doubleMarginPx = marginPx * 2
                val minOffsetX = -(maxX - doubleMarginPx)
                val minOffsetY = -(density.f0(configuration.screenHeightDp.toFloat()) - buttonSizePx - doubleMarginPx)
                val sized = androidx.compose.foundation.layout.b_2.j(modifier, buttonSize)
                composer.b0(1343917712)
                var offsetSlot: Any? = composer.Q()
                if (offsetSlot === empty) {
                    offsetSlot = d6.i(17, position)
                    composer.m0(offsetSlot)
                }
                val offsetBlock = offsetSlot as Function1<*, *>
                composer.q(false)
                val offsetModifier = E.d_2.q(sized, offsetBlock)
                composer.b0(1343920815)
                val scaleChangedForLayer = composer.i(scale)
                var layerSlot: Any? = composer.Q()
                if (scaleChangedForLayer || layerSlot === empty) {
                    layerSlot = X5.e_2(scale, 2)
                    composer.m0(layerSlot)
                }
                val layerBlock = layerSlot as Function1<*, *>
                composer.q(false)
                val layered = B_2.p(offsetModifier, layerBlock)
                composer.b0(1343925352)
                // The drag handler is rebuilt when the context or the offset bounds change, for
                // example after rotation changes the screen size.
                val dragKeysChanged = composer.i(context) or composer.d(minOffsetX) or composer.d(minOffsetY)
                var dragSlot: Any? = composer.Q()
                if (dragKeysChanged || dragSlot === empty) {
                    val handler = n5.m0_2(context, position, minOffsetX, minOffsetY, 0)
                    composer.m0(handler)
                    dragSlot = handler
                }
                val dragHandler = dragSlot as PointerInputEventHandler
                composer.q(false)
                H3_2.a(S0.L_2.a(layered, Unit, dragHandler), M.f_2.a, u_2.b(0.85f, (composer.k(m0_2.a) as k0_2).p), 0L,
                    4f, 0.0f, null, s0.f_2.e(-2015388522, n5.o0_2(showDialog, scuttle, sway, bobPx), composer), composer,
                    12607488, 104)
                if (showDialog.value as Boolean) {
                    composer.b0(1343959874)
                    var dismissSlot: Any? = composer.Q()
                    if (dismissSlot === empty) {
                        dismissSlot = S5.m_2(23, showDialog)
                        composer.m0(dismissSlot)
                    }
                    val onDismiss = dismissSlot as Function0<*>
                    composer.q(false)
                    // Passes through the source parameter's change bits (mask 0xe) and adds 0x30
                    // for onDismiss.
                    BugReportDialog(source, onDismiss, null, composer, (dirty and 0xe) or 0x30)
                }
            }
            val scope = composer.u()
            if (scope != null) {
                scope.d = j0_2(source, modifier, changed, 0)
            }
        }

        @JvmStatic
        fun BugReportDialog(source: String, onDismiss: Function0<*>, viewModel: BugReportViewModel?, composer: i0.L_2,
                changed: Int) {
            composer.d0(-1560089747)
            var dirty: Int
            // Each parameter's bits are recomputed only when the caller left them unset (0) in
            // changed.
            if ((changed and 6) == 0) {
                dirty = (if (composer.g(source)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.i(onDismiss)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or 0x80
            }
            var currentViewModel: BugReportViewModel? = viewModel
            if ((dirty and 0x93) == 146 && composer.F()) {
                composer.W()
            } else {
                composer.Y()
                val dirtyWithoutViewModel: Int
                if ((changed and 1) != 0 && !composer.C()) {
                    composer.W()
                    // Bits 0x380 belong to the viewModel parameter and are cleared once it has
                    // been resolved, so later checks ignore them.
                    dirtyWithoutViewModel = dirty and 0x380.inv()
                } else {
                    composer.c0(1890788296)
                    val owner = L2.a_2.a(composer)
                    if (owner == null) {
                        throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                    }
                    val factory = V3.a_2.l(owner, composer)
                    composer.c0(1729797275)
                    val extras = if (owner is androidx.lifecycle.i) owner.defaultViewModelCreationExtras else K2.a_2.b
                    val created = V3.a_2.D(BugReportViewModel::class.java, owner, factory, extras, composer)
                    composer.q(false)
                    composer.q(false)
                    currentViewModel = created as BugReportViewModel
                    dirtyWithoutViewModel = dirty and 0x380.inv()
                }
                composer.r()
                val context = composer.k(AndroidCompositionLocals_androidKt.b) as Context
                composer.b0(-2076813468)
                var typeSlot: Any? = composer.Q()
                val empty = i0.m_2.a
                if (typeSlot === empty) {
                    // The dialog opens with type "BUG", an empty description and submission not in
                    // progress. All three are kept across recompositions.
                    typeSlot = i0.h_2.r("BUG")
                    composer.m0(typeSlot)
                }
                val reportType = typeSlot as i0_2
                var descriptionSlot: Any? = A.i.l(composer, false, -2076811743)
                if (descriptionSlot === empty) {
                    descriptionSlot = i0.h_2.r("")
                    composer.m0(descriptionSlot)
                }
                val description = descriptionSlot as i0_2
                var submittingSlot: Any? = A.i.l(composer, false, -2076810012)
                if (submittingSlot === empty) {
                    submittingSlot = i0.h_2.r(false)
                    composer.m0(submittingSlot)
                }
                val isSubmitting = submittingSlot as i0_2
                composer.q(false)
                composer.b0(-2076798302)
                // The dismiss wrapper is rebuilt only when onDismiss itself changed.
                val dismissChanged = (dirtyWithoutViewModel and 0x70) == 32
                var dismissSlot: Any? = composer.Q()
                if (dismissChanged || dismissSlot === empty) {
                    dismissSlot = M_2(onDismiss, isSubmitting, 1)
                    composer.m0(dismissSlot)
                }
                val onRequestDismiss = dismissSlot as Function0<*>
                composer.q(false)
                I2_2.a(onRequestDismiss,
                    s0.f_2.e(-2057582555, M5.p_2(context, isSubmitting, description, reportType, source, onDismiss,
                        currentViewModel), composer), null,
                    s0.f_2.e(1972737251, A5.N_2(onDismiss, isSubmitting, 1), composer), app.charts.Q_2.c,
                    s0.f_2.e(1575766016, D_2(source, reportType, description, 10), composer), null, 0L, 0L, 0L, 0L, 0.0f,
                    null, composer, 1772592, 16276)
            }
            val scope = composer.u()
            if (scope != null) {
                scope.d = A5.r_2(source, onDismiss, currentViewModel, changed, 11)
            }
        }

        /**
         * The bit 0x10 marks the viewModel parameter as unchanged, so skipping depends only on the
         * changed argument and composer.F().
         */
        @JvmStatic
        fun InfoDialog(onDismiss: Function0<*>, viewModel: InfoViewModel?, composer: i0.L_2, changed: Int) {
            composer.d0(1016531549)
            var currentViewModel: InfoViewModel? = viewModel
            if (((changed or 0x10) and 0x13) == 18 && composer.F()) {
                composer.W()
            } else {
                composer.Y()
                if ((changed and 1) != 0 && !composer.C()) {
                    composer.W()
                } else {
                    composer.c0(1890788296)
                    val owner = L2.a_2.a(composer)
                    if (owner == null) {
                        throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                    }
                    val factory = V3.a_2.l(owner, composer)
                    composer.c0(1729797275)
                    val extras = if (owner is androidx.lifecycle.i) owner.defaultViewModelCreationExtras else K2.a_2.b
                    val created = V3.a_2.D(InfoViewModel::class.java, owner, factory, extras, composer)
                    composer.q(false)
                    composer.q(false)
                    currentViewModel = created as InfoViewModel
                }
                composer.r()
                val uiState = i0.h_2.e(currentViewModel!!.uiState, composer)
                I2_2.a(onDismiss, s0.f_2.e(30156053, y_2(onDismiss, 7), composer), null, null, b6.c_2.b,
                    s0.f_2.e(-429427280, O_2(7, uiState), composer), null, 0L, 0L, 0L, 0L, 0.0f, null, composer, 1769526,
                    16284)
            }
            val scope = composer.u()
            if (scope != null) {
                scope.d = Y.p0_2(onDismiss, currentViewModel, changed, 3)
            }
        }

        @JvmStatic
        fun WishlistItemCard(entity: WishlistItemEntity, label: String, onEdit: Function0<*>, onDelete: Function0<*>,
                onAddSavings: Function0<*>, onContentPicked: Function1<*, *>, onPickContent: Function0<*>,
                onOpenLink: Function1<*, *>, onUpdate: Function1<*, *>, modifier: y0.q_2, composer: i0.L_2,
                changed: Int) {
            composer.d0(125105536)
            val dirty = changed or (if (composer.g(entity)) 4 else 2) or (if (composer.g(label)) 32 else 16) or
                (if (composer.i(onEdit)) 256 else 128) or (if (composer.i(onDelete)) 2048 else 1024) or
                (if (composer.i(onAddSavings)) 16384 else 8192) or (if (composer.i(onContentPicked)) 131072 else 65536) or
                (if (composer.i(onPickContent)) 1048576 else 524288) or (if (composer.i(onUpdate)) 67108864 else 33554432) or
                (if (composer.g(modifier)) 536870912 else 268435456)
            // All nine tracked parameters must be unchanged, with bit 0 clear, for the card body
            // to be skipped.
            if ((0x12492493 and dirty) == 306783378 && composer.F()) {
                composer.W()
            } else {
                val savedAmount = entity.savedAmount
                val targetAmount = entity.targetAmount
                // A zero or negative saved amount gives 0. A positive saved amount with a
                // non-positive target gives 1. Otherwise the ratio is clamped, for example 2500 of
                // 10000 gives 0.25.
                val progress = if (savedAmount <= 0.0) 0.0f
                else if (targetAmount <= 0.0) 1.0f
                else kotlin.ranges.a_2.e(savedAmount / targetAmount, 0.0, 1.0).toFloat()
                val savedAmountForPercent = entity.savedAmount
                val targetAmountForPercent = entity.targetAmount
                // The same rules as progress, scaled to 0..100 through MathKt.b; 0.25 becomes 25.
                val percent = MathKt.b((if (!(savedAmountForPercent <= 0.0))
                    (if (targetAmountForPercent <= 0.0) 1.0f
                    else kotlin.ranges.a_2.e(savedAmountForPercent / targetAmountForPercent, 0.0, 1.0).toFloat())
                else 0.0f) * 100)
                val savedAmountForRemaining = entity.savedAmount
                val shortfall = entity.targetAmount - savedAmountForRemaining
                // Over-saving shows 0 remaining instead of a negative amount.
                val remaining = if (shortfall < 0.0) 0.0 else shortfall
                val savedAmountForGoal = entity.savedAmount
                val targetAmountForGoal = entity.targetAmount
                val isCompleted: Boolean
                // Completion requires a positive target. A zero target therefore shows full
                // progress but is never marked complete or highlighted.
                if (targetAmountForGoal > 0.0 && savedAmountForGoal >= targetAmountForGoal) {
                    isCompleted = true
                } else {
                    isCompleted = false
                }
                val contract = f0_2(3)
                composer.b0(1297544099)
                val pickedChanged = (dirty and 0x70000) == 131072
                var resultSlot: Any? = composer.Q()
                if (pickedChanged || resultSlot === i0.m_2.a) {
                    resultSlot = E.v0_2(6, onContentPicked)
                    composer.m0(resultSlot)
                }
                val onResult = resultSlot as Function1<*, *>
                composer.q(false)
                val launcher = a0.g_2.R(contract, onResult, composer, 0)
                val fullWidth = androidx.compose.foundation.layout.b_2.c(modifier, 1.0f)
                composer.b0(1297548298)
                val highlightColor: u_2?
                if (isCompleted) {
                    val primary = (composer.k(m0_2.a) as k0_2).a
                    highlightColor = u_2(primary)
                } else {
                    highlightColor = null
                }
                composer.q(false)
                Cards.AppCard(fullWidth, null, highlightColor,
                    s0.f_2.e(-1333596110,
                        d6.h_2(progress, entity, label, onOpenLink, percent, isCompleted, remaining, onAddSavings, launcher,
                            onPickContent, onUpdate, onEdit, onDelete), composer), composer, 3072, 2)
            }
            val scope = composer.u()
            if (scope != null) {
                scope.d = d6.d_2(entity, label, onEdit, onDelete, onAddSavings, onContentPicked, onPickContent, onOpenLink,
                    onUpdate, modifier, changed)
            }
        }

        @JvmStatic
        fun WishlistItemForm(entity: WishlistItemEntity?, onSave: Function5<*, *, *, *, *, *>, onCancel: Function0<*>,
                composer: i0.L_2, changed: Int) {
            composer.d0(1361047878)
            val dirty = changed or (if (composer.g(entity)) 4 else 2) or (if (composer.i(onSave)) 32 else 16)
            if ((dirty and 0x93) == 146 && composer.F()) {
                composer.W()
            } else {
                composer.b0(1396528416)
                // A value of 4 in these bits means entity changed. Every field is then reseeded
                // from the new entity, and any unsaved edits are dropped.
                val entityDirty = dirty and 0xe
                var nameSlot: Any? = composer.Q()
                val empty = i0.m_2.a
                if (entityDirty == 4 || nameSlot === empty) {
                    nameSlot = i0.h_2.r(entity?.name ?: "")
                    composer.m0(nameSlot)
                }
                val name = nameSlot as i0_2
                composer.q(false)
                composer.b0(1396530947)
                var targetSlot: Any? = composer.Q()
                if (entityDirty == 4 || targetSlot === empty) {
                    // "%.0f" uses the default locale and rounds half up, so 1234.5 becomes "1235".
                    // Digits may be localized on some locales.
                    targetSlot = i0.h_2.r(if (entity != null) String.format("%.0f", entity.targetAmount) else "")
                    composer.m0(targetSlot)
                }
                val target = targetSlot as i0_2
                composer.q(false)
                composer.b0(1396534530)
                var savedSlot: Any? = composer.Q()
                if (entityDirty == 4 || savedSlot === empty) {
                    savedSlot = i0.h_2.r(if (entity != null) String.format("%.0f", entity.savedAmount) else "")
                    composer.m0(savedSlot)
                }
                val saved = savedSlot as i0_2
                composer.q(false)
                composer.b0(1396538016)
                var linkSlot: Any? = composer.Q()
                if (entityDirty == 4 || linkSlot === empty) {
                    linkSlot = i0.h_2.r(entity?.link ?: "")
                    composer.m0(linkSlot)
                }
                val link = linkSlot as i0_2
                composer.q(false)
                composer.b0(1396540481)
                var notesSlot: Any? = composer.Q()
                if (entityDirty == 4 || notesSlot === empty) {
                    notesSlot = i0.h_2.r(entity?.notes ?: "")
                    composer.m0(notesSlot)
                }
                val notes = notesSlot as i0_2
                composer.q(false)
                Cards.AppCard(androidx.compose.foundation.layout.b_2.c(y0.n_2.b, 1.0f), null, null,
                    s0.f_2.e(2130935928, C4.g_2(entity, name, target, saved, link, notes, onCancel, onSave, 3), composer),
                    composer, 3078, 6)
            }
            val scope = composer.u()
            if (scope != null) {
                scope.d = m1_2(entity, onSave, onCancel, changed, 18)
            }
        }

        /**
         * Four nullable states drive the screen: the item being edited, the item awaiting delete
         * confirmation, the item receiving an amount, and a dialog message. Each dialog is shown
         * only while its state is non-null.
         */
        @JvmStatic
        fun WishlistScreen(navigator: Q2.r_2, viewModel: WishlistViewModel?, composer: i0.L_2, changed: Int) {
            composer.d0(-1670947994)
            var currentViewModel: WishlistViewModel? = viewModel
            if (((changed or (if (composer.i(navigator)) 4 else 2) or 0x10) and 0x13) == 18 && composer.F()) {
                composer.W()
            } else {
                composer.Y()
                if ((changed and 1) != 0 && !composer.C()) {
                    composer.W()
                } else {
                    composer.c0(1890788296)
                    val owner = L2.a_2.a(composer)
                    if (owner == null) {
                        throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                    }
                    val factory = V3.a_2.l(owner, composer)
                    composer.c0(1729797275)
                    val extras = if (owner is androidx.lifecycle.i) owner.defaultViewModelCreationExtras else K2.a_2.b
                    val created = V3.a_2.D(WishlistViewModel::class.java, owner, factory, extras, composer)
                    composer.q(false)
                    composer.q(false)
                    currentViewModel = created as WishlistViewModel
                }
                composer.r()
                val wishlistViewModel = currentViewModel!!
                val items = i0.h_2.e(wishlistViewModel.items, composer)
                val summary = i0.h_2.e(wishlistViewModel.summary, composer)
                val message = i0.h_2.e(wishlistViewModel.message, composer)
                val context = composer.k(AndroidCompositionLocals_androidKt.b) as Context
                val messageValue = message.value as String?
                composer.b0(716547808)
                // The message effect relaunches when the message state, the context or the view
                // model changes.
                val messageKeysChanged = composer.g(message) or composer.i(context) or composer.i(wishlistViewModel)
                var messageEffectSlot: Any? = composer.Q()
                val empty = i0.m_2.a
                if (messageKeysChanged || messageEffectSlot === empty) {
                    messageEffectSlot = d6.j_2(message, context, wishlistViewModel, null)
                    composer.m0(messageEffectSlot)
                }
                val messageEffect = messageEffectSlot as Function2<*, *, *>
                composer.q(false)
                E_2.c(composer, messageValue, messageEffect)
                composer.b0(716553199)
                var showEditorSlot: Any? = composer.Q()
                if (showEditorSlot === empty) {
                    showEditorSlot = i0.h_2.r(false)
                    composer.m0(showEditorSlot)
                }
                val showEditor = showEditorSlot as i0_2
                var editingSlot: Any? = A.i.l(composer, false, 716554947)
                if (editingSlot === empty) {
                    editingSlot = i0.h_2.r(null)
                    composer.m0(editingSlot)
                }
                val editingItem = editingSlot as i0_2
                var confirmSlot: Any? = A.i.l(composer, false, 716557347)
                if (confirmSlot === empty) {
                    confirmSlot = i0.h_2.r(null)
                    composer.m0(confirmSlot)
                }
                val confirmItem = confirmSlot as i0_2
                var amountSlot: Any? = A.i.l(composer, false, 716559971)
                if (amountSlot === empty) {
                    amountSlot = i0.h_2.r(null)
                    composer.m0(amountSlot)
                }
                val amountItem = amountSlot as i0_2
                var dialogMessageSlot: Any? = A.i.l(composer, false, 716562487)
                if (dialogMessageSlot === empty) {
                    dialogMessageSlot = i0.h_2.r(null)
                    composer.m0(dialogMessageSlot)
                }
                val dialogMessage = dialogMessageSlot as i0_2
                composer.q(false)
                val fullSize = androidx.compose.foundation.layout.b_2.c(y0.n_2.b, 1.0f)
                val horizontalPadding = 16f
                val contentPadding = D0_2(horizontalPadding, 8f, horizontalPadding, horizontalPadding)
                val spacing = E.j_2.g(10f)
                composer.b0(716577688)
                // The list content lambda captures the view model, items, summary, context and
                // navigator, so it is rebuilt when any of them changes.
                val listKeysChanged = composer.i(wishlistViewModel) or composer.g(items) or composer.g(summary) or
                    composer.i(context) or composer.i(navigator)
                var listContentSlot: Any? = composer.Q()
                if (listKeysChanged || listContentSlot === empty) {
                    listContentSlot = C4.d_2(editingItem, showEditor, wishlistViewModel, items, context, navigator, summary,
                        confirmItem, amountItem, dialogMessage, 1)
                    composer.m0(listContentSlot)
                }
                val listContent = listContentSlot as Function1<*, *>
                composer.q(false)
                a.a_2.h(24966, 490, null, spacing, contentPadding, null, composer, listContent, null, null, fullSize, false)
                val confirmTarget = confirmItem.value as WishlistItemEntity?
                composer.b0(716668312)
                if (confirmTarget != null) {
                    composer.b0(-147719489)
                    var dismissConfirmSlot: Any? = composer.Q()
                    if (dismissConfirmSlot === empty) {
                        dismissConfirmSlot = S5.m_2(11, confirmItem)
                        composer.m0(dismissConfirmSlot)
                    }
                    val onDismissConfirm = dismissConfirmSlot as Function0<*>
                    composer.q(false)
                    I2_2.a(onDismissConfirm, s0.f_2.e(108002714, D_2(wishlistViewModel, confirmTarget, confirmItem, 7),
                        composer), null, s0.f_2.e(391988252, O_2(10, confirmItem), composer), d6.c_2.f,
                        s0.f_2.e(-1329517089, d6.g_2(confirmTarget, 1), composer), null, 0L, 0L, 0L, 0L, 0.0f, null,
                        composer, 1772598, 16276)
                }
                composer.q(false)
                val amountTarget = amountItem.value as WishlistItemEntity?
                composer.b0(716684503)
                if (amountTarget != null) {
                    composer.b0(-147702188)
                    val amountKeysChanged = composer.i(wishlistViewModel) or composer.g(amountTarget)
                    var confirmAmountSlot: Any? = composer.Q()
                    if (amountKeysChanged || confirmAmountSlot === empty) {
                        confirmAmountSlot = k_2(wishlistViewModel, amountTarget, amountItem, 16)
                        composer.m0(confirmAmountSlot)
                    }
                    val onConfirmAmount = confirmAmountSlot as Function1<*, *>
                    var dismissAmountSlot: Any? = A.i.l(composer, false, -147699098)
                    if (dismissAmountSlot === empty) {
                        dismissAmountSlot = S5.m_2(12, amountItem)
                        composer.m0(dismissAmountSlot)
                    }
                    val onDismissAmount = dismissAmountSlot as Function0<*>
                    composer.q(false)
                    // 384 marks onDismissAmount as unchanged for the dialog, since its lambda is
                    // remembered once.
                    WishlistAmountDialog(amountTarget, onConfirmAmount, onDismissAmount, composer, 384)
                }
                composer.q(false)
                val messageText = dialogMessage.value as String?
                if (messageText != null) {
                    composer.b0(-147695549)
                    var dismissMessageSlot: Any? = composer.Q()
                    if (dismissMessageSlot === empty) {
                        dismissMessageSlot = S5.m_2(13, dialogMessage)
                        composer.m0(dismissMessageSlot)
                    }
                    val onDismissMessage = dismissMessageSlot as Function0<*>
                    composer.q(false)
                    V3.a_2.d(onDismissMessage, null, s0.f_2.e(1464641961, J5.y_2(1, dialogMessage, messageText), composer),
                        composer, 390, 2)
                }
            }
            val scope = composer.u()
            if (scope != null) {
                scope.d = Y.p0_2(navigator, currentViewModel, changed, 7)
            }
        }

        /**
         * The returned list is a fixed-size view over array: writes pass through both ways, and
         * add or remove throw.
         */
        @JvmStatic
        fun asList(array: Array<Any?>): List<Any?> {
            val list = array.asList()
            return list
        }

        /**
         * Valid element indexes run from 0 to size - 1.
         */
        @JvmStatic
        fun checkElementIndex(index: Int, size: Int) {
            if (index < 0 || index >= size) {
                throw IndexOutOfBoundsException(i0.s0_2.g("index: ", index, size, ", size: "))
            }
        }

        /**
         * Position indexes may also equal size, which allows an insertion point at the end.
         */
        @JvmStatic
        fun checkPositionIndex(index: Int, size: Int) {
            if (index < 0 || index > size) {
                throw IndexOutOfBoundsException(i0.s0_2.g("index: ", index, size, ", size: "))
            }
        }

        /**
         * Bounds are checked before order, so a range that is both out of bounds and reversed
         * throws IndexOutOfBoundsException. fromIndex == toIndex is an allowed empty range.
         */
        @JvmStatic
        fun checkRangeIndexes(fromIndex: Int, toIndex: Int, size: Int) {
            if (fromIndex < 0 || toIndex > size) {
                throw IndexOutOfBoundsException(i0.s0_2.m("fromIndex: ", fromIndex, ", toIndex: ", toIndex, ", size: ")
                    .append(size).toString())
            }
            if (fromIndex > toIndex) {
                throw IllegalArgumentException(i0.s0_2.g("fromIndex: ", fromIndex, toIndex, " > toIndex: "))
            }
        }

        /**
         * The palette must have at least five entries, since indexes 0 to 4 are read.
         */
        @JvmStatic
        fun getCategoryColors(category: String?, composer: i0.L_2): CategoryColors {
            composer.b0(-711127718)
            val isDark = composer.k(ThemeLocals.LocalDarkTheme) as Boolean
            val palette: List<*>
            if (isDark) {
                palette = Palette.darkCategoryColors
            } else {
                palette = Palette.lightCategoryColors
            }
            var colors: CategoryColors = if (isDark) Palette.darkDefaultColors else Palette.lightDefaultColors
            val positiveColors: CategoryColors
            if (isDark) {
                val darkPositive = Palette.darkPositiveColor
                // Income and savings use the theme's positive color, with a background scaled by
                // 0.2 in dark theme and 0.15 in light.
                positiveColors = CategoryColors(u_2.b(0.2f, darkPositive), darkPositive)
            } else {
                val lightPositive = Palette.lightPositiveColor
                positiveColors = CategoryColors(u_2.b(0.15f, lightPositive), lightPositive)
            }
            val lowerCase: String? = category?.lowercase(Locale.ROOT)
            if (lowerCase != null) {
                // travel, insurance, tolls and transport keep the default colors, while unknown
                // categories and null get palette[2].
                when (lowerCase) {
                    "groceries" -> colors = palette[4] as CategoryColors
                    "dining" -> colors = palette[3] as CategoryColors
                    "income" -> colors = positiveColors
                    "travel" -> {
                    }
                    "fitness" -> colors = palette[0] as CategoryColors
                    "shopping" -> colors = palette[2] as CategoryColors
                    "education" -> colors = palette[1] as CategoryColors
                    "emi" -> colors = palette[3] as CategoryColors
                    "fuel" -> colors = palette[1] as CategoryColors
                    "rent" -> colors = palette[0] as CategoryColors
                    "insurance" -> {
                    }
                    "tolls" -> {
                    }
                    "entertainment" -> colors = palette[2] as CategoryColors
                    "medical" -> colors = palette[0] as CategoryColors
                    "transport" -> {
                    }
                    "utilities" -> colors = palette[3] as CategoryColors
                    "transfer" -> colors = palette[4] as CategoryColors
                    "savings" -> colors = positiveColors
                    else -> colors = palette[2] as CategoryColors
                }
            } else {
                colors = palette[2] as CategoryColors
            }
            composer.q(false)
            return colors
        }

        /**
         * An IntArray is widened into a new LongArray. A LongArray is returned as the same
         * instance, not a copy. Null or any other type gives null.
         */
        @JvmStatic
        fun toLongArray(value: Serializable?): LongArray? {
            if (value is IntArray) {
                val longs = LongArray(value.size)
                for (index in value.indices) {
                    longs[index] = value[index].toLong()
                }
                return longs
            }
            if (value is LongArray) {
                return value
            }
            return null
        }

        /**
         * endIndex is exclusive, so endIndex - startIndex elements are copied. For example, 2..5
         * copies 3. System.arraycopy throws if either range falls outside its array.
         */
        @JvmStatic
        fun copyIntArray(destinationOffset: Int, startIndex: Int, endIndex: Int, source: IntArray, destination: IntArray) {
            System.arraycopy(source, startIndex, destination, destinationOffset, endIndex - startIndex)
        }

        @JvmStatic
        fun copyByteArray(source: ByteArray, destinationOffset: Int, destination: ByteArray, startIndex: Int, endIndex: Int) {
            System.arraycopy(source, startIndex, destination, destinationOffset, endIndex - startIndex)
        }

        @JvmStatic
        fun copyCharArray(source: CharArray, destination: CharArray, destinationOffset: Int, startIndex: Int, endIndex: Int) {
            System.arraycopy(source, startIndex, destination, destinationOffset, endIndex - startIndex)
        }

        @JvmStatic
        fun copyLongArray(source: LongArray, destination: LongArray, destinationOffset: Int, startIndex: Int, endIndex: Int) {
            System.arraycopy(source, startIndex, destination, destinationOffset, endIndex - startIndex)
        }

        @JvmStatic
        fun copyObjectArray(source: Array<Any?>, destinationOffset: Int, destination: Array<Any?>, startIndex: Int,
                endIndex: Int) {
            System.arraycopy(source, startIndex, destination, destinationOffset, endIndex - startIndex)
        }

        /**
         * Bit 2 of defaults forces destinationOffset to 0 and bit 8 copies up to source.size. The
         * start index is always 0. For example, defaults 10 copies the whole source to the start
         * of destination.
         */
        @JvmStatic
        fun copyIntArrayDefault(destinationOffset: Int, endIndex: Int, defaults: Int, source: IntArray,
                destination: IntArray) {
            copyIntArray(if ((defaults and 2) != 0) 0 else destinationOffset, 0,
                if ((defaults and 8) != 0) source.size else endIndex, source, destination)
        }

        /**
         * The destination offset is always 0. Bit 4 of defaults resets startIndex to 0 and bit 8
         * copies up to source.size.
         */
        @JvmStatic
        fun copyObjectArrayDefault(source: Array<Any?>, startIndex: Int, destination: Array<Any?>, endIndex: Int,
                defaults: Int) {
            copyObjectArray(source, 0, destination, if ((defaults and 4) != 0) 0 else startIndex,
                if ((defaults and 8) != 0) source.size else endIndex)
        }

        @JvmStatic
        fun copyOfRangeBytes(fromIndex: Int, toIndex: Int, bytes: ByteArray): ByteArray {
            // Checked first because Arrays.copyOfRange would otherwise pad with zeros past the end
            // instead of failing. fromIndex > toIndex still throws IllegalArgumentException from
            // copyOfRange.
            checkToIndex(toIndex, bytes.size)
            val copy = Arrays.copyOfRange(bytes, fromIndex, toIndex)
            return copy
        }

        @JvmStatic
        fun copyOfRangeObjects(array: Array<Any?>, fromIndex: Int, toIndex: Int): Array<Any?> {
            // Same check as copyOfRangeBytes, so an over-long range throws instead of padding with
            // nulls.
            checkToIndex(toIndex, array.size)
            val copy = Arrays.copyOfRange(array, fromIndex, toIndex)
            return copy
        }

        @JvmStatic
        fun checkToIndex(toIndex: Int, size: Int) {
            // Only the upper bound is checked; copyOfRange itself rejects a negative fromIndex.
            if (toIndex > size) {
                throw IndexOutOfBoundsException("toIndex (" + toIndex + ") is greater than size (" + size + ").")
            }
        }
    }

    abstract fun onError(error: Throwable)

    abstract fun onResult(result: y3.i)
}
