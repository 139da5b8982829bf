package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

/**
 * Stands in for the data-binding runtime's DataBinderMapper: b makes the binding of an inflated
 * layout (null when the layout is not this mapper's), collectDependencies names the mappers it
 * leans on.
 */
public abstract class DataBinderMapper {
    public abstract ViewDataBinding b(View view, int layoutId);

    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
