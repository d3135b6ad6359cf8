/*
 * A lite protobuf builder, constructed from the given message instance.
 */
package app.firestore.model;

public final class WatchChangeBuilder extends com.google.protobuf.GeneratedMessageLite.Builder
{
	public WatchChangeBuilder(com.google.protobuf.GeneratedMessageLite parent)
	{
		super(parent);
	}
}
