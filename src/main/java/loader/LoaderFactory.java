/*
 * Builds a DataLoader from the options that hold the registered factories.
 */
package loader;

public interface LoaderFactory {
    DataLoader createLoader(LoaderOptions options);
}
