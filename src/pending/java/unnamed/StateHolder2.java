/*
 * Pairs a given ChannelHolder with a new SearchQuery started from 0.
 */
package unnamed;

public final class StateHolder2 {

    public final ChannelHolder repository;
    public final SearchQuery counter;

    public StateHolder2(ChannelHolder repo) {
        repository = repo;
        counter = new SearchQuery(0);
    }
}
