/*
 * Request parameter bean like StkDlrParam with an added dateType. Its fields are copied into a map
 * under keys equal to the field names, and dateType and sex default to 0.
 */
package stark.common.api.reqparam;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import java.util.Map;

import stark.common.basic.bean.BaseBean;

@Keep
public class StkMhysParam extends BaseBean {
    public int birthYear;
    public int dateType = 0;
    public int guaDate;
    public int guaHour;
    public int guaMinute;
    public int guaMonth;
    public int guaYear;
    public String name;
    public int sex = 0;
    public String event;

    /**
     * Puts all ten fields as boxed values, overwrites keys of the same name and leaves other keys
     * untouched; null strings go in as null values.
     */
    public void toParamMap(@NonNull Map<String, Object> map) {
        map.put("name", name);
        map.put("sex", sex);
        map.put("event", event);
        map.put("dateType", dateType);
        map.put("birthYear", birthYear);
        map.put("guaYear", guaYear);
        map.put("guaMonth", guaMonth);
        map.put("guaDate", guaDate);
        map.put("guaHour", guaHour);
        map.put("guaMinute", guaMinute);
    }
}
