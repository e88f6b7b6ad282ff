/*
 * A stateless PermissionsProvider whose only member is its public no-argument constructor.
 */
package ru.yandex.protector.sdk.perm.impl;

import ru.yandex.protector.sdk.perm.PermissionsProvider;

public final class PermissionsProviderImpl implements PermissionsProvider {

    public PermissionsProviderImpl() {
    }
}
