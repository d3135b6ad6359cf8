package app.firestore.documents;

import app.firestore.model.DocumentSnapshot;

import java.util.List;

public abstract class ValueUtil {
    /** Whether one of the array's elements equals the value. */
    public static boolean containsValue(List<DocumentSnapshot> array, DocumentSnapshot value) {
        return array.contains(value);
    }
}
