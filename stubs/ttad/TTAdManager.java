// Stand-in for the app's Pangle ad wrappers (the SDK is not served): with no ad, the waiting action proceeds.
package ttad;

import com.bytedance.sdk.openadsdk.AdSlot;

import app.ad.BaseAdManager;

public class TTAdManager extends BaseAdManager {
    public AdSlot.Builder createSlotBuilder(String codeId) {
        return new AdSlot.Builder().setCodeId(codeId);
    }
}
