/*
 * Declares no methods or constants, so implementing it only marks a type.
 */
package unnamed;

public interface AdTag
{
}
