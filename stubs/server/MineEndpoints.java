// Stand-in for the app's backend (which can't be had), used by tests and by hand.
package server;

/**
 * The endpoints of the app's mine module (see StubServer for the shared helpers).
 */
final class MineEndpoints {

    private final StubServer s;

    MineEndpoints(StubServer s) {
        this.s = s;
    }
}
