/*
 * Holds no data, so subscribers can only react to its type.
 */
package com.minodex.farmer.event;

public class MessageEvent {
}
