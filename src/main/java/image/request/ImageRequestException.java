/*
 * Unchecked exception carrying only a message, so callers need not declare it.
 */
package image.request;

public final class ImageRequestException extends RuntimeException {
    public ImageRequestException(String interval) {
        super(interval);
    }
}
