package loader;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The loader factories registered for each pair of model class and data class. */
public final class LoaderOptions {
    private final Map<List<Class<?>>, LoaderFactory> factories = new HashMap<>();

    /** Registers a factory; nothing in the code does, so the app does it through this. */
    public LoaderOptions register(Class<?> modelClass, Class<?> dataClass, LoaderFactory factory) {
        factories.put(List.of(modelClass, dataClass), factory);
        return this;
    }

    public DataLoader build(Class<?> modelClass, Class<?> dataClass) {
        LoaderFactory factory = factories.get(List.of(modelClass, dataClass));
        if (factory == null) {
            throw new IllegalStateException("No loader for " + modelClass.getName() + " to " + dataClass.getName());
        }
        return factory.createLoader(this);
    }
}
