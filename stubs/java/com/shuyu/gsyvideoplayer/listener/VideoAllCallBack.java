/*
 * Stand-in for GSYVideoPlayer's VideoAllCallBack (com.shuyu.gsyvideoplayer), written from this app's
 * calls; not the library's code. The app only ever clears it (setVideoAllCallBack(null)), so the
 * stand-in player has no events to report through it.
 */
package com.shuyu.gsyvideoplayer.listener;

public interface VideoAllCallBack {
}
