/*
 * A lite protobuf builder, constructed from the message instance passed to it.
 */
package app.firestore.model;

public final class DocumentChangeBuilder extends com.google.protobuf.GeneratedMessageLite.Builder
{
	public DocumentChangeBuilder(com.google.protobuf.GeneratedMessageLite parent)
	{
		super(parent);
	}
}
