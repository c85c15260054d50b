/*
 * Wraps a native dust-reading record through a long handle. The public constructor allocates a
 * record natively and owns it, while the protected one adopts a given handle with a chosen
 * ownership flag. Each accessor passes the handle and this object to the matching native getter or
 * setter.
 */
package brarafen;

public class ppd42ns_dust_data {
    private long swigCPtr;
    protected boolean swigCMemOwn;

    protected ppd42ns_dust_data(long cPtr, boolean cMemoryOwn) {
        swigCMemOwn = cMemoryOwn;
        swigCPtr = cPtr;
    }

    protected static long getCPtr(ppd42ns_dust_data obj) {
        return obj == null ? 0L : obj.swigCPtr;
    }

    @Override
    protected void finalize() {
        delete();
    }

    public synchronized void delete() {
        if (swigCPtr != 0L) {
            // Clearing the flag before the native free means a repeated delete, or finalize after
            // delete, frees the record only once.
            if (swigCMemOwn) {
                swigCMemOwn = false;
                javaupm_ppd42nsJNI.delete_ppd42ns_dust_data(swigCPtr);
            }
            // The handle is zeroed even when not owned, so later delete calls do nothing.
            swigCPtr = 0L;
        }
    }

    public void setLowPulseOccupancy(long value) {
        javaupm_ppd42nsJNI.ppd42ns_dust_data_lowPulseOccupancy_set(swigCPtr, this, value);
    }

    public long getLowPulseOccupancy() {
        return javaupm_ppd42nsJNI.ppd42ns_dust_data_lowPulseOccupancy_get(swigCPtr, this);
    }

    public void setRatio(double value) {
        javaupm_ppd42nsJNI.ppd42ns_dust_data_ratio_set(swigCPtr, this, value);
    }

    public double getRatio() {
        return javaupm_ppd42nsJNI.ppd42ns_dust_data_ratio_get(swigCPtr, this);
    }

    public void setConcentration(double value) {
        javaupm_ppd42nsJNI.ppd42ns_dust_data_concentration_set(swigCPtr, this, value);
    }

    public double getConcentration() {
        return javaupm_ppd42nsJNI.ppd42ns_dust_data_concentration_get(swigCPtr, this);
    }

    public ppd42ns_dust_data() {
        this(javaupm_ppd42nsJNI.new_ppd42ns_dust_data(), true);
    }

}
