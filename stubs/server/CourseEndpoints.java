// Stand-in for the app's backend (which can't be had), used by tests and by hand.
package server;

/**
 * The endpoints of the app's course module (see StubServer for the shared helpers).
 */
final class CourseEndpoints {

    private final StubServer s;

    CourseEndpoints(StubServer s) {
        this.s = s;
    }
}
