// Stand-in for the app's backend (which can't be had), used by tests and by hand.
package server;

/**
 * The endpoints of the app's resource module (see StubServer for the shared helpers).
 */
final class ResourceEndpoints {

    private final StubServer s;

    ResourceEndpoints(StubServer s) {
        this.s = s;
    }
}
