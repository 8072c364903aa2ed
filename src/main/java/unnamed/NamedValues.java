/*
 * Pairs a name with a string-to-string map; both are set once in the constructor, and the map is
 * stored and returned as passed.
 */
package unnamed;

import java.util.Map;

public class NamedValues {
    
    private final String name;
    
    private final Map<String, String> values;
    
    public NamedValues(String name, Map<String, String> values) {
        this.name = name;
        this.values = values;
    }
    
    public Map<String, String> getValues() {
        return values;
    }
    
    public String getName() {
        return name;
    }
}
