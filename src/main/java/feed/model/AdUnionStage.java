/*
 * Lists ad placement stages.
 */
package feed.model;

public enum AdUnionStage {
    NO_VALUE,
    AD_UNION_EXCITATION,
    AD_UNION_INSERT,
    AD_UNION_FEED,
    AD_UNION_DRAW;

    /**
     * Get lowercase name
     */
    public final String getLowerName() {
        // Locale.ROOT keeps output independent of device locale, e.g. AD_UNION_FEED gives
        // ad_union_feed.
        return name().toLowerCase(java.util.Locale.ROOT);
    }
}
