/*
 * An empty class: it declares no fields, methods or constructors.
 */
package stark.common.apis.juhe.bean;

public class JhJtwzdmQueryBean {
}
