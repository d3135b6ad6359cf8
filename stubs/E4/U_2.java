// Stand-in for the obfuscated Firestore user-data source enum (which call the data came from).
package E4;

public enum U_2 {
    Set,
    MergeSet,
    Update,
    Argument,
    ArrayArgument
}
