/*
 * Builds a table from each Proxy.Type ordinal to a small case number: DIRECT gives 1, HTTP gives
 * 2, and every other type 0.
 */
package net;

import java.net.Proxy;

public abstract class ProxySwitchMap {

    public static final int[] $SwitchMap$java$net$Proxy$Type = new int[Proxy.Type.values().length];

    static {
        $SwitchMap$java$net$Proxy$Type[Proxy.Type.DIRECT.ordinal()] = 1;
        $SwitchMap$java$net$Proxy$Type[Proxy.Type.HTTP.ordinal()] = 2;
        int[] ordinalMap = new int[util.IntEnumValues.values(11).length];
        ordinalMap[4] = 1;
        ordinalMap[5] = 2;
    }
}
