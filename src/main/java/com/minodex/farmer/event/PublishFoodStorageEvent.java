package com.minodex.farmer.event;

/**
 * 该类主要用于:
 * 1.发布食物存储后刷新页面
 */
public class PublishFoodStorageEvent {
}
