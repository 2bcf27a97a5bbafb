// Stand-in for the Alipay device-fingerprint SDK (not served): the device data sent in a report.
package report;

import java.util.Map;

public class ReportRequest {
    public String os;
    public String rpcVersion;
    public String apdid;
    public String apdidToken;
    public String umidToken;
    public String dynamicKey;
    public Map<String, String> deviceData;
}
