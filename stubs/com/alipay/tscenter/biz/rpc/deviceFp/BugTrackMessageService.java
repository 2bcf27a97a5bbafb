// Stand-in for the Alipay SDK (not served): no server is reached.
package com.alipay.tscenter.biz.rpc.deviceFp;

public interface BugTrackMessageService {
}
