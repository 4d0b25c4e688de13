/*
 * Holds the app's fixed colours, both as Compose Colors and as packed Long values, along with
 * paired light and dark lists. pickGradientStop and pickGradientColor read
 * PillTheme.LocalPillColors, take the light list when it is true, and map any key or index into
 * range. tileAccent lets Java code holding a Composer run pickGradientColor through
 * ComposeBridge.emit. Properties initialise once, top to bottom, on first use.
 */
package pill

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import app.compose.ComposeBridge
import kotlin.math.absoluteValue

// The Java classes keep each colour as its packed value.
private fun TileAccent(strong: Color, soft: Color) = TileAccent(strong.value.toLong(), soft.value.toLong())
/**
 * Color.value is a ULong, and toLong keeps its bits.
 */
private fun PillColor(background: Color, foreground: Color) = PillColor(background.value.toLong(), foreground.value.toLong())

internal object ColorPalette {
    // Long literals use the Color(Long) constructor and Int literals the Color(Int) one, and both
    // read the number as packed ARGB.
    val surfaceColor = Color(4278848018L)
    /** Behind a whole screen: the surface colour. */
    val ScreenBackground = surfaceColor
    val primaryColor = Color(4279571743L)
    val outlineColor = Color(536870911)
    val onSurfaceColor = Color(4291231562L)
    private val tertiaryColor = Color(4287613983L)
    val ghostWhite = Color(4294309370L)
    val mutedGrey = Color(4288716978L)
    val coral = Color(4294929259L)
    val coralDark = Color(4281996308L)
    val violet = Color(4285357008L)
    val royalBlue = Color(4282278880L)
    val amber = Color(4294354467L)
    val amberDark = Color(4292900378L)
    val gold = Color(4292128567L)
    private val goldLight = Color(4293974136L)
    val goldDark = Color(4287261978L)
    val goldDeep = Color(4279899136L)
    val snowWhite = Color(4294440954L)
    val white = Color(4294967295L)
    val lightGrey = Color(4293980405L)
    val shadow = Color(335544320)
    val charcoal = Color(4279505948L)
    val slateGrey = Color(4284243051L)
    val olive = Color(4283068434L)
    val oliveLight = Color(4293588188L)
    val oliveDark = Color(4280498186L)
    // Aliases share the earlier value, so editing violet or royalBlue changes purple or blue too.
    // They must stay below their source.
    val purple = violet
    val purpleLight = Color(4293781755L)
    val purpleDark = Color(4280950605L)
    val blue = royalBlue
    val blueLight = Color(4293258236L)
    val blueDark = Color(4279444045L)
    val red = Color(4292617766L)
    val redLight = Color(4294830055L)
    val redDark = Color(4286193439L)
    /** GradientPanel's default background gradient (the app theme's gradient), packed for the Java panel. */
    @JvmField
    val gradientStart: Long = app.theme.GradientStart.value.toLong()

    // @JvmField exposes a plain static field to Java instead of a getter. The value is read from
    // the theme once, at object init.
    @JvmField
    val gradientEnd: Long = app.theme.GradientEnd.value.toLong()
    /** The Pro purchase button: gold with charcoal text, packed as the button colours take them. */
    val buttonContainer: Long = gold.value.toLong()
    // Without @JvmField, Java reaches this and buttonContainer through getters.
    val buttonContent: Long = charcoal.value.toLong()
    /** The Pro card's accent while the user is not Pro. */
    val accentSurface: Color = gold

    // Has five entries, the same length as gradientStopsDark, so a key lands on the same slot in
    // both themes.
    val gradientStopsLight = listOf(
        PillColor(Color(872378280), Color(4294942660L)),
        PillColor(Color(872404582), Color(4294959513L)),
        PillColor(Color(867671295), Color(4291540735L)),
        PillColor(Color(872391772), Color(4294950538L)),
        PillColor(Color(862970784), Color(4288344256L))
    )

    // Kept apart from the lists, so pickGradientStop never returns it.
    val gradientStopLight = PillColor(Color(859726816), Color(4288526591L))

    val gradientStopsDark = listOf(
        PillColor(Color(4294959596L), Color(4290913628L)),
        PillColor(Color(4294963660L), Color(4288441088L)),
        PillColor(Color(4293648895L), Color(4284760263L)),
        PillColor(Color(4294960076L), Color(4290139146L)),
        PillColor(Color(4292670948L), Color(4280058440L))
    )

    val gradientStopDark = PillColor(Color(4292863999L), Color(4281028546L))

    val accentColors = listOf(
        Color(4279201371L),
        Color(4280640491L),
        Color(4290007817L),
        Color(4286331629L),
        Color(4292617766L),
        Color(4278751666L),
        Color(4284850957L),
        Color(4292552567L)
    )

    // Has fourteen entries, as gradientColorsDark does, so an index keeps its slot when the theme
    // flips.
    val gradientColorsLight = listOf(
        TileAccent(Color(4290310730L), Color(616100426)),
        TileAccent(Color(4290223359L), Color(616013055)),
        TileAccent(Color(4294951498L), Color(620741194)),
        TileAccent(Color(4285511935L), Color(611301631)),
        TileAccent(Color(4294942660L), Color(620732356)),
        TileAccent(Color(4284474312L), Color(610264008)),
        TileAccent(Color(4294938982L), Color(620728678)),
        TileAccent(Color(4288522495L), Color(614312191)),
        TileAccent(Color(4294933201L), Color(620722897)),
        TileAccent(Color(4284142056L), Color(609931752)),
        TileAccent(Color(4286568842L), Color(612358538)),
        TileAccent(Color(4293445478L), Color(619235174)),
        TileAccent(Color(4291271904L), Color(617061600)),
        TileAccent(Color(4289180868L), Color(614970564))
    )

    val gradientColorsDark = listOf(
        TileAccent(Color(4283333138L), Color(4293719771L)),
        TileAccent(Color(4284760263L), Color(4293781503L)),
        TileAccent(Color(4289882624L), Color(4294963414L)),
        TileAccent(Color(4280119254L), Color(4292996860L)),
        TileAccent(Color(4290913628L), Color(4294959596L)),
        TileAccent(Color(4279144313L), Color(4292474351L)),
        TileAccent(Color(4290920716L), Color(4294960857L)),
        TileAccent(Color(4282796484L), Color(4293256955L)),
        TileAccent(Color(4289730942L), Color(4294762737L)),
        TileAccent(Color(4279139472L), Color(4292473334L)),
        TileAccent(Color(4281236786L), Color(4292997602L)),
        TileAccent(Color(4288314130L), Color(4294438868L)),
        TileAccent(Color(4286267296L), Color(4293977335L)),
        TileAccent(Color(4283062891L), Color(4293389553L))
    )

    @Composable
    fun pickGradientStop(key: String): PillColor {
        val colors = if (PillTheme.LocalPillColors.current) gradientStopsLight else gradientStopsDark
        // hashCode can be negative, so the remainder lies in (-size, size) and absoluteValue
        // brings it into range. For example, hash -7 with 5 stops gives -2, then index 2.
        val index = (key.hashCode() % colors.size).absoluteValue
        return colors[index]
    }

    @Composable
    fun pickGradientColor(index: Int): TileAccent {
        val colors = if (PillTheme.LocalPillColors.current) gradientColorsLight else gradientColorsDark
        // Wraps any Int, negatives included. With 14 colours, -1 % 14 is -1, adding 14 gives 13,
        // and mod 14 stays 13, while 15 gives 1.
        return colors[((index % colors.size) + colors.size) % colors.size]
    }

    /** pickGradientColor as the compiled Java lists call it, with their composer. */
    @JvmStatic
    fun tileAccent(index: Int, composer: Composer): TileAccent {
        // Set inside the block. If emit has not run it by the return, reading accent throws
        // UninitializedPropertyAccessException.
        lateinit var accent: TileAccent
        ComposeBridge.emit(composer) { accent = pickGradientColor(index) }
        return accent
    }
}
