// Stand-in for the ads SDK's ad request.
package admodel;

import common.RequestBuilder;

public final class AdLoadRequest {
    public AdLoadRequest(RequestBuilder builder) {
    }
}
