/*
 * A lite protobuf builder, constructed from the message instance it is given.
 */
package app.firestore.model;

public final class DocumentBuilder extends com.google.protobuf.GeneratedMessageLite.Builder
{
	public DocumentBuilder(com.google.protobuf.GeneratedMessageLite parent)
	{
		super(parent);
	}
}
