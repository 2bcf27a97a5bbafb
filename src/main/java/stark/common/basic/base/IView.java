/*
 * Marker type for views a presenter can attach; it has no methods.
 */
package stark.common.basic.base;

public interface IView {
}
