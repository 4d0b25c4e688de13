package app.insights

import app.evrovan.DrawerItems
import app.quiz.model.SurveyData
import app.quiz.model.SurveyTopic

/**
 * Core routes go first in the drawer order, and ranked routes follow, ordered by the weights from
 * the survey answers.
 */
object ModuleRecommender {

    // Routes placed ahead of the ranked tiles whenever they exist in the drawer.
    val coreRoutes: List<String> = listOf(
        "pro",
        "settings"
    )

    // Routes eligible for the feature card; the first four in ranked order are taken.
    val featureRoutes: List<String> = listOf(
        "expenses",
        "recurring",
        "networth",
        "lending",
        "budgets",
        "goals",
        "money-leaks",
        "wallet",
        "ai_chat",
        "insights",
        "cashflow",
        "savings",
        "wishlist",
        "nearby",
        "mall-mode"
    )

    fun recommend(answers: Map<String, List<String>>): CardFilter {
        // Aggregate SurveyTopic → weight from all selected optionIds across all questions.
        val topicWeights = HashMap<SurveyTopic, Int>()
        SurveyData.surveys.forEach { question ->
            val selectedIds = answers[question.id]?.toSet() ?: return@forEach
            question.options.forEach { option ->
                if (option.id in selectedIds) {
                    // Weights for the same topic add up across all questions. A topic that was
                    // never chosen is absent and counts as 0.
                    option.weights.forEach { (topic, weight) ->
                        topicWeights[topic] = (topicWeights[topic] ?: 0) + weight
                    }
                }
            }
        }

        val allKeys = DrawerItems.allItems.map { it.route }
        val priorityByRoute: Map<String, Int> =
            allKeys.withIndex().associate { (i, route) -> route to i }

        // Compute a per-route weight from the facet map so re-ordering reflects answers.
        val weightByRoute: Map<String, Int> = allKeys.associateWith { route ->
            val facets = SurveyTopic.ROUTE_FACETS[route].orEmpty()
            // A route's weight is the sum of topic weight times facet weight. For example, topic
            // weights 3 and 1 with facets 2 and 4 give 3*2 + 1*4 = 10. A route with no facets
            // weighs 0.
            facets.entries.sumOf { (topic, routeWeight) ->
                (topicWeights[topic] ?: 0) * routeWeight
            }
        }

        val coreShown: List<String> = coreRoutes.filter { it in priorityByRoute }
        // Core routes are left out here so they never appear twice in the combined list.
        val optional: List<String> = allKeys.filter { it !in coreShown }

        // Rank by answer weight, then by drawer position.
        val ranked: List<String> = optional.sortedWith(
            compareByDescending<String> { weightByRoute[it] }.thenBy { priorityByRoute[it] }
        )

        // Put core essentials before the ranked optional tiles.
        val combined: List<String> = coreShown + ranked

        // Only ranked routes are used, so core routes never reach the feature card. The card may
        // hold fewer than four.
        val featureCardRoutes: List<String> = ranked
            .filter { it in featureRoutes }
            .take(4)

        return CardFilter(
            mainRoutes = combined,
            featureRoutes = featureCardRoutes,
            routeWeights = weightByRoute
        )
    }
}
