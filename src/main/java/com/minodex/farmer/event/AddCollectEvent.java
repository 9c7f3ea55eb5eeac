package com.minodex.farmer.event;

/**
 * 该类封装了:
 * 1.加入收藏
 */
public class AddCollectEvent {
}
