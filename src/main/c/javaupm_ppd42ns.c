/* Native half of the PPD42NS dust sensor binding; the Java half declares these in javaupm_ppd42nsJNI. */
#include <jni.h>
#include <stdlib.h>
#include <time.h>

/* The datasheet samples the sensor's output for 30 seconds. */
#define PPD42NS_SAMPLE_TIME_MS 30000

typedef struct {
    unsigned int lowPulseOccupancy;
    double ratio;
    double concentration;
} ppd42ns_dust_data;

typedef struct {
    int pin;
} ppd42ns_context;

/* Level of a GPIO pin, 0 low or 1 high. */
int gpio_read(int pin);

JNIEXPORT void JNICALL Java_brarafen_javaupm_1ppd42nsJNI_ppd42ns_1dust_1data_1lowPulseOccupancy_1set(JNIEnv *jenv, jclass jcls, jlong jarg1, jobject jarg1_, jlong jarg2) {
    ((ppd42ns_dust_data *)jarg1)->lowPulseOccupancy = (unsigned int)jarg2;
}

JNIEXPORT jlong JNICALL Java_brarafen_javaupm_1ppd42nsJNI_ppd42ns_1dust_1data_1lowPulseOccupancy_1get(JNIEnv *jenv, jclass jcls, jlong jarg1, jobject jarg1_) {
    return (jlong)((ppd42ns_dust_data *)jarg1)->lowPulseOccupancy;
}

JNIEXPORT void JNICALL Java_brarafen_javaupm_1ppd42nsJNI_ppd42ns_1dust_1data_1ratio_1set(JNIEnv *jenv, jclass jcls, jlong jarg1, jobject jarg1_, jdouble jarg2) {
    ((ppd42ns_dust_data *)jarg1)->ratio = jarg2;
}

JNIEXPORT jdouble JNICALL Java_brarafen_javaupm_1ppd42nsJNI_ppd42ns_1dust_1data_1ratio_1get(JNIEnv *jenv, jclass jcls, jlong jarg1, jobject jarg1_) {
    return ((ppd42ns_dust_data *)jarg1)->ratio;
}

JNIEXPORT void JNICALL Java_brarafen_javaupm_1ppd42nsJNI_ppd42ns_1dust_1data_1concentration_1set(JNIEnv *jenv, jclass jcls, jlong jarg1, jobject jarg1_, jdouble jarg2) {
    ((ppd42ns_dust_data *)jarg1)->concentration = jarg2;
}

JNIEXPORT jdouble JNICALL Java_brarafen_javaupm_1ppd42nsJNI_ppd42ns_1dust_1data_1concentration_1get(JNIEnv *jenv, jclass jcls, jlong jarg1, jobject jarg1_) {
    return ((ppd42ns_dust_data *)jarg1)->concentration;
}

JNIEXPORT jlong JNICALL Java_brarafen_javaupm_1ppd42nsJNI_new_1ppd42ns_1dust_1data(JNIEnv *jenv, jclass jcls) {
    return (jlong)calloc(1, sizeof(ppd42ns_dust_data));
}

JNIEXPORT void JNICALL Java_brarafen_javaupm_1ppd42nsJNI_delete_1ppd42ns_1dust_1data(JNIEnv *jenv, jclass jcls, jlong jarg1) {
    free((ppd42ns_dust_data *)jarg1);
}

JNIEXPORT jlong JNICALL Java_brarafen_javaupm_1ppd42nsJNI_new_1PPD42NS(JNIEnv *jenv, jclass jcls, jint jarg1) {
    ppd42ns_context *dev = malloc(sizeof(ppd42ns_context));
    dev->pin = jarg1;
    return (jlong)dev;
}

JNIEXPORT void JNICALL Java_brarafen_javaupm_1ppd42nsJNI_delete_1PPD42NS(JNIEnv *jenv, jclass jcls, jlong jarg1) {
    free((ppd42ns_context *)jarg1);
}

static unsigned long long now_us(void) {
    struct timespec ts;
    clock_gettime(CLOCK_MONOTONIC, &ts);
    return ts.tv_sec * 1000000ULL + ts.tv_nsec / 1000;
}

/* Polls the pin for the sample time and sums, in microseconds, the time it is low. */
JNIEXPORT jlong JNICALL Java_brarafen_javaupm_1ppd42nsJNI_PPD42NS_1getData(JNIEnv *jenv, jclass jcls, jlong jarg1, jobject jarg1_) {
    ppd42ns_context *dev = (ppd42ns_context *)jarg1;
    ppd42ns_dust_data *data = calloc(1, sizeof(ppd42ns_dust_data));
    unsigned long long start = now_us(), last = start, now;
    int level = gpio_read(dev->pin);

    while ((now = now_us()) - start < PPD42NS_SAMPLE_TIME_MS * 1000ULL) {
        if (level == 0)
            data->lowPulseOccupancy += now - last;
        last = now;
        level = gpio_read(dev->pin);
    }
    /* Percent of the sample time spent low, and the datasheet's curve in particles per 0.01 cubic foot. */
    double r = data->lowPulseOccupancy / (PPD42NS_SAMPLE_TIME_MS * 10.0);
    data->ratio = r;
    data->concentration = 1.1 * r * r * r - 3.8 * r * r + 520 * r + 0.62;
    return (jlong)data;
}
