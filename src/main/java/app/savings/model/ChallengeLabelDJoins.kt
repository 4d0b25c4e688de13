// The name TaggedLambdaInvoker (tag 4) gives the card ranking a RankedCardItem shows.
package app.savings.model

typealias ChallengeLabel = com.pritalia.app.data.remote.RankedCard
