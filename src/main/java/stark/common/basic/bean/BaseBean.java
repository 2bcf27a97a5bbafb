/*
 * Marker base for data beans that makes them Serializable.
 */
package stark.common.basic.bean;

import java.io.Serializable;

public class BaseBean implements Serializable {
}
