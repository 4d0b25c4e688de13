// Names the held-out files give the app's Frequency enum (app/insights/Frequency.java).
package app.finance

typealias Frequency = app.insights.Frequency
