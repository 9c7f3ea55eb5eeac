/*
 * Fieldless marker type whose class alone distinguishes it from other events.
 */
package com.minodex.farmer.event;

public class ToBuyTabEvent {
}
