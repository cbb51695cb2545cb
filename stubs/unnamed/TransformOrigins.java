// Compose UI's TransformOrigin.Center
package unnamed;

public class TransformOrigins {
    public static final long center = 0x3f0000003f000000L;
}
