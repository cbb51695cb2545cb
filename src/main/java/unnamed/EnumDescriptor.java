/*
 * Describes an enum for kotlinx serialization: kind ENUM, a serial name and an element count
 * passed to the parent. The per-element descriptor array is held behind a LazyValue. Equality and
 * hashing depend on the name and the elements, not on object identity.
 */
package unnamed;

public final class EnumDescriptor
extends GeneratedDescriptor {
    public final SimpleKind kind = SimpleKind.ENUM;
    public final LazyValue elementDescriptors$delegate;

    public EnumDescriptor(String serialName, int elementsCount) {
        super(serialName, null, elementsCount);
        // The initializer gets the count, the name and this descriptor, and is wrapped in
        // LazyValue, so the array is read through getValue rather than built here.
        ElementDescriptorsInitializer initializer = new ElementDescriptorsInitializer(elementsCount, serialName, this);
        this.elementDescriptors$delegate = new LazyValue(initializer);
    }

    @Override
    public final DescriptorKind getKind() {
        return this.kind;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other != null && other instanceof Descriptor) {
                Descriptor descriptor = (Descriptor) other;
                // Any Descriptor of kind ENUM matches, whatever its class, if the serial names and
                // the element descriptors are equal.
                if (descriptor.getKind() == SimpleKind.ENUM && this.serialName.equals(descriptor.getSerialName()) && ValueEquality.equalsNullSafe(GeneratedDescriptor.elementDescriptors(this), GeneratedDescriptor.elementDescriptors(descriptor))) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int nameHash = this.serialName.hashCode();
        ElementNamesIterator names = new ElementNamesIterator(this);
        int n = 1;
        while (names.hasNext()) {
            String name = (String) names.next();
            // Folds the element names as n * 31 + hash, with a null name counting 0; names A and B
            // give 1, then 96, then 3042, and the result is nameHash * 31 + 3042.
            n = n * 31 + (name != null ? name.hashCode() : 0);
        }
        return nameHash * 31 + n;
    }

    @Override
    public final Descriptor getElementDescriptor(int index) {
        return ((Descriptor[]) this.elementDescriptors$delegate.getValue())[index];
    }

    @Override
    public final String toString() {
        return CollectionUtils.joinToString(new IterableView(this, (byte) 2), ", ", this.serialName.concat("("), ")", null, 56);
    }
}
