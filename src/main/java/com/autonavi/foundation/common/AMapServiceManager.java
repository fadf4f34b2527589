/*
 * Process-wide registry keyed by interface class; registering a class again replaces its earlier
 * service.
 */
package com.autonavi.foundation.common;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Services registered by their interface.
 */
public class AMapServiceManager {

    private static final Map<Class<?>, Object> SERVICES = new ConcurrentHashMap<>();

    public static <T> void registerService(Class<T> clazz, T service) {
        SERVICES.put(clazz, service);
    }

    public static <T> T getService(Class<T> clazz) {
        // Null when nothing is registered for clazz.
        return clazz.cast(SERVICES.get(clazz));
    }
}
