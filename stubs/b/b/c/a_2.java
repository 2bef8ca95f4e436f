package b.b.c;

/**
 * Stand-in for AndroidX's ActionBar.
 */
public abstract class a_2 {

    // Shows or hides the up arrow.
    public abstract void c(boolean showHomeAsUp);
}
