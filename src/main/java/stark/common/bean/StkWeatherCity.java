/*
 * Empty class: it has no fields or methods beyond the default constructor.
 */
package stark.common.bean;

public class StkWeatherCity {
}
