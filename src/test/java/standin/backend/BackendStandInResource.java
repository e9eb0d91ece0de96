// Stand-in for the shop's backend: JUnit entry point. Use as
//   @ClassRule public static final BackendStandInResource BACKEND = new BackendStandInResource();
// It starts the stand-in once per test JVM (stubs/backend, port 443 of 127.0.0.1); the surefire
// argLine in pom.xml points the shop's host names at it and trusts its certificate.
package standin.backend;

import org.junit.rules.ExternalResource;

public final class BackendStandInResource extends ExternalResource {

    private BackendStandIn standIn;

    @Override
    protected void before() throws Exception {
        standIn = BackendStandIn.startOnce();
    }

    public BackendStandIn standIn() {
        return standIn;
    }
}
