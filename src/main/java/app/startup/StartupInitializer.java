/*
 * Finds initializer classes listed in a Bundle and runs each one once, after its dependencies,
 * keeping the values they create. getInstance returns a single shared object built from the
 * application context. discoverInitializers collects every bundle key whose value equals the
 * startup marker and that names an Initializer subclass, then calls initialize on each. initialize
 * recurses depth-first through dependencies() and stores the results in initializedValues. It uses
 * a set of classes still in progress, shared across one discovery pass, to detect cycles.
 */
package app.startup;

import android.content.Context;
import android.os.Bundle;

import androidx.startup.Initializer;
import androidx.startup.StartupException;
import androidx.tracing.Trace;

import com.akdev.radnetvpn.R;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public final class StartupInitializer {

    public static volatile StartupInitializer instance;
    public static final Object lock = new Object();
    public final Context appContext;
    /**
     * Holds the classes found by discoverInitializers and keeps them after discovery ends.
     */
    public final HashSet initializerClasses;
    /**
     * Maps each initializer class to the value its create returned, and later requests for the
     * class reuse that value.
     */
    public final HashMap initializedValues;

    public StartupInitializer(Context context) {
        // Only the application context is stored, so an Activity passed in is not held by the
        // singleton.
        this.appContext = context.getApplicationContext();
        this.initializerClasses = new HashSet();
        this.initializedValues = new HashMap();
    }

    /**
     * Only the first caller's context is used; contexts passed after the instance exists are
     * ignored.
     */
    public static StartupInitializer getInstance(Context context) {
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new StartupInitializer(context);
                }
            }
        }
        return instance;
    }

    public final void discoverInitializers(Bundle bundle) {
        // The marker is read before the null check, so it is looked up even when there is no
        // bundle.
        String startupMarker = appContext.getString(R.string.androidx_startup);
        if (bundle == null) {
            return;
        }
        try {
            // Shared by every top-level initialize call in this pass, it holds only classes whose
            // create has not yet returned.
            HashSet initializing = new HashSet();
            Iterator keys = bundle.keySet().iterator();
            while (true) {
                boolean hasNext = keys.hasNext();
                HashSet discovered = initializerClasses;
                if (hasNext) {
                    String key = (String) keys.next();
                    // Entries whose value equals the startup marker name initializer classes
                    if (startupMarker.equals(bundle.getString(key, null))) {
                        // For a key that names no class, ClassNotFoundException aborts discovery
                        // as a StartupException; classes that load but are not Initializers are
                        // skipped.
                        Class<?> cls = Class.forName(key);
                        if (Initializer.class.isAssignableFrom(cls)) {
                            discovered.add(cls);
                        }
                    }
                } else {
                    // The run order follows HashSet iteration rather than bundle order, but
                    // dependencies still run first because initialize recurses.
                    Iterator classes = discovered.iterator();
                    while (classes.hasNext()) {
                        initialize((Class) classes.next(), initializing);
                    }
                    return;
                }
            }
        } catch (ClassNotFoundException e) {
            throw new StartupException(e);
        }
    }

    public final Object initialize(Class cls, HashSet initializing) {
        if (Trace.isEnabled()) {
            Trace.beginSection(cls.getSimpleName());
        }
        try {
            // A class already being initialized means a dependency cycle
            if (!initializing.contains(cls)) {
                HashMap initialized = this.initializedValues;
                // A class that is already initialized returns its stored value without running
                // create again.
                if (!initialized.containsKey(cls)) {
                    initializing.add(cls);
                    try {
                        Initializer initializer = (Initializer) cls.getDeclaredConstructor().newInstance();
                        List dependencies = initializer.dependencies();
                        if (!dependencies.isEmpty()) {
                            for (Class dependency : (List<Class>) dependencies) {
                                if (!initialized.containsKey(dependency)) {
                                    // Suppose A depends on B and B depends on A: initialize(A)
                                    // adds A and recurses into B, which adds B and calls
                                    // initialize(A). A is already in the set, so
                                    // IllegalStateException is thrown, and the catch in B's frame
                                    // wraps it in StartupException.
                                    initialize(dependency, initializing);
                                }
                            }
                        }
                        Object create = initializer.create(appContext);
                        // The class is removed only after create succeeds, so reaching it again by
                        // another path returns the stored value instead of reporting a cycle.
                        initializing.remove(cls);
                        initialized.put(cls, create);
                        return create;
                    } catch (Throwable throwable) {
                        throw new StartupException(throwable);
                    }
                }
                return initialized.get(cls);
            }
            throw new IllegalStateException(String.format("Cannot initialize %s. Cycle detected.", cls.getName()));
        } finally {
            // Runs on every exit, including exceptions, to close the section opened above.
            Trace.endSection();
        }
    }
}
