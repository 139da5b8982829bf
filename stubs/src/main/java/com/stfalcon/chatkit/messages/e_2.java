// Stand-in for ChatKit's MessagesListAdapter (not served here) under its compiled name: the two
// nested callback types the compiled lambda classes list.
package com.stfalcon.chatkit.messages;

public final class e_2 {
    public interface a_2 {
    }

    public interface f_2 {
    }
}
