/*
 * Mutable holder: an enabled flag, eight StyleSlot fields, two ShapeSlot fields and one
 * TypographySlot.
 */
package unnamed;

public final class StyleBundle
{
    public boolean enabled;
    public StyleSlot primary;
    public StyleSlot secondary;
    public StyleSlot tertiary;
    public StyleSlot surface;
    public StyleSlot background;
    public StyleSlot error;
    public StyleSlot onPrimary;
    public StyleSlot onSurface;
    public ShapeSlot shapeSmall;
    public ShapeSlot shapeLarge;
    public TypographySlot typography;
}
