package app.simulator

/** The shock simulator's Simulate action (MultiTaskLambda kind 1). */
typealias SimulateShockAction = app.flow.MultiTaskLambda
