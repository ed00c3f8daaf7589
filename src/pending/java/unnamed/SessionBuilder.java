/*
 * Declares a chainable builder for Session: every method except build returns a SessionBuilder so
 * calls can be strung together, and build yields the Session. setVisible, setMode, setDefaults,
 * setEnabled and setOrdering take no arguments.
 */
package unnamed;

import java.util.List;

public interface SessionBuilder {
    SessionBuilder setItems(List list);
    Session build();
    SessionBuilder reset();
    SessionBuilder setCallback(SessionCallback callback);
    SessionBuilder clearCache();
    SessionBuilder setFilter(SessionFilter filter);
    SessionBuilder setVisible();
    SessionBuilder setRange(TypeRef typeRef);
    SessionBuilder setSort(SortOrder sortOrder);
    SessionBuilder setMode();
    SessionBuilder setDefaults();
    SessionBuilder setListener(AnnotationOwner owner);
    SessionBuilder setLimit(int limit);
    SessionBuilder setOptions(zu6 descriptor);
    SessionBuilder setEnabled();
    SessionBuilder setHeader(SessionHeader header);
    SessionBuilder setOrdering();
}
