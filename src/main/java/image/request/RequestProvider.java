/*
 * Single-method interface for objects that can supply their LoadRequest.
 */
package image.request;

public interface RequestProvider {
    public abstract LoadRequest getRequest();
}
