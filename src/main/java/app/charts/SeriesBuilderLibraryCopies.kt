// Vico's lineSeries and BuilderScope.series, inlined into SeriesBuilder by R8 (moved here unchanged;
// SeriesBuilder calls Transaction.lineSeries and BuilderScope.series instead).
package app.charts

import com.patrykandpatrick.vico.core.cartesian.data.LineCartesianLayerModel

// lineSeries:
                val scope = LineCartesianLayerModel.BuilderScope()
                builder.invoke(scope)
                transaction.a.add(K4.H_2(scope.a))

// BuilderScope.series(x, y):
                scope.a.add(
                    xValues.zip(iconPadding) { xValue, yValue ->
                        LineCartesianLayerModel.Entry(xValue, yValue as Number)
                    }
                )
