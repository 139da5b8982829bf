// Stand-in for sdk.chat.core.interfaces.ThreadType (the chat SDK, not served here): the thread
// type flags.
package sdk.chat.core.interfaces;

public class ThreadType {
    public static final int None = -1;
    public static final int PrivateGroup = 0x1;
    public static final int Private1to1 = 0x2;
    public static final int Private = PrivateGroup | Private1to1;
    public static final int PublicGroup = 0x4;
    public static final int Public = PublicGroup;
    public static final int Group = PrivateGroup | PublicGroup;
    public static final int All = Private | Public;

    public static boolean is(int type, int flag) {
        return (type & flag) > 0;
    }
}
