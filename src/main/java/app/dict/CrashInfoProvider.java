/*
 * Supplies the maps, thread logs, build and device ids and channel string behind a crash record.
 */
package app.dict;

import java.util.List;
import java.util.Map;

public interface CrashInfoProvider {

    Map getExtraMap();

    List getThreadLogs();

    String getBuildId();

    String getDeviceId();

    Map getDeviceMap();

    Map getCustomMap();

    String getChannel();
}
