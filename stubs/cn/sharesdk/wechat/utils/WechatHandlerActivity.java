// Plain stand-in for ShareSDK's WeChat handler (cn.sharesdk.wechat.utils): lets the app's code run;
// nothing calls the hooks here.
package cn.sharesdk.wechat.utils;

import android.app.Activity;

public class WechatHandlerActivity extends Activity {
    public void onGetMessageFromWXReq(WXMediaMessage msg) {
    }

    public void onShowMessageFromWXReq(WXMediaMessage msg) {
    }
}
