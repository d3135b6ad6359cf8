package app.firestore.model;

public final class DocumentChangeBuilder extends com.google.protobuf.F_2
{
	public DocumentChangeBuilder(com.google.protobuf.I_2 parent)
	{
		super(parent);
	}
}
