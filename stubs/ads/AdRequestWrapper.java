/*
 * Stand-in for an ad network's request.
 */
package ads;

import request.AdRequestBuilder;

public final class AdRequestWrapper {

    public AdRequestWrapper(final AdRequestBuilder builder) {
    }
}
