// a state holding an int (Compose runtime's MutableIntState)
package unnamed;

public class IntHolder {
    public int value;
    public int getIntValue() { return value; }
}
