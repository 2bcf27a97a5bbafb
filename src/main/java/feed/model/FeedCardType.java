/*
 * Enumerates the kinds of card that a FeedItem's cardType can hold.
 */
package feed.model;

public enum FeedCardType {
    NO_VALUE,
    VIDEO_CELL,
    VIDEO_HEAD,
    LIVE_CELL,
    LIVE_CARD
}
