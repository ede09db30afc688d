/*
 * Supplies an object on request; what it returns is left to implementations.
 */
package provider;

public interface InstanceProvider {
    Object get();
}
