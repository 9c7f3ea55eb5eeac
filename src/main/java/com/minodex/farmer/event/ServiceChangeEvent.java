/*
 * Carries no fields, so only the event's type conveys any meaning.
 */
package com.minodex.farmer.event;

public class ServiceChangeEvent {
}
