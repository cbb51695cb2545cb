// a list item's packed value
package unnamed;

public class ListItemValue {
    public long value;
}
