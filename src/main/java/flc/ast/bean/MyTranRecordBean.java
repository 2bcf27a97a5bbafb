/*
 * Translation history entry holding a time stamp, the source text and, in b, the target text given
 * to the constructor; @Keep shields it from code shrinking.
 */
package flc.ast.bean;

import androidx.annotation.Keep;

@Keep
public class MyTranRecordBean {
    private String time;
    public String source;
    public String b;
    public boolean c;

    public MyTranRecordBean(String time, String source, String target) {
        this.time = time;
        this.source = source;
        this.b = target;
    }

    public String getTime() {
        return time;
    }
}
