/*
 * A lite protobuf builder, constructed from the given message instance.
 */
package app.firestore.model;

public final class WatchTargetBuilder extends com.google.protobuf.GeneratedMessageLite.Builder
{
	public WatchTargetBuilder(com.google.protobuf.GeneratedMessageLite parent)
	{
		super(parent);
	}
}
