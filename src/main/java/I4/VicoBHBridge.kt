// Names the shrunk build gave Vico's cartesian context types.
package I4

typealias g_2 = com.patrykandpatrick.vico.core.cartesian.CartesianMeasuringContext
