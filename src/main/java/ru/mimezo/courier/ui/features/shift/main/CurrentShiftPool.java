package ru.mimezo.courier.ui.features.shift.main;

/**
 * ordinal() follows declaration order, so reordering changes every constant's ordinal.
 */
public enum CurrentShiftPool {
    COURIER,
    PICKER,
    DEDICATED_PICKER,
    NONE
}
