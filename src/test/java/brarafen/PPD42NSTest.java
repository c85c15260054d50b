/*
 * Checks that dust-data fields round-trip, and that a sensor reading's ratio and concentration
 * follow from its occupancy; a second delete on an object must not throw.
 */
package brarafen;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class PPD42NSTest {
    @Test
    public void dustDataFieldsRoundTrip() {
        ppd42ns_dust_data data = new ppd42ns_dust_data();
        // This is 2^32 - 1, the largest unsigned 32-bit value, and it must come back unchanged
        // rather than negative.
        data.setLowPulseOccupancy(4294967295L);
        data.setRatio(12.5);
        data.setConcentration(6500.25);
        assertEquals(4294967295L, data.getLowPulseOccupancy());
        assertEquals(12.5, data.getRatio(), 0);
        assertEquals(6500.25, data.getConcentration(), 0);
        data.delete();
        data.delete();
    }

    @Test
    public void readingMatchesSignalOnPin() {
        // The build gives pin 2 the signal "20000 80000": low a fifth of the time.
        PPD42NS sensor = new PPD42NS(2);
        ppd42ns_dust_data data = sensor.getData();
        long occupancy = data.getLowPulseOccupancy();
        double r = data.getRatio();
        assertEquals(6000000, occupancy, 200000);
        // Ratio is occupancy divided by 300000, so 6000000 gives 20.
        assertEquals(occupancy / 300000.0, r, 1e-9);
        // At r = 20 this is 8800 - 1520 + 10400 + 0.62 = 17680.62.
        assertEquals(1.1 * r * r * r - 3.8 * r * r + 520 * r + 0.62, data.getConcentration(), 1e-6);
        data.delete();
        sensor.delete();
        sensor.delete();
    }
}
