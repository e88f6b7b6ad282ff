/*
 * Getters only; the signature value is offered twice, as bytes and as a String.
 */
package ru.yandex.protector.sdk.environment;

/**
 * Installed package snapshot.
 */
public interface PInfo {

    int getCode();

    int getFlags();

    String getPackName();

    String[] getRights();

    boolean isEnabled();

    boolean isValid();

    byte[] sigMd5();

    String sigMd5HexString();
}
