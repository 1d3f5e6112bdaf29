/*
 * Value object that names a component by a string and an int id; two instances are equal only when
 * both fields match.
 */
package lifecycle2;

public final class ComponentIdentity {
    public final String componentName;
    public final int uniqueId;

    public ComponentIdentity(String componentName, int uniqueId) {
        this.componentName = componentName;
        this.uniqueId = uniqueId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // The classes must match exactly, so a subclass instance never equals this type; two null
        // names count as equal.
        if (other == null || getClass() != other.getClass()) return false;
        final var that = (ComponentIdentity) other;
        return uniqueId == that.uniqueId &&
                (componentName != null ? componentName.equals(that.componentName) : that.componentName == null);
    }

    @Override
    public int hashCode() {
        // For a null name and id 5 this gives 31 * 0 + 5 = 5.
        int result = componentName != null ? componentName.hashCode() : 0;
        result = 31 * result + uniqueId;
        return result;
    }

    @Override
    public String toString() {
        return "ComponentIdentity{" +
                "componentName='" + componentName + '\'' +
                ", uniqueId=" + uniqueId +
                '}';
    }
}
