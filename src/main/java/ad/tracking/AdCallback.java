/*
 * Empty interface with no members, used as a marker type.
 */
package ad.tracking;

public interface AdCallback {
}
