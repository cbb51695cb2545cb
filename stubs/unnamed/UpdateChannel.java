// the composition local of the host's TaskRunner
package unnamed;

public class UpdateChannel {
    public static final UpdateChannel INSTANCE = new UpdateChannel();
}
