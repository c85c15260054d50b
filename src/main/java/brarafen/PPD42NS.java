package brarafen;

/** PPD42NS Dust Sensor
* @defgroup ppd42ns libupm-ppd42ns
* @ingroup seeed pulsein
*/

/**
 * @library ppd42ns
 * @sensor ppd42ns
 * @comname Shinyei PPD42NS Dust Sensor
 * @type dust
 * @man seeed
 * @con pulsein
 * @kit seeed
 *
 */
public class PPD42NS {
    private long swigCPtr;
    protected boolean swigCMemOwn;

    protected PPD42NS(long cPtr, boolean cMemoryOwn) {
        swigCPtr = cPtr;
        swigCMemOwn = cMemoryOwn;
    }

    protected static long getCPtr(PPD42NS obj) {
        return obj == null ? 0L : obj.swigCPtr;
    }

    @Override
    protected void finalize() {
        delete();
    }

    public synchronized void delete() {
        if (swigCPtr != 0L) {
            if (swigCMemOwn) {
                // Ownership is cleared and the pointer zeroed, so repeated delete() or a later
                // finalize() frees the native sensor at most once.
                swigCMemOwn = false;
                javaupm_ppd42nsJNI.delete_PPD42NS(swigCPtr);
            }
            swigCPtr = 0L;
        }
    }

    /**
     * PPD42NS init function
     *
     * Instantiates a PPD42NS object
     */
    public PPD42NS(int pin) {
        // This object owns the native sensor and frees it in delete().
        this(javaupm_ppd42nsJNI.new_PPD42NS(pin), true);
    }

    /**
     * Gets a reading from the sensor
     *
     * Fetch individual values for all fields of a particle struct
     *
     * @return Gets individual values for all fields of a particle struct
     */
    public ppd42ns_dust_data getData() {
        // The returned reading owns its native struct and frees it on its own delete().
        return new ppd42ns_dust_data(javaupm_ppd42nsJNI.PPD42NS_getData(swigCPtr, this), true);
    }

}
