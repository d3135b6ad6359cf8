package app.firestore.model;

public final class DocumentBuilder extends com.google.protobuf.F_2
{
	public DocumentBuilder(com.google.protobuf.I_2 parent)
	{
		super(parent);
	}
}
