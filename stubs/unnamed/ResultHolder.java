// a holder of the scroll delta BringIntoView computes
package unnamed;

public class ResultHolder {
    public long result;
}
