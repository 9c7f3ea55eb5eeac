package com.minodex.farmer.event;

/**
 * 该类封装了:
 * 1.在其他页面加入田地
 */
public class AddFieldEvent {
}
