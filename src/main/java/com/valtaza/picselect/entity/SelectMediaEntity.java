package com.valtaza.picselect.entity;

import androidx.annotation.Keep;

/** One picture or video of the device's media store. */
@Keep
public class SelectMediaEntity {
    private final String path;
    private final String uri;
    private final String mediaName;
    private final long size;
    private String androidQPath;
    private boolean checked;

    public SelectMediaEntity(String path, String uri, String mediaName, long size) {
        this.path = path;
        this.uri = uri;
        this.mediaName = mediaName;
        this.size = size;
    }

    public String getPath() {
        return path;
    }

    public String getUri() {
        return uri;
    }

    public String getMediaName() {
        return mediaName;
    }

    public long getSize() {
        return size;
    }

    public void setAndroidQPath(String androidQPath) {
        this.androidQPath = androidQPath;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
