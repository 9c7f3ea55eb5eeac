/*
 * Empty class with no state, so its type is the whole message.
 */
package com.minodex.farmer.event;

public class ToHomeTabEvent {
}
