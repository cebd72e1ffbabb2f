// Stand-in for the app's backend (which can't be had), used by tests and by hand.
package server;

/**
 * The endpoints of the app's class module (see StubServer for the shared helpers).
 */
final class ClassEndpoints {

    private final StubServer s;

    ClassEndpoints(StubServer s) {
        this.s = s;
    }
}
