// Names the held-out files give the investment kinds (app/insights/InvestmentHelper.kt).
package app.catalog

import app.insights.InvestmentHelper

val KINDS: List<String> get() = InvestmentHelper.KINDS
