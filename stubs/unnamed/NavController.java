// Navigation's NavController
package unnamed;

public class NavController {
    public final NavControllerImpl impl = new NavControllerImpl();
    public boolean deepLinkHandled;
}
