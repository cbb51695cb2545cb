// Compose UI's LinkAnnotation.Url
package unnamed;

public class TextLink {
    public String target; public Object styles;
}
