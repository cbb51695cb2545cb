package unnamed;

/** Stands in for a Compose drawing helper: the centre of a circle of a given radius in the draw area. */
public final class AwaitSuspend {
    private AwaitSuspend() {
    }

    public static CenterPoint computeCenter(CanvasScope scope, float radius) {
        long size = scope.drawArea.getSize();
        float height = Float.intBitsToFloat((int) (size & 0xFFFFFFFFL));
        return new CenterPoint(radius, height / 2.0f);
    }
}
