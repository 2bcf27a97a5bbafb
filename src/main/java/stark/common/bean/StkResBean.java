package stark.common.bean;

import androidx.annotation.Keep;

import stark.common.basic.bean.BaseBean;

/** One resource of a tag (a dialogue script): id, name and cover. */
@Keep
public class StkResBean extends BaseBean {
    private int id;
    private String name;
    private String thumbUrl;
    private boolean selected;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
