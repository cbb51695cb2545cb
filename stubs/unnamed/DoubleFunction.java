// Stands in for Compose graphics' DoubleFunction (a colour-space transfer function).
package unnamed;

public interface DoubleFunction {
    double apply(double x);
}
