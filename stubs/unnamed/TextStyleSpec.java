// Compose UI's TextStyle: what a Text element records of its style.
package unnamed;

public class TextStyleSpec {
}
