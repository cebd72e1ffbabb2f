// Stand-in for the app's backend (which can't be had), used by tests and by hand.
package server;

/**
 * The endpoints of the app's homework module (see StubServer for the shared helpers).
 */
final class HomeworkEndpoints {

    private final StubServer s;

    HomeworkEndpoints(StubServer s) {
        this.s = s;
    }
}
