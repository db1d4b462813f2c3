/*
 * An empty interface with no methods, implemented by ContextHolder.
 */
package app.context;

public interface ContextBase {

}
