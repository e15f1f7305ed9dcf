/*
 * Holds the app's C2D_MESSAGE permission name as a string constant.
 */
package co.in.belrora.choghadiya;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "co.in.belrora.choghadiya.permission.C2D_MESSAGE";
    }
}
