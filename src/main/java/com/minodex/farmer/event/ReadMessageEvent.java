package com.minodex.farmer.event;

/**
 * 该类封装了:
 * 1.设为已读状态
 */
public class ReadMessageEvent {
}
