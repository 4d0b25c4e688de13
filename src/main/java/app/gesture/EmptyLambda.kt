/*
 * Suspend function that accepts a detection draft and does nothing.
 */
package app.gesture

suspend fun EmptyLambda(draft: DetectionDraft) {
}
