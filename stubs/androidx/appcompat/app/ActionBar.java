/*
 * Stand-in for AndroidX ActionBar (androidx.appcompat): passes each call on to the framework's
 * action bar of the window.
 */
package androidx.appcompat.app;

public class ActionBar {
    private final android.app.ActionBar frameworkBar;

    ActionBar(android.app.ActionBar frameworkBar) {
        this.frameworkBar = frameworkBar;
    }

    public void hide() {
        frameworkBar.hide();
    }

    public void setTitle(CharSequence title) {
        frameworkBar.setTitle(title);
    }

    public void setDisplayHomeAsUpEnabled(boolean showHomeAsUp) {
        frameworkBar.setDisplayHomeAsUpEnabled(showHomeAsUp);
    }
}
