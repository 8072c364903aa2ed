/*
 * Empty abstract base class that declares no fields, constructors or methods of its own.
 */
package unnamed;

public abstract class AdBaseTask {
}
