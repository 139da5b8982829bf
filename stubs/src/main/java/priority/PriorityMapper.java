// DataTransport's PriorityMapping under the name the event store's lambdas use.
package priority;

import com.google.android.datatransport.Priority;
import com.google.android.datatransport.runtime.util.PriorityMapping;

public class PriorityMapper {
    public static Priority fromValue(int value) {
        return PriorityMapping.valueOf(value);
    }

    public static int toInt(Priority priority) {
        return PriorityMapping.toInt(priority);
    }
}
