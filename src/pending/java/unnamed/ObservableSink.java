/*
 * Default d and e wrap the given jb7 as k1b (with false) or as ao6, then in ib0, and pass the
 * result to dispatch, which implementers supply.
 */
package unnamed;

public interface ObservableSink extends ya2 {
    @Override
    default void d(jb7 annotatedString) {
        dispatch(new ib0(new k1b(annotatedString, false)));
    }

    @Override
    default void e(jb7 annotatedString) {
        dispatch(new ib0(new ao6(annotatedString)));
    }

    void dispatch(ib0 event);
}
