package proto;

import com.google.protobuf.GeneratedMessageLite;

/** The builder a message hands out for NEW_BUILDER: it starts from the message's default instance. */
public final class MessageBuilder extends GeneratedMessageLite.Builder {
    public MessageBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
