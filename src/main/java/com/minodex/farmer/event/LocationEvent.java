/*
 * Empty marker type with no fields, so its class alone identifies the event.
 */
package com.minodex.farmer.event;

public class LocationEvent {
}
