package android.support.v7.recyclerview;

public final class R$styleable {

    /**
     * Each RecyclerView_* constant below indexes this array, so reordering entries requires
     * renumbering those constants to match.
     */
    public static final int[] RecyclerView = {
        16842948,  // android:orientation
        2130772064,// layoutManager
        2130772065,// spanCount
        2130772066,// reverseLayout
        2130772067 // stackFromEnd
    };

    public static final int RecyclerView_android_orientation = 0;
    public static final int RecyclerView_layoutManager = 1;
    public static final int RecyclerView_spanCount = 2;
    public static final int RecyclerView_reverseLayout = 3;
    public static final int RecyclerView_stackFromEnd = 4;
}
