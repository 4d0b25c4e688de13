/*
 * Defines the fixed set of six onboarding survey questions, each with a question id, prompt text,
 * an integer (2, 1 or 4 here) and a list of answer options. Every option pairs an option id and
 * label with a map of SurveyTopic weights from -3 to 3, so one answer can raise several topics and
 * lower others. The list is built once when the class is loaded and is then read through the
 * static field.
 */
package app.quiz.model;

import kotlin.collections.ArraysKt;



import java.util.List;

import kotlin.Pair;
import kotlin.collections.MapsKt;

/**
 * Abstract with no members but the static list, so it is never instantiated and only serves as a
 * holder.
 */
public abstract class SurveyData {
    /**
     * Order follows the array below: focus, cards, situations, tracking, goals, extras.
     */
    public static final List<QuizQuestion> surveys;

    static {
        // Option ids repeat across questions ("active" and "none" appear under both cards and
        // goals), so an answer is identified by question id plus option id. For example,
        // cards/none gives CREDIT_CARDS -3 and DEALS_REWARDS -1, while goals/none carries an empty
        // map and shifts no topic.
        List listAsList = ArraysKt.asList(new QuizQuestion[]{new QuizQuestion("focus", "What do you most want help with right now?", 2, ArraysKt.asList(new QuizOption[]{new QuizOption(MapsKt.mapOf(new Pair(SurveyTopic.TRACK_OVERVIEW, 3), new Pair(SurveyTopic.LEAKS, 2), new Pair(SurveyTopic.TRACK_DETAIL, 1), new Pair(SurveyTopic.BUDGETING, 1)), "spend", "Spending less / seeing where money goes"), new QuizOption(MapsKt.mapOf(new Pair(SurveyTopic.DEBT, 3), new Pair(SurveyTopic.BUDGETING, 1)), "debt", "Getting out of debt"), new QuizOption(MapsKt.mapOf(new Pair(SurveyTopic.WEALTH, 3), new Pair(SurveyTopic.BUDGETING, 1)), "wealth", "Building savings & net worth"), new QuizOption(MapsKt.mapOf(new Pair(SurveyTopic.CREDIT_CARDS, 3), new Pair(SurveyTopic.DEALS_REWARDS, 2)), "cards", "Getting more from my credit cards")})), new QuizQuestion("cards", "How do you use credit cards?", 1, ArraysKt.asList(new QuizOption[]{new QuizOption(MapsKt.mapOf(new Pair(SurveyTopic.CREDIT_CARDS, 3), new Pair(SurveyTopic.DEALS_REWARDS, 2)), "active", "Several \u2014 actively, for rewards"), new QuizOption(MapsKt.mapOf(new Pair(SurveyTopic.CREDIT_CARDS, 1)), "some", "One or two, mainly for convenience"), new QuizOption(MapsKt.mapOf(new Pair(SurveyTopic.CREDIT_CARDS, -3), new Pair(SurveyTopic.DEALS_REWARDS, -1)), "none", "Rarely or never")})), new QuizQuestion("situations", "Any of these apply to you?", 4, ArraysKt.asList(new QuizOption[]{new QuizOption(MapsKt.mapOf(new Pair(SurveyTopic.DEBT, 3)), "loans", "I have loans or EMIs"), new QuizOption(MapsKt.mapOf(new Pair(SurveyTopic.LENDING, 3)), "lending", "I lend money to friends or family"), new QuizOption(MapsKt.mapOf(new Pair(SurveyTopic.FAMILY, 3)), "family", "I share finances with family"), new QuizOption(MapsKt.mapOf(new Pair(SurveyTopic.TAX, 3)), "tax", "I file taxes / claim deductions")})), new QuizQuestion("tracking", "How closely do you want to track day-to-day spending?", 1, ArraysKt.asList(new QuizOption[]{new QuizOption(MapsKt.mapOf(new Pair(SurveyTopic.TRACK_DETAIL, 3), new Pair(SurveyTopic.TRACK_OVERVIEW, 1)), "every", "Every transaction"), new QuizOption(MapsKt.mapOf(new Pair(SurveyTopic.TRACK_OVERVIEW, 3), new Pair(SurveyTopic.TRACK_DETAIL, -1)), "monthly", "Just the monthly picture"), new QuizOption(MapsKt.mapOf(new Pair(SurveyTopic.TRACK_DETAIL, -2), new Pair(SurveyTopic.TRACK_OVERVIEW, 1)), "minimal", "Not really \u2014 keep it light")})), new QuizQuestion("goals", "Saving toward anything big?", 1, ArraysKt.asList(new QuizOption[]{new QuizOption(MapsKt.mapOf(new Pair(SurveyTopic.BIG_PURCHASES, 3), new Pair(SurveyTopic.BUDGETING, 1), new Pair(SurveyTopic.WEALTH, 1)), "active", "Yes \u2014 actively saving for something"), new QuizOption(MapsKt.mapOf(new Pair(SurveyTopic.BIG_PURCHASES, 1)), "later", "Maybe later"), new QuizOption(MapsKt.emptyMap(), "none", "Not right now")})), new QuizQuestion("extras", "Also interested in any of these?", 4, ArraysKt.asList(new QuizOption[]{new QuizOption(MapsKt.mapOf(new Pair(SurveyTopic.DEALS_REWARDS, 3), new Pair(SurveyTopic.CREDIT_CARDS, 1)), "deals", "Deals & cashback near me"), new QuizOption(MapsKt.mapOf(new Pair(SurveyTopic.CREDIT_SCORE, 3)), "score", "Keeping an eye on my credit score"), new QuizOption(MapsKt.mapOf(new Pair(SurveyTopic.PEER, 3)), "peers", "How I compare to people like me"), new QuizOption(MapsKt.mapOf(new Pair(SurveyTopic.AI_HELP, 3)), "ai", "An AI assistant for money questions")}))});
        // Assigned only after the whole list is built, so readers of the field never see a partly
        // built list.
        surveys = listAsList;
    }
}
