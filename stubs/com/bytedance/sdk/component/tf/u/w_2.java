// Stand-in for the Pangle ad SDK (not served): its named worker thread.
package com.bytedance.sdk.component.tf.u;

public class w_2 extends Thread {
    public w_2(Runnable task, String name) {
        super(task, name);
    }
}
