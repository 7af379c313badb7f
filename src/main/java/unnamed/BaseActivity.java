package unnamed;

import androidx.appcompat.app.AppCompatActivity;

/** The base of the program's screens. */
public class BaseActivity extends AppCompatActivity {

    /** The certificate check; Splash overrides it. */
    public void checkInstalledCertificates() {
    }

    /** A hook Splash calls while it sets up its screen (Invoker id 3001); nothing to do here. */
    public void prepareScreen() {
    }

    /** The installed-package check: true when a listed package is found (the activity is then finished). */
    public boolean isBlocked() {
        // Each call builds a new RootDetector for this activity and runs its check again.
        return new RootDetector(this).checkRootApps();
    }
}
