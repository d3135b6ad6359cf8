package app.firestore.tasks;

/** The operator of a query filter; IN matches a value that is one of the filter's array elements. */
public enum FilterOperator {
    IN
}
