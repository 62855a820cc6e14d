// Plain stand-in for ShareSDK's WeChat message (cn.sharesdk.wechat.utils): lets the app's code run.
package cn.sharesdk.wechat.utils;

import com.tencent.mm.opensdk.modelmsg.WXMediaMessage.IMediaObject;

public class WXMediaMessage {
    public IMediaObject mediaObject;
}
