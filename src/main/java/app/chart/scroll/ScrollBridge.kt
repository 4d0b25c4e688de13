// Names the shrunk build gave Vico's Scroll values.
package app.chart.scroll

typealias InitialScroll = com.patrykandpatrick.vico.core.cartesian.Scroll.Absolute
typealias AutoScroll = com.patrykandpatrick.vico.core.cartesian.Scroll
