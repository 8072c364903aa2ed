package unnamed;

import java.util.Objects;

/**
 * One entry of the stack of what is on screen (AdStackManager): an ad shown full screen (its AdInfo2, the
 * endpoint) or a page (a label with the activity's name).
 */
public class TaggedValue {
    public AdInfo2 endpoint;
    public Label label;

    public static TaggedValue ofEndpoint(AdInfo2 endpoint) {
        TaggedValue value = new TaggedValue();
        value.endpoint = endpoint;
        return value;
    }

    public static TaggedValue ofLabel(Label label) {
        TaggedValue value = new TaggedValue();
        value.label = label;
        return value;
    }

    public boolean hasEndpoint() {
        return endpoint != null;
    }

    public boolean hasLabel() {
        return label != null;
    }

    /** Two entries are one where they hold the same ad info or a page of the same name. */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TaggedValue)) {
            return false;
        }
        TaggedValue other = (TaggedValue) o;
        return endpoint == other.endpoint && Objects.equals(label, other.label);
    }

    @Override
    public int hashCode() {
        return Objects.hash(System.identityHashCode(endpoint), label);
    }

    @Override
    public String toString() {
        return hasEndpoint() ? endpoint.getAdPositionId() + "/" + endpoint.getSourceName() : String.valueOf(label);
    }

    /** A page on screen, by its activity's name. */
    public static class Label {
        public String text;

        @Override
        public boolean equals(Object o) {
            return o instanceof Label && Objects.equals(text, ((Label) o).text);
        }

        @Override
        public int hashCode() {
            return Objects.hashCode(text);
        }

        @Override
        public String toString() {
            return text;
        }
    }
}
