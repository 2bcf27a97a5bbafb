package app.client.main.wxapi;

import com.valtaza.usersyspay.lib.BaseWXPayEntryActivity;

/**
 * 微信支付回调Activity
 */
public class WXPayEntryActivity extends BaseWXPayEntryActivity {
}
