/*
 * Room entity for the word table whose means column holds JSON meanings, parsed lazily and cached
 * in meanList. Equality and hash use only id, and star state is read and written through
 * EnDataManager instead of being stored on the row.
 */
package com.valtaza.endic.lib.model.bean;

import androidx.annotation.Keep;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.reflect.TypeToken;
import com.valtaza.endic.lib.model.EnDataManager;

import java.io.Serializable;
import java.util.List;

@Keep
@Entity(tableName = "word")
public class EnWord implements Serializable {

    @PrimaryKey
    public int id;
    public String word_name;
    public String ph_en;
    public String ph_am;
    private String means;

    @Ignore
    private transient List<Mean> meanList;
    @Ignore
    private boolean selected;

    public void setMeans(String means) {
        this.means = means;
        meanList = null;
    }

    /**
     * means holds a JSON array such as [{"part":"n.","means":["苹果","苹果树"]}].
     */
    public List<Mean> getMeanList() {
        // With means null this returns null and nothing is cached.
        if (meanList == null && means != null) {
            meanList = GsonUtils.fromJson(means, new TypeToken<List<Mean>>() {
            }.getType());
        }
        return meanList;
    }

    public Mean getFirstMean() {
        List<Mean> list = getMeanList();
        return list == null || list.isEmpty() ? null : list.get(0);
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isStared() {
        return EnDataManager.getInstance().isWordStared(this);
    }

    public void setStared(boolean stared) {
        if (stared) {
            EnDataManager.getInstance().starWord(this);
        } else {
            EnDataManager.getInstance().unStarWord(this);
        }
    }

    @Override
    public boolean equals(Object o) {
        // Two instances with the same id are equal even if their text differs, which affects list
        // lookups such as contains and indexOf.
        return o instanceof EnWord && ((EnWord) o).id == id;
    }

    @Override
    public int hashCode() {
        return id;
    }

    @Keep
    public static class Mean {
        public String part;
        public List<String> means;

        public String getMeanStr() {
            StringBuilder sb = new StringBuilder();
            if (part != null && !part.isEmpty()) {
                sb.append(part).append(' ');
            }
            if (means != null) {
                // For part "n." and means [a, b] the result is "n. a；b", joined with a full-width
                // semicolon; both null give an empty string.
                sb.append(String.join("；", means));
            }
            return sb.toString();
        }
    }
}
