package app.firestore.model;

import proto.MessageBuilder;

/** Message holding a document name, a read time and a list of removed target ids. */
public final class DocumentChange extends com.google.protobuf.I_2
{
	private int removedTargetIdsMemoizedSerializedSize = -1;

	public static final int READ_TIME_FIELD_NUMBER = 4;

	private static volatile com.google.protobuf.t0_2 PARSER;

	private static final DocumentChange DEFAULT_INSTANCE;

	static
	{
		DEFAULT_INSTANCE = new DocumentChange();
		com.google.protobuf.I_2.u(DocumentChange.class, DEFAULT_INSTANCE);
	}

	/** @return the defaultInstance */
	public static DocumentChange getDefaultInstance()
	{
		return DEFAULT_INSTANCE;
	}

	@Override
	public final Object k(com.google.protobuf.H_2 method)
	{
		switch (method)
		{
			case NEW_MUTABLE_INSTANCE :
			{
				return new DocumentChange();
			}

			case NEW_BUILDER :
			{
				return new MessageBuilder(DEFAULT_INSTANCE);
			}

			case BUILD_MESSAGE_INFO :
			{
				Object[] objects = new Object[] { "document_", "readTime_", "removedTargetIds_" };
				return new com.google.protobuf.y0_2(DEFAULT_INSTANCE, "", objects);
			}

			case GET_DEFAULT_INSTANCE :
			{
				return DEFAULT_INSTANCE;
			}

			case GET_PARSER :
			{
				com.google.protobuf.t0_2 parser = DocumentChange.PARSER;

				if (parser == null)
				{
					synchronized (DocumentChange.class)
					{
						parser = DocumentChange.PARSER;

						if (parser == null)
						{
							DocumentChange.PARSER = parser = new com.google.protobuf.G_2(DEFAULT_INSTANCE);
						}
					}
				}

				return parser;
			}

			case GET_MEMOIZED_IS_INITIALIZED :
			{
				return (byte)1;
			}

			case SET_MEMOIZED_IS_INITIALIZED :
			{
				return null;
			}

			default :
			{
				throw new UnsupportedOperationException();
			}
		}
	}

	/**
	 * @return the document name, empty if not set
	 */
	public final String getDocument()
	{
		return this.document_;
	}

	/**
	 * @return the readTime, or the default timestamp if not set
	 */
	public final com.google.protobuf.K0_2 getReadTime()
	{
		com.google.protobuf.K0_2 ret = this.readTime_;

		return ret == null ? com.google.protobuf.K0_2.y() : ret;
	}

	/**
	 * @return the removedTargetIds
	 */
	public final com.google.protobuf.Q_2 getRemovedTargetIdsList()
	{
		com.google.protobuf.Q_2 ret = this.removedTargetIds_;

		return ret;
	}

	public static final int DOCUMENT_FIELD_NUMBER = 1;
	private String			document_ = "";

	public static final int REMOVED_TARGET_IDS_FIELD_NUMBER = 6;
	private com.google.protobuf.K0_2 readTime_;

	private com.google.protobuf.Q_2 removedTargetIds_ = com.google.protobuf.M_2.p;
}
