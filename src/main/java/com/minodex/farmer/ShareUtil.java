/*
 * Shares the app's web page to WeChat. showShareDialog opens a ShareDialog whose listener always
 * dismisses it first and then, for friends or moments, calls shareWebPage with the matching scene.
 * shareWebPage checks that the WeChat client is installed, wraps FarmerApiManager.API_SHARE in a
 * titled web page message and sends it through the IWXAPI the caller passes in.
 */
package com.minodex.farmer;

import android.content.Context;
import android.widget.Toast;

import com.minodex.farmer.api.FarmerApiManager;
import com.minodex.farmer.dialog.ShareDialog;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;

/**
 * 微信分享：弹出分享框，分享农户APP的网页到好友或朋友圈
 */
public class ShareUtil {

    public static void showShareDialog(final Context context, final IWXAPI api) {
        final ShareDialog shareDialog = new ShareDialog(context);
        shareDialog.setOnShareListener(new ShareDialog.OnShareListener() {
            @Override
            public void onFriends() {
                shareDialog.dismiss();
                shareWebPage(context, api, SendMessageToWX.Req.WXSceneSession);
            }

            @Override
            public void onCircle() {
                shareDialog.dismiss();
                shareWebPage(context, api, SendMessageToWX.Req.WXSceneTimeline);
            }

            @Override
            public void onCancel() {
                shareDialog.dismiss();
            }
        });
        shareDialog.show();
    }

    /**
     * @param scene 好友 WXSceneSession / 朋友圈 WXSceneTimeline
     */
    private static void shareWebPage(Context context, IWXAPI api, int scene) {
        if (!api.isWXAppInstalled()) {
            Toast.makeText(context, "您还未安装微信客户端", Toast.LENGTH_SHORT).show();
            return;
        }
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = FarmerApiManager.API_SHARE;

        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = "农户";
        msg.description = "农户APP：农事服务、农资购买，种田更省心";

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The transaction string only has to tell requests apart; adding the current milliseconds
        // makes two shares differ unless they are sent within the same millisecond.
        req.transaction = "webpage" + System.currentTimeMillis();
        req.message = msg;
        req.scene = scene;
        api.sendReq(req);
    }
}
