/*
 * Reads and writes a Java class with kotlinx.serialization by reflection, taking its non-static
 * declared fields as the properties. Each element's serializer comes from the supplied table at
 * the same index, or else from serializer for the field's generic type. Writing skips null fields.
 * Reading gathers the present values and a bit mask of them, then hands both to the constructor
 * that takes the mask first.
 */
package unnamed

import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Modifier
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.serializer

/**
 * The serializer of a DTO written in Java in the generated shape: its instance fields in property
 * order, a constructor (int seenMask, properties...) that checks the required ones, and an optional
 * table of lazily created child serializers.
 */
class JavaDtoSerializer<T : Any>(private val type: Class<T>, children: () -> Array<out Lazy<*>?>) : KSerializer<T> {
    /**
     * This order fixes each element's index, and the descriptor, the child table and the
     * constructor's argument slots all depend on it.
     */
    private val fields = type.declaredFields.filter { !Modifier.isStatic(it.modifiers) }
    private val elements: List<KSerializer<Any?>> by lazy {
        val table = children()
        fields.mapIndexed { i, f ->
            @Suppress("UNCHECKED_CAST")
            val s = (table.getOrNull(i)?.value ?: serializer(f.genericType)) as KSerializer<Any>
            // Primitive fields keep the plain serializer because they cannot hold null. Other
            // fields are wrapped in nullable, so a JSON null decodes instead of failing.
            if (f.type.isPrimitive) s as KSerializer<Any?> else s.nullable
        }
    }
    override val descriptor: SerialDescriptor by lazy {
        buildClassSerialDescriptor(type.simpleName) {
            // Every element is optional, so input may leave out any property. Enforcing the
            // required ones is left to the constructor.
            fields.forEachIndexed { i, f -> element(f.name, elements[i].descriptor, isOptional = true) }
        }
    }

    override fun serialize(encoder: Encoder, value: T) {
        val out = encoder.beginStructure(descriptor)
        fields.forEachIndexed { i, f ->
            val v = f.get(value)
            // A null field is left out, not written as null, so reading it back leaves its mask
            // bit clear.
            if (v != null) out.encodeSerializableElement(descriptor, i, elements[i], v)
        }
        out.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): T {
        // Slot 0 is kept for the seen mask, so property i lives in slot i + 1.
        val values = arrayOfNulls<Any?>(fields.size + 1)
        var seen = 0
        val input = decoder.beginStructure(descriptor)
        while (true) {
            val i = input.decodeElementIndex(descriptor)
            if (i == CompositeDecoder.DECODE_DONE) break
            val v = input.decodeSerializableElement(descriptor, i, elements[i])
            // A JSON null counts as absent, so the property takes its default.
            if (v != null) {
                values[i + 1] = v
                // Bit i marks property i as present. For example, properties 0 and 2 give seen =
                // 5. The mask is an Int, so it has bits for indices 0 to 31.
                seen = seen or (1 shl i)
            }
        }
        input.endStructure(descriptor)
        values[0] = seen
        // A missing primitive gets a zero because the reflective call cannot pass null for a
        // primitive parameter. An absent int gets 0 while its mask bit stays clear.
        fields.forEachIndexed { i, f -> if (values[i + 1] == null && f.type.isPrimitive) values[i + 1] = primitiveZero(f.type) }
        // The constructor is found by its parameter count and an int first parameter. If none
        // matches, first throws NoSuchElementException.
        val ctor = type.declaredConstructors.first { it.parameterCount == fields.size + 1 && it.parameterTypes[0] == Int::class.javaPrimitiveType }
        return try {
            type.cast(ctor.newInstance(*values))
        } catch (e: InvocationTargetException) {
            // Unwraps the reflective wrapper, so callers see the exception the constructor itself
            // threw.
            throw e.cause ?: e // the constructor's own check: a required property missing
        }
    }

    /**
     * Boolean, Long and Double each get their own boxed zero; every other primitive type gets the
     * Int 0.
     */
    private fun primitiveZero(c: Class<*>): Any = when (c) {
        Boolean::class.javaPrimitiveType -> false
        Long::class.javaPrimitiveType -> 0L
        Double::class.javaPrimitiveType -> 0.0
        else -> 0
    }
}
