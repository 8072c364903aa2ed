/*
 * Abstract predicate; subclasses decide whether a given AdRequest matches.
 */
package unnamed;

public abstract class AdFilter {

    public abstract boolean matches(AdRequest adRequest);
}
