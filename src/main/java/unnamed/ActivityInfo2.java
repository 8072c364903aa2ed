/*
 * Mutable pair of an integer state value and a state name, with a toString that joins both between
 * decoded text fragments and ends with the literal "'}".
 */
package unnamed;

public class ActivityInfo2 {
    private String stateName;
    private int stateValue;
    public ActivityInfo2() {
    }
    public ActivityInfo2( int stateValue,  String stateName) {
        this.stateValue=stateValue;
        this.stateName=stateName;
    }
    /**
     * Each field follows a decoded fragment; a null stateName is written as the text null, because
     * StringBuilder.append does that with a null String.
     */
    @Override
    public String toString() {
        return (new StringBuilder())
                .append(ByteStrings.decode(new byte[]{}, new byte[]{}))
                .append(stateValue)
                .append( ByteStrings.decode(new byte[]{}, new byte[]{}))
                .append(stateName)
                .append("'}")
                .toString();
    }

    public String getStateName() {
        return stateName;
    }

    public void setStateName( String stateName) {
        this.stateName=stateName;
    }

    public int getStateValue() {
        return stateValue;
    }

    public void setStateValue( int stateValue) {
        this.stateValue=stateValue;
    }
}
