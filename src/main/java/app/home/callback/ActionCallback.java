/*
 * An empty marker interface that declares no methods.
 */
package app.home.callback;

public interface ActionCallback {
}
