package app.firestore.model;

public final class WatchChangeBuilder extends com.google.protobuf.F_2
{
	public WatchChangeBuilder(com.google.protobuf.I_2 parent)
	{
		super(parent);
	}
}
