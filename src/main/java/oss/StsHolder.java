/*
 * Mutable holder of one ObaCreator in a public field, initially null.
 */
package oss;

import com.valtaza.usersys.lib.oss.ObaCreator;

public class StsHolder {

    public ObaCreator creator;
}
