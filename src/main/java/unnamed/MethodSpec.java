/*
 * Public-field holder for a class, member name, alias, position and value type.
 */
package unnamed;

public class MethodSpec {

    public Class<?> targetClass;

    public String memberName;

    public String alias;

    public int position;

    public Class<?> valueType;
}
