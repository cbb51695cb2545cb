/*
 * Immutable pair of a row count and a column count, compared, hashed and printed by both fields.
 * No range check is made, so negative counts are kept as given.
 */
package unnamed;

public final class CollectionInfo
{
    public final int rowCount;
    public final int columnCount;

    public CollectionInfo(int rows, int columns)
    {
        this.rowCount = rows;
        this.columnCount = columns;
    }

    @Override
    public final boolean equals(Object other)
    {
        boolean equal;
        if (this == other)
        {
            equal = true;
        } else if (!(other instanceof CollectionInfo))
        {
            equal = false;
        } else
        {
            // Reached only for another CollectionInfo, so the cast cannot fail.
            CollectionInfo that = (CollectionInfo) other;
            equal = true;
            int ownRows = this.rowCount;
            int otherRows = that.rowCount;
            if (ownRows != otherRows)
            {
                equal = false;
            } else
            if (this.columnCount != that.columnCount)
            {
                equal = false;
            }
        }
        return equal;
    }

    @Override
    public final int hashCode()
    {
        int rowHash = Integer.hashCode(this.rowCount);
        int columnHash = Integer.hashCode(this.columnCount);
        // The hash is 31 times the row hash plus the column hash. Integer.hashCode returns the
        // value itself, so 2 rows and 3 columns give 65.
        return columnHash + (rowHash * 31);
    }

    @Override
    public final String toString()
    {
        String prefix = "CollectionInfo(rowCount=";
        String separator = ", columnCount=";
        return TextFormat.joinTwoInts(this.rowCount, this.columnCount, prefix, separator, ")");
    }
}
