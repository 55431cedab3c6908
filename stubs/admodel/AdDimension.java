// Stand-in for the ads SDK's banner size.
package admodel;

public final class AdDimension {
    public static final AdDimension DEFAULT = new AdDimension();
}
