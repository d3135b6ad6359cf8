package app.firestore.model;

import proto.MessageBuilder;

/** Message holding a repeated field of {@link DocumentField} messages. */
public final class DocumentProto extends com.google.protobuf.I_2
{
	private com.google.protobuf.S_2 fields_ = com.google.protobuf.x0_2.p;

	public static final int FIELDS_FIELD_NUMBER = 2;

	private static volatile com.google.protobuf.t0_2 PARSER;

	private static final DocumentProto DEFAULT_INSTANCE = new DocumentProto();

	static
	{
		com.google.protobuf.I_2.u(DocumentProto.class, DEFAULT_INSTANCE);
	}

	@Override
	public final Object k(com.google.protobuf.H_2 method)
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
				Object[] objects = new Object[] { //
					"fields_", //
					DocumentField.class //
				};
				return new com.google.protobuf.y0_2(DEFAULT_INSTANCE, "", objects);
			}

			case GET_DEFAULT_INSTANCE :
			{
				return DEFAULT_INSTANCE;
			}

			case GET_PARSER :
			{
				com.google.protobuf.t0_2 parser = DocumentProto.PARSER;
				if (parser == null)
				{
					synchronized (DocumentProto.class)
					{
						parser = DocumentProto.PARSER;
						if (parser == null)
						{
							DocumentProto.PARSER = parser = new com.google.protobuf.G_2(DEFAULT_INSTANCE);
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
