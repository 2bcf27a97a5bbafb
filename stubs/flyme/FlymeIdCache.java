// Stand-in for the OAID device-id SDK (not served): the Flyme id, its expiry and the query's result code.
package flyme;

public class FlymeIdCache {
    public String appId;
    public String oaid;
    public long expireTime;
    public int code;
}
