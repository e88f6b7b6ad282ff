package ru.mimezo.courier.utils;

/**
 * Exactly two states, so a switch over it needs no other branch.
 */
public enum CommonParams$LocationDelayStatus {
    COURIER_ONLINE,
    COURIER_OFFLINE
}
