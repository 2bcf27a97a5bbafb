// Stand-in for the Alipay device-fingerprint SDK (not served): sends a device report.
package reporter;

import report.ReportRequest;
import report.ReportResult;

public interface DataReporter {
    ReportResult report(ReportRequest request) throws InterruptedException;
}
