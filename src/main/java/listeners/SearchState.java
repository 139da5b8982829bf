package listeners;

/** The chat user search's result sink, as the search lambdas hold it (see search.ContactSearch). */
public interface SearchState {
}
