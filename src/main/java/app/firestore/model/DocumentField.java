package app.firestore.model;

/** The element type of {@link DocumentProto}'s repeated fields. */
public final class DocumentField {
}
