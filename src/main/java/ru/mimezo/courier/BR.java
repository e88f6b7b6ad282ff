package ru.mimezo.courier;

/**
 * Data binding's property ids for the app's bound variables; _all marks a change of every property.
 */
public class BR {
    public static final int _all = 0;
}
