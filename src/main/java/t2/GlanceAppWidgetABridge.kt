// Names the shrunk build gave glance-appwidget's classes.
package t2

typealias O_2 = androidx.glance.appwidget.GlanceAppWidget
