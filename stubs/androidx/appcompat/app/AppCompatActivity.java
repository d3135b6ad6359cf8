/*
 * Stand-in for AndroidX AppCompatActivity (androidx.appcompat): a FragmentActivity whose support
 * action bar is the framework's action bar, and whose home/up item leads to onSupportNavigateUp.
 */
package androidx.appcompat.app;

import androidx.fragment.app.FragmentActivity;

public class AppCompatActivity extends FragmentActivity {

    /** The action bar of this activity's window, or null when its theme has none. */
    public ActionBar getSupportActionBar() {
        android.app.ActionBar frameworkBar = getActionBar();
        return frameworkBar == null ? null : new ActionBar(frameworkBar);
    }

    /** The framework calls this for the home/up item when the action bar shows it as up. */
    @Override
    public boolean onNavigateUp() {
        return onSupportNavigateUp();
    }

    /** By default goes to the parent activity named in the manifest, as the framework does. */
    public boolean onSupportNavigateUp() {
        return super.onNavigateUp();
    }
}
