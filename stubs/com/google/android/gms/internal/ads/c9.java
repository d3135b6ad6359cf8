// Stand-in for the obfuscated Mobile Ads remote mediation listener: c closed, p opened.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

public interface c9 {
    void c() throws RemoteException;

    void p() throws RemoteException;
}
