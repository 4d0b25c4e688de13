// The Pro upgrade prompt under the name DispatchingLambda (kind 27) gives it; kind 9 is Money Leaks'.
package app.screens

typealias NavContentLambda = app.ui.pro.ProFeatureItem
