/*
 * Stand-in for GSYVideoPlayer's GSYVideoManager (com.shuyu.gsyvideoplayer), written from this app's
 * calls; not the library's code. Keeps the players that started "playing" so that releaseAllVideos
 * can release them. The stand-in decodes no video.
 */
package com.shuyu.gsyvideoplayer;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import java.util.ArrayList;
import java.util.List;

public class GSYVideoManager {
    private static final List<StandardGSYVideoPlayer> sPlayers = new ArrayList<>();

    public static synchronized void add(StandardGSYVideoPlayer player) {
        if (!sPlayers.contains(player)) {
            sPlayers.add(player);
        }
    }

    public static synchronized void releaseAllVideos() {
        List<StandardGSYVideoPlayer> players = new ArrayList<>(sPlayers);
        sPlayers.clear();
        for (StandardGSYVideoPlayer player : players) {
            player.release();
        }
    }
}
