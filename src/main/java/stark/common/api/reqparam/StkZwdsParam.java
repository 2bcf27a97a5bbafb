/*
 * Request parameter bean with birth date and time fields, liu date and time fields, and
 * realSunHour, dateType and plateType settings. All of them are copied into a map under keys equal
 * to the field names, and unset ints stay 0.
 */
package stark.common.api.reqparam;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import java.util.Map;

import stark.common.basic.bean.BaseBean;

@Keep
public class StkZwdsParam extends BaseBean {
    public int birthDate;
    public int birthHour;
    public int birthMinute;
    public int birthMonth;
    public int birthYear;
    public int liuDate;
    public int liuHour;
    public int liuMinute;
    public int liuMonth;
    public int liuYear;
    public String name;
    public int sex = 0;
    public int realSunHour = 0;
    public int dateType = 0;
    public int plateType = 0;

    /**
     * Puts all fifteen fields as boxed values, overwrites keys of the same name and leaves other
     * keys untouched. A null name is put as a null value.
     */
    public void toParamMap(@NonNull Map<String, Object> map) {
        map.put("name", name);
        map.put("sex", sex);
        map.put("realSunHour", realSunHour);
        map.put("dateType", dateType);
        map.put("birthYear", birthYear);
        map.put("birthMonth", birthMonth);
        map.put("birthDate", birthDate);
        map.put("birthHour", birthHour);
        map.put("birthMinute", birthMinute);
        map.put("plateType", plateType);
        map.put("liuYear", liuYear);
        map.put("liuMonth", liuMonth);
        map.put("liuDate", liuDate);
        map.put("liuHour", liuHour);
        map.put("liuMinute", liuMinute);
    }
}
