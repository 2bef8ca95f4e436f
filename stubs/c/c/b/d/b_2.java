package c.c.b.d;

/**
 * Stand-in for Material's styleable arrays: k is the autocomplete field's, index 0 android:inputType.
 */
public class b_2 {
    public static final int[] k = {android.R.attr.inputType};
}
