package ru.yandex.protector.sdk.event.handle.impl;

import java.util.HashMap;
import java.util.Map;

import ru.yandex.protector.sdk.VersionInfo;
import ru.yandex.protector.sdk.environment.EnvironmentInfo;
import ru.yandex.protector.sdk.event.entity.Event;
import ru.yandex.protector.sdk.event.handle.EventHandler;
import ru.yandex.protector.sdk.event.handle.EventHandler2;

/**
 * Hands the SDK's exceptions and events to the host's EventHandler. Events get the SDK version and
 * the OS level added; a failing host handler never reaches the SDK code.
 */
public final class EventDispatcher implements EventHandler2 {

    public final EventHandler eventHandler;

    public final EnvironmentInfo environment;

    public EventDispatcher(EventHandler eventHandler, EnvironmentInfo environment) {
        this.eventHandler = eventHandler;
        this.environment = environment;
    }

    @Override
    public void handleException(Exception e) {
        try {
            eventHandler.e(e);
        } catch (Exception ignore) {
        }
    }

    @Override
    public void handleEvent(Event event) {
        try {
            final Map<String, Object> params = new HashMap<String, Object>(event.getParams());
            params.put("sdk_version", VersionInfo.getVersionName());
            params.put("os_sdk", environment.getSdkInt());
            eventHandler.m(event.getName(), params);
        } catch (Exception ignore) {
        }
    }
}
