package layout

/** The receiver of GlassCard's content (a Card's ColumnScope). */
typealias GlassCardScope = androidx.compose.foundation.layout.ColumnScope
