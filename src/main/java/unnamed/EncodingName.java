/*
 * Value object wrapping a non-null encoding name. Equality is plain string equality of the names,
 * the hash mixes the name's hash with a fixed constant so equal names hash alike, and toString
 * renders Encoding{name="..."}.
 */
package unnamed;

public final class EncodingName {
    public final String name;

    public EncodingName(String name) {
        // A null name never gets stored, so equals and hashCode can dereference name without
        // checks.
        if (name == null) {
            Checks.fail("name is null");
            throw null;
        }
        this.name = name;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EncodingName)) {
            return false;
        }
        String otherName = ((EncodingName) obj).name;
        return this.name.equals(otherName);
    }

    @Override
    public final int hashCode() {
        return name.hashCode() ^ 0xf4243;
    }

    @Override
    public final String toString() {
        return NodeOps.concat(new StringBuilder("Encoding{name=\""), name, "\"}");
    }
}
