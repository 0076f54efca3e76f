/*
 * Runs app startup initializers once each and caches their results. discoverAndInitialize reads
 * the meta-data of this package's InitializationProvider. parseMetadata keeps every key whose
 * value equals the androidx_startup string and names an Initializer class, then passes each kept
 * class through doInitialize. doInitialize builds an initializer by reflection, initializes its
 * dependencies first and stores the result of create in mInitialized, so later get or
 * getInitialized calls return the cached object. The initializing set passed down each call chain
 * holds classes still being built and is how a dependency cycle is caught.
 */
package app.startup;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.os.Bundle;

import androidx.startup.InitializationProvider;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class AppInitializer {
    public static volatile AppInitializer sInstance;
    public static final Object sLock = new Object();
    public final Context mContext;
    public final Set<Class<? extends Initializer<?>>> mDiscovered;
    public final Map<Class<?>, Object> mInitialized;

    public AppInitializer(Context context) {
        mContext = context.getApplicationContext();
        mDiscovered = new HashSet<>();
        mInitialized = new HashMap<>();
    }

    /**
     * Uses double-checked locking: the volatile field lets callers skip the lock once it is set,
     * and the second null check under sLock stops two threads from both creating an instance. Only
     * the first caller's context is used, reduced to its application context by the constructor.
     */
    public static AppInitializer getInstance(Context context) {
        if (sInstance == null) {
            synchronized (sLock) {
                if (sInstance == null) {
                    sInstance = new AppInitializer(context);
                }
            }
        }
        return sInstance;
    }

    /**
     * A missing provider entry surfaces as InitializationException; the Startup trace section is
     * closed in finally whether parsing succeeds or throws.
     */
    public void discoverAndInitialize() {
        try {
            androidx.tracing.Trace.beginSection("Startup");
            ComponentName provider = new ComponentName(mContext.getPackageName(),
                    InitializationProvider.class.getName());
            ProviderInfo providerInfo = mContext.getPackageManager()
                    .getProviderInfo(provider, PackageManager.GET_META_DATA);
            parseMetadata(providerInfo.metaData);
        } catch (PackageManager.NameNotFoundException exception) {
            throw new InitializationException(exception);
        } finally {
            androidx.tracing.Trace.endSection();
        }
    }


    /**
     * Holds sLock across lookup and creation, so two callers of this method cannot both build the
     * same component. A fresh initializing set starts each chain, since nothing is in progress at
     * this entry point.
     */
    @SuppressWarnings("unchecked")
    public <T> T getInitialized(Class<? extends Initializer<?>> component) {
        synchronized (sLock) {
            T initialized = (T) mInitialized.get(component);
            if (initialized == null) {
                initialized = doInitialize(component, new HashSet<Class<?>>());
            }
            return initialized;
        }
    }

    /**
     * Works depth-first: dependencies are created before the component's own create runs. With A
     * depending on B and B on C, initializing grows to {A, B, C}, then C, B and A are created and
     * removed in that order. If B instead depended on A, the inner call finds A already in
     * initializing and throws IllegalStateException, which reaches the caller wrapped in
     * InitializationException by the enclosing catch.
     */
    @SuppressWarnings("unchecked")
    public final <T> T doInitialize(
            Class<? extends Initializer<?>> component,
            Set<Class<?>> initializing
                              ) {
        String section = null;
        boolean trace = androidx.tracing.Trace.isEnabled();
        try {
            if (trace) {
                section = component.getSimpleName();
                androidx.tracing.Trace.beginSection(section);
            }
            if (initializing.contains(component)) {
                String message = String.format("Cannot initialize %s. Cycle detected.",
                        component.getName()
                                            );
                throw new IllegalStateException(message);
            }
            Object result;
            if (!mInitialized.containsKey(component)) {
                initializing.add(component);
                try {
                    //noinspection CastCanBeRemovedNarrowingVariableType
                    Initializer<T> initializer = (Initializer<T>) component.getDeclaredConstructor()
                            .newInstance();
                    List<Class<? extends Initializer<?>>> dependencies = initializer.dependencies();

                    if (!dependencies.isEmpty()) {
                        for (Class<? extends Initializer<?>> clazz : dependencies) {
                            if (!mInitialized.containsKey(clazz)) {
                                doInitialize(clazz, initializing);
                            }
                        }
                    }

                    result = initializer.create(mContext);
                    // Removing before storing keeps initializing limited to unfinished classes, so
                    // a component reached again through another dependency path passes the cycle
                    // check and hits the cache.
                    initializing.remove(component);
                    mInitialized.put(component, result);
                } catch (Throwable throwable) {
                    // Any failure, whether from the constructor, a dependency or create, is
                    // wrapped; nothing is stored for the failed component, so a later call tries
                    // it again.
                    throw new InitializationException(throwable);
                }
            } else {
                result = mInitialized.get(component);
            }

            return (T) result;
        } finally {
            androidx.tracing.Trace.endSection();
        }
    }


    public <T> T get(Class<? extends Initializer<T>> clazz) {
        return getInitialized(clazz);
    }

    public boolean isDiscovered(Class<? extends Initializer<?>> component) {
        return mDiscovered.contains(component);
    }

    public void parseMetadata(
            Bundle metadata
                      ) {
        // Meta-data entries are matched by value: a key is taken as a class name only when its
        // value equals this string.
        String startup = mContext.getString(StartupResources.androidx_startup);
        try {

            if (metadata != null) {
                Set<Class<?>> initializing = new HashSet<>();
                Set<String> keys = metadata.keySet();
                for (String key : keys) {
                    String value = metadata.getString(key, null);
                    if (startup.equals(value)) {
                        Class<?> clazz = Class.forName(key);
                        // Classes that load but are not Initializer subtypes are skipped without
                        // error; a key naming no loadable class throws InitializationException.
                        if (Initializer.class.isAssignableFrom(clazz)) {
                            @SuppressWarnings("unchecked")
                            Class<? extends Initializer<?>> component =
                                    (Class<? extends Initializer<?>>) clazz;
                            mDiscovered.add(component);
                        }
                    }
                }
                for (Class<? extends Initializer<?>> component : mDiscovered) {
                    doInitialize(component, initializing);
                }
            }
        } catch (ClassNotFoundException exception) {
            throw new InitializationException(exception);
        }
    }
}
