/*
 * Defines a lite protobuf message whose only field is a repeated list of DocumentField messages,
 * which starts empty. The protobuf runtime reaches it through dynamicMethod for new instances,
 * builders, the field layout, the default instance and a lazily built parser.
 */
package app.firestore.model;

import proto.MessageBuilder;

/** Message holding a repeated field of {@link DocumentField} messages. */
public final class DocumentProto extends com.google.protobuf.GeneratedMessageLite
{
	private com.google.protobuf.Internal.ProtobufList fields_ = emptyProtobufList();

	public static final int FIELDS_FIELD_NUMBER = 2;

	private static volatile com.google.protobuf.Parser PARSER;

	/**
	 * Set in its declaration, which runs before the static block below, so registration never sees
	 * null.
	 */
	private static final DocumentProto DEFAULT_INSTANCE = new DocumentProto();

	static
	{
		registerDefaultInstance(DocumentProto.class, DEFAULT_INSTANCE);
	}

	@Override
	public final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1)
	{
		switch (method)
		{
			case NEW_MUTABLE_INSTANCE :
			{
				return new DocumentProto();
			}

			case NEW_BUILDER :
			{
				return new MessageBuilder(DEFAULT_INSTANCE);
			}

			case BUILD_MESSAGE_INFO :
			{
				// Pairs the repeated field name with its element class so the runtime knows which
				// message type each entry holds.
				Object[] objects = new Object[] { //
					"fields_", //
					DocumentField.class //
				};
				return newMessageInfo(DEFAULT_INSTANCE, "", objects);
			}

			case GET_DEFAULT_INSTANCE :
			{
				return DEFAULT_INSTANCE;
			}

			case GET_PARSER :
			{
				com.google.protobuf.Parser parser = DocumentProto.PARSER;
				if (parser == null)
				{
					synchronized (DocumentProto.class)
					{
						parser = DocumentProto.PARSER;
						// Checked again under the class lock so only one parser is created when
						// threads race on first use.
						if (parser == null)
						{
							DocumentProto.PARSER = parser = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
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
}
