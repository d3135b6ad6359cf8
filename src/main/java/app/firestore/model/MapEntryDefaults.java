package app.firestore.model;

import com.google.protobuf.e1;

/** Holds the default entry of a map with string keys and {@link MapValue} message values. */
public abstract class MapEntryDefaults
{
	public static final com.google.protobuf.g0_2 DEFAULT_ENTRY;

	static
	{
		e1 keyType = e1.STRING;
		e1 valueType = e1.MESSAGE;
		MapValue defaultValue = MapValue.getDefaultInstance();
		DEFAULT_ENTRY = new com.google.protobuf.g0_2(keyType, valueType, defaultValue);
	}
}
