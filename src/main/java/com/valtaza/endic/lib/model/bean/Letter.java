/*
 * A letter with its phonetic text and image resource id, plus a selected flag that starts false.
 */
package com.valtaza.endic.lib.model.bean;

import androidx.annotation.Keep;

@Keep
public class Letter {
    public String content;
    public String phonetic;
    public int imgId;
    private boolean selected;

    public Letter(String content, String phonetic, int imgId) {
        this.content = content;
        this.phonetic = phonetic;
        this.imgId = imgId;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
