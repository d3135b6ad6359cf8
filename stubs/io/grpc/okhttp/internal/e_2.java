// Stand-in for gRPC OkHttp's obfuscated Headers: b holds names and values in turn.
package io.grpc.okhttp.internal;

import java.util.ArrayList;

public class e_2 {
    public final ArrayList b = new ArrayList();
}
