/*
 * Plain mutable holder for one content entry's text fields and an untyped extras map.
 */
package app.model;

import java.util.Map;

public final class ContentItem {
    public String source;
    public String title;
    public String url;
    public String author;
    public String date;
    public String summary;

    public Map extras;
}
