// Stand-in for the ads SDK's ad request builder; the variant number changes nothing.
package common;

public final class RequestBuilder {
    public RequestBuilder(int variant) {
    }
}
