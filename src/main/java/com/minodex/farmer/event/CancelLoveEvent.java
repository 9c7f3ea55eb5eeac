package com.minodex.farmer.event;

/**
 * 该类封装了:
 * 1.其他页面取消心愿
 */
public class CancelLoveEvent {
}
