/*
 * Implements reflection's ParameterizedType as an immutable value. The owner, raw type and type
 * arguments are checked and copied at construction, and equality, hashing and printing are derived
 * from them.
 */
package unnamed;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.Objects;

public final class ParameterizedTypeImpl implements ParameterizedType {
    public final Type ownerType;
    public final Type rawType;
    public final Type[] typeArguments;

    public ParameterizedTypeImpl(Type ownerType, Type rawType, Type... typeArguments) {
        if (rawType instanceof Class) {
            Class<?> rawTypeAsClass = (Class<?>) rawType;
            // Check invariants
            boolean isStaticOrTopLevelClass = rawTypeAsClass.getEnclosingClass() == null;
            // An owner must be present exactly when a raw class has an enclosing class: a
            // top-level raw class with an owner, or a nested class without one, throws. Raw types
            // that are not Class objects skip this check.
            if (ownerType == null ^ isStaticOrTopLevelClass) {
                throw new IllegalArgumentException();
            }
        }
        // Every argument must be non-null and must pass MathUtils.checkNotPrimitive.
        for (Type typeArgument : typeArguments) {
            Objects.requireNonNull(typeArgument, "typeArgument == null");
            MathUtils.checkNotPrimitive(typeArgument);
        }
        this.ownerType = ownerType;
        this.rawType = rawType;
        // The array is cloned here and in getActualTypeArguments, so neither the caller's array
        // nor a returned copy can change this instance's arguments.
        this.typeArguments = typeArguments.clone();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ParameterizedType && MathUtils.typesEqual(this, (ParameterizedType) other);
    }

    @Override
    public Type[] getActualTypeArguments() {
        return typeArguments.clone();
    }

    @Override
    public Type getOwnerType() {
        return ownerType;
    }

    @Override
    public Type getRawType() {
        return rawType;
    }

    @Override
    public int hashCode() {
        // A null owner contributes 0 to the XOR.
        return Arrays.hashCode(typeArguments) ^ rawType.hashCode() ^ (ownerType != null ? ownerType.hashCode() : 0);
    }

    @Override
    public String toString() {
        if (typeArguments.length == 0) {
            return MathUtils.typeToString(rawType);
        }
        // The capacity allows about 30 characters per type name.
        StringBuilder stringBuilder = new StringBuilder((1 + typeArguments.length) * 30);
        stringBuilder.append(MathUtils.typeToString(rawType));
        stringBuilder.append("<").append(MathUtils.typeToString(typeArguments[0]));
        for (int i = 1; i < typeArguments.length; i++) {
            stringBuilder.append(", ").append(MathUtils.typeToString(typeArguments[i]));
        }
        return stringBuilder.append(">").toString();
    }
}
