/*
 * Record of one script recording: a time stamp string, name, date, video file path and duration,
 * plus a selected flag the constructor leaves false. @Keep stops code shrinking from removing or
 * renaming these members.
 */
package flc.ast.bean;

import androidx.annotation.Keep;

@Keep
public class MyScriptRecordBean {
    public String nowTime;
    public String name;
    public String date;
    public String videoPath;
    public long duration;
    public boolean selected;

    public MyScriptRecordBean(String nowTime, String name, String date, String videoPath, long duration) {
        this.nowTime = nowTime;
        this.name = name;
        this.date = date;
        this.videoPath = videoPath;
        this.duration = duration;
    }

    public String getNowTime() {
        return nowTime;
    }
}
