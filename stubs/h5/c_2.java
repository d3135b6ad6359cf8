// Stand-in for the obfuscated protobuf LatLng message: B() a builder, w sets the latitude, x the longitude.
package h5;

import com.google.protobuf.F_2;

public class c_2 {
    public double latitude;
    public double longitude;

    public static F_2 B() {
        return new F_2(new c_2());
    }

    public static void w(c_2 point, double latitude) {
        point.latitude = latitude;
    }

    public static void x(c_2 point, double longitude) {
        point.longitude = longitude;
    }
}
