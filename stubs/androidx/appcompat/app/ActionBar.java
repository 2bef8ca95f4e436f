package androidx.appcompat.app;

/**
 * Stand-in for AndroidX's ActionBar.
 */
public abstract class ActionBar {

    public abstract void setDisplayHomeAsUpEnabled(boolean showHomeAsUp);
}
