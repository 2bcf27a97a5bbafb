// Stand-in for the Alipay device-fingerprint SDK (not served): a report's answer.
package report;

public class ReportResult {
    public boolean success;
    public String resultCode;
    public String apdid;
    public String apdidToken;
    public String dynamicKey;
    public String timeInterval;
    public String webrtcUrl;
    public String reserved;
    public String drmFirstFlag;
    public String drmSecondFlag;
    public String apseDegrade;
}
