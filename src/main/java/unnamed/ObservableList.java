/*
 * A List type marked RandomAccess that adds one method, sliceFrom, taking an int.
 */
package unnamed;

import java.util.List;
import java.util.RandomAccess;

public interface ObservableList extends List, RandomAccess {
    ObservableList sliceFrom(int i);
}
