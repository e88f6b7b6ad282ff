/* Plain stand-in for the protector SDK's native library libpsdk.so (the device part, not in the tree):
 * the two native methods of NativeMethodsProviderImpl return readable, unencrypted text of their inputs. */
#include <jni.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>

static void append_hex(char *out, const jbyte *data, jsize len) {
    static const char digits[] = "0123456789abcdef";
    size_t pos = strlen(out);
    for (jsize i = 0; i < len; i++) {
        out[pos++] = digits[((unsigned char) data[i]) >> 4];
        out[pos++] = digits[((unsigned char) data[i]) & 15];
    }
    out[pos] = 0;
}

static void append_text(char *out, const jbyte *data, jsize len) {
    size_t pos = strlen(out);
    memcpy(out + pos, data, (size_t) len);
    out[pos + len] = 0;
}

/* getDetects: "<timestamp>:<sdkId>.<appId>.<deviceId>.<osId>:<userId>" */
JNIEXPORT jstring JNICALL
Java_ru_yandex_protector_sdk_jni_impl_NativeMethodsProviderImpl_method1(JNIEnv *env, jobject self, jlong timestamp,
        jbyte sdkId, jbyte appId, jbyte deviceId, jbyte osId, jbyteArray userId) {
    jsize len = userId == NULL ? 0 : (*env)->GetArrayLength(env, userId);
    char *out = malloc(96 + (size_t) len);
    if (out == NULL) return NULL;
    snprintf(out, 96, "%lld:%d.%d.%d.%d:", (long long) timestamp, sdkId, appId, deviceId, osId);
    if (len > 0) {
        jbyte *bytes = (*env)->GetByteArrayElements(env, userId, NULL);
        append_text(out, bytes, len);
        (*env)->ReleaseByteArrayElements(env, userId, bytes, JNI_ABORT);
    }
    jstring result = (*env)->NewStringUTF(env, out);
    free(out);
    return result;
}

/* encrypt / getDeviceInfo: "<timestamp>:<key>:<data as hex>" */
JNIEXPORT jstring JNICALL
Java_ru_yandex_protector_sdk_jni_impl_NativeMethodsProviderImpl_method2(JNIEnv *env, jobject self, jlong timestamp,
        jbyteArray data, jbyteArray key) {
    jsize dataLen = data == NULL ? 0 : (*env)->GetArrayLength(env, data);
    jsize keyLen = key == NULL ? 0 : (*env)->GetArrayLength(env, key);
    char *out = malloc(48 + (size_t) keyLen + 2 * (size_t) dataLen);
    if (out == NULL) return NULL;
    snprintf(out, 48, "%lld:", (long long) timestamp);
    if (keyLen > 0) {
        jbyte *bytes = (*env)->GetByteArrayElements(env, key, NULL);
        append_text(out, bytes, keyLen);
        (*env)->ReleaseByteArrayElements(env, key, bytes, JNI_ABORT);
    }
    strcat(out, ":");
    if (dataLen > 0) {
        jbyte *bytes = (*env)->GetByteArrayElements(env, data, NULL);
        append_hex(out, bytes, dataLen);
        (*env)->ReleaseByteArrayElements(env, data, bytes, JNI_ABORT);
    }
    jstring result = (*env)->NewStringUTF(env, out);
    free(out);
    return result;
}
