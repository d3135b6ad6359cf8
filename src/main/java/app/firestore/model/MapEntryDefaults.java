package app.firestore.model;

import com.google.protobuf.MapEntryLite;
import com.google.protobuf.WireFormat;

/** Holds the default entry of a map with string keys and {@link MapValue} message values. */
public abstract class MapEntryDefaults
{
	public static final MapEntryLite DEFAULT_ENTRY;

	static
	{
		WireFormat.FieldType keyType = WireFormat.FieldType.STRING;
		WireFormat.FieldType valueType = WireFormat.FieldType.MESSAGE;
		MapValue defaultValue = MapValue.getDefaultInstance();
		DEFAULT_ENTRY = MapEntryLite.newDefaultInstance(keyType, "", valueType, defaultValue);
	}
}
