/*
 * One-method contract turning a byte array into a String result.
 */
package ru.yandex.protector.sdk.encrypt;

public interface Encryptor {

    String encrypt(byte[] data);
}
