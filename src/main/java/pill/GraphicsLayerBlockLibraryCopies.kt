// Library copy taken out of GraphicsLayerBlock.kt: case 1 is material3 ModalBottomSheet's predictive-back
// graphicsLayer block (calculatePredictiveBackScaleX/Y, PredictiveBackChildTransformOrigin), which the library
// applies itself; this file is not compiled.
package pill

import app.lambdas.T1_2

private val predictiveBackCase: Any = when (mode) {
            1 -> {
                val innerWidth = T1_2.d(scope, progress.value)
                val outerWidth = T1_2.e(scope, progress.value)
                scope.scaleY =
                    if (outerWidth == 0f) 1f else innerWidth / outerWidth
                scope.transformOrigin = T1_2.c
            }
}
