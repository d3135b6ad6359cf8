package app.firestore.model;

public final class WatchTargetBuilder extends com.google.protobuf.F_2
{
	public WatchTargetBuilder(com.google.protobuf.I_2 parent)
	{
		super(parent);
	}
}
