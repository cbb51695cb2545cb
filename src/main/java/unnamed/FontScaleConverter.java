/*
 * Maps font sizes between sp and dp through two paired lookup tables. It interpolates one way by
 * reading the tables forward and the other way by swapping their roles. Equality, hashing and text
 * all go by array contents.
 */
package unnamed;

import java.util.Arrays;

public final class FontScaleConverter implements ScaleConverter
{
    public final float[] fromSpValues;
    public final float[] toDpValues;

    public FontScaleConverter(float[] fromSpValues, float[] toDpValues)
    {
        // Both tables must be non-empty and of the same length, so every from value has a paired
        // to value.
        if (fromSpValues.length != toDpValues.length || fromSpValues.length == 0)
        {
            Checks.illegalArgument("Array lengths must match and be nonzero");
            throw null;
        }
        // The arrays are kept by reference, so later changes by the caller alter conversions and
        // the hash.
        this.fromSpValues = fromSpValues;
        this.toDpValues = toDpValues;
    }

    @Override
    public final float toDp(float value)
    {
        return CollectionUtils.interpolate(value, this.fromSpValues, this.toDpValues);
    }

    @Override
    public final float toSp(float value)
    {
        return CollectionUtils.interpolate(value, this.toDpValues, this.fromSpValues);
    }

    @Override
    public final boolean equals(Object other)
    {
        if (this == other)
        {
            return true;
        } else if (other != null && other instanceof FontScaleConverter)
        {
            FontScaleConverter that = (FontScaleConverter) other;
            return Arrays.equals(this.fromSpValues, that.fromSpValues) && Arrays.equals(this.toDpValues, that.toDpValues);
        } else
        {
            return false;
        }
    }

    @Override
    public final int hashCode()
    {
        int fromHash = Arrays.hashCode(this.fromSpValues);
        // 31 times the hash of the from table plus the hash of the to table, matching the
        // content-based equals.
        return Arrays.hashCode(this.toDpValues) + (fromHash * 31);
    }

    @Override
    public final String toString()
    {
        String result = "FontScaleConverter{fromSpValues=";
        String values = Arrays.toString(this.fromSpValues);
        result += values;
        result += ", toDpValues=";
        values = Arrays.toString(this.toDpValues);
        result += values;
        result += "}";
        return result;
    }
}
