/*
 * Has one abstract method, so a lambda or method reference can implement it.
 */
package callback;

/**
 * An action with no arguments and no result.
 */
public interface Callback {
    void call();
}
