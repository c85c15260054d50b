/*
 * Reads two dust samples from a PPD42NS on pin 8 and prints each sample's occupancy, ratio and
 * concentration.
 */
import brarafen.PPD42NS;
import brarafen.ppd42ns_dust_data;

/** Opens a PPD42NS on pin 8 and prints two dust readings. */
public class PPD42NSExample {
    public static void main(String[] args) {
        PPD42NS dust = new PPD42NS(8);
        for (int i = 0; i < 2; i++) {
            ppd42ns_dust_data data = dust.getData();
            System.out.println("Low pulse occupancy: " + data.getLowPulseOccupancy());
            System.out.println("Ratio: " + data.getRatio());
            System.out.println("Concentration: " + data.getConcentration());
            // Each reading is freed inside the loop before the next getData, and the sensor is
            // freed only after both readings.
            data.delete();
        }
        dust.delete();
    }
}
