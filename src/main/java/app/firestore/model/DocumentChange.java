/*
 * Defines a lite protobuf message holding a document name, a read timestamp and a list of removed
 * integer target ids, each read through a getter. The protobuf runtime drives the class through
 * dynamicMethod, asking it for new instances, builders, the field layout, the shared default
 * instance and a lazily made parser. The default instance is created and registered once when the
 * class loads, and the parser is built from it.
 */
package app.firestore.model;

import proto.MessageBuilder;

/** Message holding a document name, a read time and a list of removed target ids. */
public final class DocumentChange extends com.google.protobuf.GeneratedMessageLite
{
	private int removedTargetIdsMemoizedSerializedSize = -1;

	public static final int READ_TIME_FIELD_NUMBER = 4;

	private static volatile com.google.protobuf.Parser PARSER;

	private static final DocumentChange DEFAULT_INSTANCE;

	static
	{
		DEFAULT_INSTANCE = new DocumentChange();
		// Registration comes after creation so the runtime is handed a ready default instance for
		// this class.
		registerDefaultInstance(DocumentChange.class, DEFAULT_INSTANCE);
	}

	/** @return the defaultInstance */
	public static DocumentChange getDefaultInstance()
	{
		return DEFAULT_INSTANCE;
	}

	@Override
	public final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1)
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
				// Names the three backing fields the runtime uses to lay out the message.
				Object[] objects = new Object[] { "document_", "readTime_", "removedTargetIds_" };
				return newMessageInfo(DEFAULT_INSTANCE, "", objects);
			}

			case GET_DEFAULT_INSTANCE :
			{
				return DEFAULT_INSTANCE;
			}

			case GET_PARSER :
			{
				com.google.protobuf.Parser parser = DocumentChange.PARSER;

				// Double-checked locking: the volatile field is read without a lock first, then
				// rechecked under the class lock so that racing first calls create only one
				// parser.
				if (parser == null)
				{
					synchronized (DocumentChange.class)
					{
						parser = DocumentChange.PARSER;

						if (parser == null)
						{
							DocumentChange.PARSER = parser = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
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
	public final com.google.protobuf.Timestamp getReadTime()
	{
		com.google.protobuf.Timestamp ret = this.readTime_;

		// Falls back to the shared default timestamp, so callers never receive null while the
		// field is unset.
		return ret == null ? com.google.protobuf.Timestamp.getDefaultInstance() : ret;
	}

	/**
	 * @return the removedTargetIds
	 */
	public final com.google.protobuf.Internal.IntList getRemovedTargetIdsList()
	{
		com.google.protobuf.Internal.IntList ret = this.removedTargetIds_;

		return ret;
	}

	public static final int DOCUMENT_FIELD_NUMBER = 1;
	private String			document_ = "";

	public static final int REMOVED_TARGET_IDS_FIELD_NUMBER = 6;
	private com.google.protobuf.Timestamp readTime_;

	private com.google.protobuf.Internal.IntList removedTargetIds_ = emptyIntList();
}
