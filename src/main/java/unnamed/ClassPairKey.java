/*
 * Immutable pair of classes used as a map or lookup key: an owner and a type, where ofType fills
 * the owner with AnyType.class. Two keys are equal only when both are exactly ClassPairKey with
 * equal type and equal owner. The hash is the owner hash plus 31 times the type hash, so equal
 * keys always hash alike.
 */
package unnamed;

public final class ClassPairKey {
    public final Class owner;
    public final Class type;

    public ClassPairKey(Class owner, Class type) {
        this.owner = owner;
        this.type = type;
    }

    public static ClassPairKey ofType(Class type) {
        return new ClassPairKey(AnyType.class, type);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null) {
            Class cls = obj.getClass();
            if (ClassPairKey.class == cls) {
                ClassPairKey key = (ClassPairKey) obj;
                if (type.equals(key.type)) {
                    return owner.equals(key.owner);
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int typeHash = type.hashCode() * 31;
        return owner.hashCode() + typeHash;
    }

    @Override
    public final String toString() {
        Class type = this.type;
        Class owner = this.owner;
        // Keys made by ofType print as the bare type name; any other key prints as "@", the owner
        // name, a space, then the type name.
        if (owner == AnyType.class) {
            return type.getName();
        }
        return "@" + owner.getName() + " " + type.getName();
    }
}
