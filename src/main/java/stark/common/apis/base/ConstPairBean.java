/*
 * An empty class: it declares no fields, methods or constructors.
 */
package stark.common.apis.base;

public class ConstPairBean {
}
