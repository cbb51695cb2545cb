// kotlinx.serialization's PluginGeneratedSerialDescriptor and its pieces, as EnumDescriptor (its EnumDescriptor)
// extends them: a serial name, element names and lazily built element descriptors.
package unnamed

interface DescriptorKind // SerialKind
enum class SimpleKind : DescriptorKind { ENUM, OBJECT }

/**
 * The generatedSerializer argument is dropped here, while the library keeps it and takes element
 * descriptors from its child serializers.
 */
abstract class GeneratedDescriptor(@JvmField val serialName: String, generatedSerializer: Any?, @JvmField val elementsCount: Int) : Descriptor {
    /**
     * With no addElement here, names keep this placeholder until written by index.
     */
    @JvmField val names = Array(elementsCount) { "[UNINITIALIZED]" }
    override fun isNullable() = false
    override fun getSerialName() = serialName
    override fun getElementsCount() = elementsCount
    companion object { @JvmStatic fun elementDescriptors(descriptor: Descriptor) = List(descriptor.getElementsCount()) { descriptor.getElementDescriptor(it) } }
}

class ElementDescriptorsInitializer(private val count: Int, private val name: String, private val owner: GeneratedDescriptor) : () -> Array<Descriptor> {
    override fun invoke() = Array<Descriptor>(count) { i ->
        object : GeneratedDescriptor(name + "." + owner.names[i], null, 0) {
            override fun getKind() = SimpleKind.OBJECT
            override fun getElementDescriptor(index: Int): Descriptor = throw IndexOutOfBoundsException("$index")
        }
    }
}

class ElementNamesIterator(private val descriptor: GeneratedDescriptor) : Iterator<String> {
    private var i = 0
    override fun hasNext() = i < descriptor.elementsCount
    override fun next() = descriptor.names[i++]
}

class IterableView(private val descriptor: GeneratedDescriptor, kind: Byte) : Iterable<String> { override fun iterator() = ElementNamesIterator(descriptor) }
