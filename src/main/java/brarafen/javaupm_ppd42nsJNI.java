/*
 * Declares the native entry points behind the sensor and dust-data wrapper classes, each taking a
 * native handle as a long alongside the Java wrapper that holds it. The static initializer loads
 * the native library once, when the class is first used.
 */
package brarafen;

public class javaupm_ppd42nsJNI {
    /**
     * Each field's setter and getter takes the record handle first and its Java wrapper second.
     */
    public final static native void ppd42ns_dust_data_lowPulseOccupancy_set(long jarg1, ppd42ns_dust_data jarg1_, long jarg2);

    public final static native long ppd42ns_dust_data_lowPulseOccupancy_get(long jarg1, ppd42ns_dust_data jarg1_);

    public final static native void ppd42ns_dust_data_ratio_set(long jarg1, ppd42ns_dust_data jarg1_, double jarg2);

    public final static native double ppd42ns_dust_data_ratio_get(long jarg1, ppd42ns_dust_data jarg1_);

    public final static native void ppd42ns_dust_data_concentration_set(long jarg1, ppd42ns_dust_data jarg1_, double jarg2);

    public final static native double ppd42ns_dust_data_concentration_get(long jarg1, ppd42ns_dust_data jarg1_);

    public final static native long new_ppd42ns_dust_data();

    public final static native void delete_ppd42ns_dust_data(long jarg1);

    public final static native long new_PPD42NS(int jarg1);

    public final static native void delete_PPD42NS(long jarg1);

    public final static native long PPD42NS_getData(long jarg1, PPD42NS jarg1_);

    static {
        try {
            System.loadLibrary("javaupm_ppd42ns");
        } catch (UnsatisfiedLinkError e) {
            System.err.println("Native code library failed to load. \n" + e);
            // Ends the process, so no native method runs without its library.
            System.exit(1);
        }
    }
}
