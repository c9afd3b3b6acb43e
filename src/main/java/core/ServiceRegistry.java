/*
 * A static mutable slot, null until assigned, shared across the process.
 */
package core;

/**
 * The process's one ServiceComponent, created on first use by ComponentHolder.
 */
public final class ServiceRegistry {
    public static ServiceComponent instance;
}
