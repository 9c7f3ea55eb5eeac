package com.minodex.farmer.event;

/**
 * 该类主要用于:
 * 1.发布市场商店后刷新页面
 */
public class PublishMineProductEvent {
}
