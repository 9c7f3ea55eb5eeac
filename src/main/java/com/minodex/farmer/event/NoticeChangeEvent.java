/*
 * Fieldless class whose instances carry nothing beyond their own type.
 */
package com.minodex.farmer.event;

public class NoticeChangeEvent {
}
