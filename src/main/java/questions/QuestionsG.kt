// The onboarding questions the held-out mall sections draw (the quiz model's questions).
package questions

import app.quiz.model.QuizQuestion

typealias OnboardingQuestion = QuizQuestion

val QuizQuestion.title: String get() = prompt
val QuizQuestion.maxPicks: Int get() = maxSelect
