package app.charts

/** SaveDialog's name for the pinch-and-pan handler of the crop preview. */
typealias ProductFieldKind = ImageZoomTransform
