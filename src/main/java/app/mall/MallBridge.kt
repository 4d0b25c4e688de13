// Names the held-out files give the app's string-state setter (app/lending/ui/StringStateSetter.kt).
package app.mall

typealias StringStateSetter = app.lending.ui.StringStateSetter
