package com.minodex.farmer.event;

/**
 * 该类封装了:
 * 1.刷新商品状态
 */
public class UpdateProductStatusEvent {
}
