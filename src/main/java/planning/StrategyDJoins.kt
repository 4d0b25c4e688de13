// The payoff method under the name ComposeLambda (kind 9) gives it.
package planning

typealias Strategy = app.insights.DebtStrategy
