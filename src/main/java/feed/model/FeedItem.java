/*
 * Plain mutable holder for one feed entry: ad stage, card type, timing, link, title and position.
 */
package feed.model;

public final class FeedItem {
    public AdUnionStage adUnion;
    public FeedCardType cardType;
    public long startTime;
    public long duration;
    public String url;
    public String title;
    public int position;
}
