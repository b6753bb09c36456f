package com.belrira.ppb.event.morning;

/**
 * Asks the address book to reload.
 */
public class RefreshAddressBookEvent {
}
