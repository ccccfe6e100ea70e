/*
 * Stand-in for an ad network's request builder.
 */
package request;

public final class AdRequestBuilder {

    public AdRequestBuilder(final int kind) {
    }
}
