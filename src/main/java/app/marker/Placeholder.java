/*
 * An empty final class with no fields, methods or behavior.
 */
package app.marker;

public final class Placeholder {
}
