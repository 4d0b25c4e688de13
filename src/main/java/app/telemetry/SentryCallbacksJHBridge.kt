package app.telemetry

import app.zalvenor.PiiRedactor
import io.sentry.Breadcrumb
import io.sentry.Hint
import io.sentry.SentryEvent
import io.sentry.SentryOptions

// The app's own part of SentryCallbacks.kt (a library copy, not compiled: the shrunk build merged Sentry's callbacks
// into one class with these two), built under the name its caller uses: PiiRedactor's scrubbing callbacks
// (kinds 4 and 5), which redact breadcrumbs and events before Sentry sends them.

class SentryCallbacks(val kind: Int) : SentryOptions.BeforeSendCallback, SentryOptions.BeforeBreadcrumbCallback {

    /**
     * Drops UI input breadcrumbs and redacts PII from the message of all others.
     * HTTP breadcrumbs keep only their method, URL and status code data.
     */
    override fun execute(breadcrumb: Breadcrumb, hint: Hint): Breadcrumb? {
        // Returning null discards the breadcrumb before any redaction runs.
        if (breadcrumb.category == "ui.input") {
            return null // Drop input interactions
        }
        if (breadcrumb.type == "http") {
            breadcrumb.message = PiiRedactor.redact(breadcrumb.message)
            // Both status code key names are kept.
            val keepData = setOf("method", "url", "status_code", "http.response.status_code")
            // Keys are copied with toList() first so removing entries while looping does not throw
            // ConcurrentModificationException.
            for (key in breadcrumb.data.keys.toList()) {
                if (key !in keepData) breadcrumb.data.remove(key)
            }
            return breadcrumb
        }

        breadcrumb.message = PiiRedactor.redact(breadcrumb.message)
        return breadcrumb
    }

    /**
     * Redacts PII from the event's message and exception values and removes all extras.
     * The event is sent even if scrubbing fails.
     */
    override fun execute(event: SentryEvent, hint: Hint): SentryEvent {
        return try {
            event.message?.let { msg ->
                msg.formatted = PiiRedactor.redact(msg.formatted)
                msg.message = PiiRedactor.redact(msg.message)
            }
            event.exceptions?.forEach { exception ->
                exception.value = PiiRedactor.redact(exception.value)
            }
            // Extras are replaced, not redacted, so none of their values leave the device.
            event.extras = emptyMap<String, Any>()
            event
        } catch (t: Throwable) {
            event
        }
    }
}
