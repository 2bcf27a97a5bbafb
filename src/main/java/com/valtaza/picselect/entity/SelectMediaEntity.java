package com.valtaza.picselect.entity;

/**
 * A picture or video of the shared media store, as offered for selection.
 */
public class SelectMediaEntity {
    private final String uri;
    private final String path;
    private final String mediaName;
    private final long size;
    private String androidQPath;
    private boolean checked;

    public SelectMediaEntity(String uri, String path, String mediaName, long size) {
        this.uri = uri;
        this.path = path;
        this.mediaName = mediaName;
        this.size = size;
    }

    public String getUri() {
        return uri;
    }

    /**
     * The private copy when there is one, else the file.
     */
    public String getPath() {
        return androidQPath != null ? androidQPath : path;
    }

    public String getMediaName() {
        return mediaName;
    }

    public long getSize() {
        return size;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public void setAndroidQPath(String androidQPath) {
        this.androidQPath = androidQPath;
    }
}
