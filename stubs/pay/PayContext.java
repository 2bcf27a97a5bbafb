// Stand-in for the Alipay SDK (not served): the context of one pay call and its statistics record.
package pay;

import app.tasks.ConfigSource;

public class PayContext {
    public final ConfigSource configSource = new ConfigSource();
    public boolean activityCreated;
    public boolean resultReturned;
}
