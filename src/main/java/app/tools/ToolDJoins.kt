// The tool tiles' item as ActionThunk (its default kind) names it: the drawer's service item.
package app.tools

typealias ToolItem = app.evrovan.DrawerItem
