// Stand-in for the app's backend (which can't be had), used by tests and by hand.
package server;

/**
 * The endpoints of the app's main module (see StubServer for the shared helpers).
 */
final class MainEndpoints {

    private final StubServer s;

    MainEndpoints(StubServer s) {
        this.s = s;
    }
}
