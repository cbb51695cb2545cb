// Stands in for OkHttp's Http2Writer: the frames these tasks write.
package unnamed;

public interface FrameWriter {
    void windowUpdate(int streamId, long increment) throws java.io.IOException;

    void resetStream(int streamId, int errorCode);
}
