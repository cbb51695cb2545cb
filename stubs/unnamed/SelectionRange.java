// Material3 DateRangePicker's selected range in grid cells: start and end (column high, row low) and half-cell ends.
package unnamed;

public class SelectionRange {
    public long start;
    public long end;
    public boolean startsMid;
    public boolean endsMid;
}
