/*
 * Empty class with no fields, so its type is its only content.
 */
package com.minodex.farmer.event;

public class ReceivedTicketEvent {
}
