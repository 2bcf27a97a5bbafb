/*
 * Plain holder of a single public url string, initially null.
 */
package stark.common.apis.stk.bean;

public class ApiUrl {
    public String url;
}
