/*
 * Final subclass passing a name and byte value to NamedIdentifier.
 */
package unnamed;

public final class NamedEnumEntry extends NamedIdentifier
{
    public NamedEnumEntry(String name, byte value)
    {
        super(name, value);
    }
}
